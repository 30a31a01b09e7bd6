/*
 * Drives the personal-information step of driver registration: the user picks or photographs a
 * portrait, an ID card front, a hand-held ID photo, a driving licence and an optional
 * qualification certificate, plus a city and a certificate expiry date. Gallery picks go straight
 * to the view model's upload, while camera shots of the ID front and driving licence are first run
 * through OCR and are uploaded only if recognition passes. A successful upload comes back through
 * the view model's uploadResult, and the local file is shown in the matching slot. Each recognised
 * value, picked city, date and uploaded URL is posted on EventBus as an IdCardRecord. The fragment
 * stays registered on EventBus from initData to onDestroy so it can receive the picked city as a
 * CityHolder.
 */
package com.dravibex.driver.module.register.frag;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.GeneralResult;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.utils.IDCardResultParser;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dravibex.driver.R;
import com.dravibex.driver.app.AppApplication;
import com.dravibex.driver.model.location.CityHolder;
import com.dravibex.driver.event.register.IdCardRecord;
import com.dravibex.driver.base.image.GlideImageEngine;
import com.dravibex.driver.common.dialog.DriverDialogManager;
import com.dravibex.driver.databinding.AbstractDriverDetailBinding;
import com.dravibex.driver.data.entity.CitysBean;
import com.dravibex.driver.data.entity.RegistedTypeItemBean;
import com.dravibex.driver.data.entity.RegisterInfoBean;
import com.dravibex.driver.data.entity.UploadPhotoBean;
import com.dravibex.driver.module.pickaddress.PickCityActivity;
import com.dravibex.driver.module.register.CertificationInfoActivity;
import com.dravibex.driver.module.register.ocr.LicenseOcr;
import com.dravibex.driver.module.register.ocr.OcrResultParser;
import com.dravibex.driver.module.register.ocr.PhotoFileHelper;
import com.dravibex.driver.util.AppResourceUtils;
import com.dravibex.driver.image.ImageLoader;
import com.hjq.toast.ToastUtils;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;
import com.yanzhenjie.permission.runtime.PermissionRequest;
import com.dortanor.utils.PreferenceHelper;
import com.dortanor.utils.util.FileUtils;
import com.dortanor.utils.util.LogUtils;
import com.dortanor.utils.util.ObjectUtils;
import com.dortanor.utils.util.TimeUtils;
import com.fenvatia.permission.PermissionRationale;
import com.zhouyou.http.model.ApiResult;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.EnumSet;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;

/**
 * The integer type 1 to 5 (portrait, ID front, hand-held ID, driving licence, qualification
 * certificate) links the upload calls, the observer, loadImage and showUploadedImage. Each request
 * code used in startActivityForResult or forResult has a matching branch in onActivityResult.
 */
public class PersonInfoFragment extends BaseFragment<AbstractDriverDetailBinding, PersonInfoFragmentVM> implements View.OnClickListener {
    /**
     * 拍照临时文件路径
     */
    private String tempFilePath;
    
    /**
     * 时间选择器
     */
    TimePickerView timePicker;
    
    /**
     * 权限设置提示弹窗
     */
    private DriverDialogManager loadingDialog;
    
    /**
     * Layout inflated by the base fragment, which also builds the binding fields used throughout.
     */
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.module_register_frag_person_info;
    }
    
    /**
     * The base fragment binds the view model under this id. It must equal the variable id
     * generated for the layout, or the binding gets no view model.
     */
    @Override
    public int initVariableId() {
        // 绑定 ViewModel 的变量 id
        return 4;
    }
    
    /**
     * Registration data passed in through newInstance. When present, its images, city and dates
     * pre-fill the form in initData.
     */
    private RegisterInfoBean registerInfo;
    /**
     * Registration type. initData reads it without a null check, so the fragment expects
     * newInstance to have supplied it.
     */
    private RegistedTypeItemBean registedTypeItem;
    
    /**
     * 接收参数
     */
    @Override
    public void initParam() {
        // Runs before initData, so both beans are set by the time initData reads them.
        super.initParam();
        // Arguments are null only when the fragment is created without newInstance. In that case
        // both fields stay null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            // These keys must match the ones written in newInstance, or the lookups return null.
            registerInfo = bundle.getParcelable("PARM_REGISTERINFO_BEAN");
            registedTypeItem = bundle.getParcelable("PARM_REGISTEDTYPE_ITEM_BEAN");
        }
    }
    
    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        super.initData();
        
        // Registered before any flow can start, so the CityHolder from PickCityActivity is
        // received. onDestroy must unregister it.
        EventBus.getDefault().register(this);
        
        // Created here because it needs the host activity. It is used only to show the
        // permanently-denied permission dialog, and onDestroy releases it.
        loadingDialog = new DriverDialogManager(getActivity());
        
        // Types 1, 3 and 4 always show the qualification section. Other types show it only if the
        // saved registration already has a qualification photo, as set further down.
        switch (registedTypeItem.getType()) {
            case 1:
            case 3:
            case 4:
                binding.qualificationLayout.setVisibility(View.VISIBLE);
                break;
        }
        
        //初始化临时拍照文件路径
        tempFilePath = PhotoFileHelper.getPicFile(AppApplication.getInstance().getApplicationContext()).getAbsolutePath();
        
        
        //加载返回的数据
        if (ObjectUtils.isNotEmpty(registerInfo)) {
            // Each saved URL is loaded into its slot. loadImage marks a slot as done only once its
            // image actually renders, so a slot with an empty or broken URL stays unmarked.
            binding.tvCity.setText(registerInfo.getAreaName());
            //头像照片
            loadImage(1, registerInfo.getHeadPortrait());
            
            //身份证正面照
            loadImage(2, registerInfo.getFrontOfIdCardPicUrl());
            //手持身份证照
            loadImage(3, registerInfo.getHandHeldIdCarPicUrl());
            //驾驶证照
            loadImage(4, registerInfo.getDriverLicenseUrl());
            
            //从业资格证照
            if (ObjectUtils.isNotEmpty(registerInfo.getQualificationUrl())) {
                // Type 5 selects the qualification image view. Having a saved photo forces the
                // section visible, whatever the registration type.
                loadImage(5, registerInfo.getQualificationUrl());
                binding.qualificationLayout.setVisibility(View.VISIBLE);
                //从业资格证有效期
                if (registerInfo.getQualificationDate() > 0) {
                    // The stored date is read as epoch milliseconds. A value of 0 or less is taken
                    // as unset, so the date text is left unchanged.
                    binding.tvCyzgzDate.setText(new DateTime(registerInfo.getQualificationDate()).toString("yyyy-MM-dd"));
                }
            }
            
        }
        
        //点击城市
        binding.clCity.setOnClickListener(this);
        //头像
        binding.clPortrait.setOnClickListener(this);
        //身份证正面照
        binding.clIdcardFront.setOnClickListener(this);
        //手持身份证照
        binding.clIdcardFront2.setOnClickListener(this);
        //驾驶证
        binding.clJsz.setOnClickListener(this);
        //从业资格证
        binding.clCyzgz.setOnClickListener(this);
        //选择从业资格证时间
        binding.clCyzgzDate.setOnClickListener(this);
        //删除从业资格证照
        binding.llClearcyzgz.setOnClickListener(this);
        
    }
    
    
    /**
     * This is where the upload result returns to the screen. Both the direct gallery uploads and
     * the post-OCR uploads end in this observer.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // 照片上传结果
        viewModel.uploadResult.observe(this, new Observer<ApiResult<UploadPhotoBean>>() {
            @Override
            public void onChanged(ApiResult<UploadPhotoBean> uploadPhotoBeanApiResult) {
                // The upload result carries the slot type in its extra int and the local file path
                // in its extra string. These are passed to showUploadedImage together with the
                // server path.
                UploadPhotoBean photoBean = uploadPhotoBeanApiResult.getData();
                // An upload counts as successful only when both the bean and its path are
                // non-empty. Otherwise the user is asked to retry, and the slot is not updated.
                if (ObjectUtils.isNotEmpty(photoBean) && ObjectUtils.isNotEmpty(photoBean.getPath())) {
                    //刷新界面
                    showUploadedImage(uploadPhotoBeanApiResult.getExtraInt(),
                            uploadPhotoBeanApiResult.getExtraStr(),
                            photoBean.getPath());
                } else {
                    ToastUtils.show("上传失败，请重试！");
                }
            }
        });
    }
    
    
    /**
     * 选择从业资格证照片
     */
    private void chooseQualificationPhoto() {
        
        // Storage and camera are both requested because the Matisse picker below also offers an
        // in-picker capture.
        PermissionRequest rq = AndPermission.with(getActivity())
                .runtime()
                .permission(Permission.Group.STORAGE, Permission.Group.CAMERA);
        // Shows an explanation before asking again for a permission the user has already declined.
        rq.rationale(new PermissionRationale());
        // Runs only once every requested permission is granted.
        rq.onGranted(new Action<List<String>>() {
                  @Override
                  public void onAction(List<String> data) {
                      // Limits the picker to one JPEG or PNG with an original-size limit of 10.
                      // Request code 1134 is handled in onActivityResult, which uploads the first
                      // path as type 5.
                      Matisse.from(PersonInfoFragment.this)
                              .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG))
                              .theme(R.style.Matisse_Dracula)
                              .countable(false)
                              .maxSelectable(1)
                              .originalEnable(true)
                              .maxOriginalSize(10)
                              .showSingleMediaType(true)
                              .imageEngine(new GlideImageEngine())
                              .capture(true)
                              .captureStrategy(new CaptureStrategy(true, AppApplication.getInstance().getPackageName() + ".fileProvider"))// 参数1 true表示拍照存储在公有目录，false表示存储在私有目录；参数2与 AndroidManifest中authorities值相同
                              .forResult(1134);
                  }
              }
        );
        // The settings dialog appears only if a permission was denied with "don't ask again".
        // After an ordinary denial nothing happens, and the user can tap again.
        rq.onDenied(new Action<List<String>>() {
            @Override
            public void onAction(List<String> data) {
                if (AndPermission.hasAlwaysDeniedPermission(
                        getActivity(), data)) {
                    loadingDialog.showPermissionDeniedDialog(data);
                }
            }
        });
        
        // Nothing is requested until start is called. The listeners must be set before this.
        rq.start();
        
    }
    
    /**
     * 驾驶证
     */
    private void takeDrivingLicense() {
        // Only the camera is needed here: the OCR camera screen writes the photo to tempFilePath
        // instead of reading from the gallery.
        PermissionRequest rq = AndPermission.with(getActivity())
                .runtime()
                .permission(Permission.Group.CAMERA);
        rq.rationale(new PermissionRationale());
        rq.onGranted(new Action<List<String>>() {
                  @Override
                  public void onAction(List<String> data) {
                      // The camera screen saves to the shared tempFilePath, which onActivityResult
                      // reads for code 121. The "general" content type asks for plain text
                      // capture.
                      Intent intent = new Intent(getActivity(), CameraActivity.class);
                      //添加文件保存路径参数
                      intent.putExtra("outputFilePath", tempFilePath);
                      //通用文字识别
                      intent.putExtra("contentType", "general");
                      // Code 121 leads to recognizeDrivingLicense(tempFilePath). The photo is
                      // uploaded only if OCR finds the licence fields.
                      startActivityForResult(intent, 121);
                  }
              }
        );
        rq.onDenied(new Action<List<String>>() {
            @Override
            public void onAction(List<String> data) {
                if (AndPermission.hasAlwaysDeniedPermission(
                        getActivity(), data)) {
                    loadingDialog.showPermissionDeniedDialog(data);
                }
            }
        });
        
        rq.start();
    }
    
    /**
     * 拍摄 身份证正面
     */
    private void takeIdCardFront() {
        // Uses the same shared tempFilePath as the licence flow, so a later capture overwrites an
        // earlier one. Each result handler reads the file immediately.
        PermissionRequest rq = AndPermission.with(getActivity())
                .runtime()
                .permission(Permission.Group.CAMERA);
        rq.rationale(new PermissionRationale());
        rq.onGranted(new Action<List<String>>() {
                  @Override
                  public void onAction(List<String> data) {
                      // onActivityResult checks that the returned contentType is "IDCardFront"
                      // before it runs recognition on tempFilePath.
                      Intent intent = new Intent(getActivity(), CameraActivity.class);
                      //添加文件保存路径参数
                      intent.putExtra("outputFilePath", tempFilePath);
                      //开启本地质量检测
                      intent.putExtra("nativeEnable", true);
                      //开启本地id卡居中检测（非识别）
                      intent.putExtra("nativeEnableManual", true);
                      //身份证正面
                      intent.putExtra("contentType", "IDCardFront");
                      // Request code 102 leads to recognizeIdCard("front", tempFilePath).
                      startActivityForResult(intent, 102);
                  }
              }
        );
        rq.onDenied(new Action<List<String>>() {
            @Override
            public void onAction(List<String> data) {
                if (AndPermission.hasAlwaysDeniedPermission(
                        getActivity(), data)) {
                    loadingDialog.showPermissionDeniedDialog(data);
                }
            }
        });
        
        rq.start();
    }
    
    /**
     * 选择 手持身份证照
     */
    private void chooseHandHeldPhoto() {
        // Same picker setup as the other gallery flows. Its result is uploaded directly as type 3,
        // without OCR.
        PermissionRequest rq = AndPermission.with(getActivity())
                .runtime()
                .permission(Permission.Group.STORAGE, Permission.Group.CAMERA);
        rq.rationale(new PermissionRationale());
        rq.onGranted(new Action<List<String>>() {
                  @Override
                  public void onAction(List<String> data) {
                      // Request code 1133 is matched in onActivityResult, which uploads the first
                      // selected path as type 3.
                      Matisse.from(PersonInfoFragment.this)
                              .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG))
                              .theme(R.style.Matisse_Dracula)
                              .countable(false)
                              .maxSelectable(1)
                              .originalEnable(true)
                              .maxOriginalSize(10)
                              .showSingleMediaType(true)
                              .imageEngine(new GlideImageEngine())
                              .capture(true)
                              .captureStrategy(new CaptureStrategy(true, AppApplication.getInstance().getPackageName() + ".fileProvider"))// 参数1 true表示拍照存储在公有目录，false表示存储在私有目录；参数2与 AndroidManifest中authorities值相同
                              .forResult(1133);
                  }
              }
        );
        rq.onDenied(new Action<List<String>>() {
            @Override
            public void onAction(List<String> data) {
                if (AndPermission.hasAlwaysDeniedPermission(
                        getActivity(), data)) {
                    loadingDialog.showPermissionDeniedDialog(data);
                }
            }
        });
        
        rq.start();
        
    }
    
    /**
     * 选择头像
     */
    private void choosePortrait() {
        // Portrait selection works like the other Matisse flows. It needs no OCR readiness check,
        // so it is available even before OCR has been set up.
        PermissionRequest rq = AndPermission.with(getActivity())
                .runtime()
                .permission(Permission.Group.STORAGE, Permission.Group.CAMERA);
        rq.rationale(new PermissionRationale());
        rq.onGranted(new Action<List<String>>() {
                  @Override
                  public void onAction(List<String> data) {
                      // Request code 1132 is matched in onActivityResult, which uploads the first
                      // selected path as type 1.
                      Matisse.from(PersonInfoFragment.this)
                              .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG))
                              .theme(R.style.Matisse_Dracula)
                              .countable(false)
                              .maxSelectable(1)
                              .originalEnable(true)
                              .maxOriginalSize(10)
                              .showSingleMediaType(true)
                              .imageEngine(new GlideImageEngine())
                              .capture(true)
                              .captureStrategy(new CaptureStrategy(true, AppApplication.getInstance().getPackageName() + ".fileProvider"))// 参数1 true表示拍照存储在公有目录，false表示存储在私有目录；参数2与 AndroidManifest中authorities值相同
                              .forResult(1132);
                  }
              }
        );
        rq.onDenied(new Action<List<String>>() {
            @Override
            public void onAction(List<String> data) {
                if (AndPermission.hasAlwaysDeniedPermission(
                        getActivity(), data)) {
                    loadingDialog.showPermissionDeniedDialog(data);
                }
            }
        });
        
        rq.start();
        
    }
    
    /**
     * Turns a content URI into a file path for OCR. If the resolver returns no cursor, the URI's
     * own path is used. Otherwise the path comes from the first row's MediaStore DATA column.
     */
    private String getFilePathFromUri(Uri uri) {
        Cursor cursor = AppApplication.getInstance().getApplicationContext().getContentResolver().query(uri, null, null, null, null);
        String filePath;
        if (cursor == null) {
            filePath = uri.getPath();
        } else {
            // The return value of moveToFirst is not checked, so the read below assumes the query
            // returned at least one row.
            cursor.moveToFirst();
            filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            cursor.close();
        }
        return filePath;
    }
    
    /**
     * 识别身份证时，判断信息是否有误
     *
     * @param idCardResult
     * @return
     */
    private boolean isIdCardValid(IDCardResult idCardResult) {
        // A front-side result must report exactly six recognised fields. For example, a blurred
        // photo that yields only five is rejected before any field is checked.
        if (idCardResult.getWordsResultNumber() != 6) return false;
        
        // Each of the six fields must exist and carry non-empty words. A single missing name,
        // gender, ethnic group, birthday, address or ID number makes the card invalid.
        return !(ObjectUtils.isEmpty(idCardResult.getName())
                || ObjectUtils.isEmpty(idCardResult.getName().getWords())
                || ObjectUtils.isEmpty(idCardResult.getGender())
                || ObjectUtils.isEmpty(idCardResult.getGender().getWords())
                || ObjectUtils.isEmpty(idCardResult.getEthnic())
                || ObjectUtils.isEmpty(idCardResult.getEthnic().getWords())
                || ObjectUtils.isEmpty(idCardResult.getBirthday())
                || ObjectUtils.isEmpty(idCardResult.getBirthday().getWords())
                || ObjectUtils.isEmpty(idCardResult.getAddress())
                || ObjectUtils.isEmpty(idCardResult.getAddress().getWords())
                || ObjectUtils.isEmpty(idCardResult.getIdNumber())
                || ObjectUtils.isEmpty(idCardResult.getIdNumber().getWords()));
    }
    
    /**
     * type 1-头像，2-身份证正面，3-手持身份证，4-驾驶证，5-从业资格证
     */
    private void loadImage(final int type, String url) {
        // Maps the slot type to its image view. Any type outside 1 to 5 leaves it null, and the
        // method returns without loading.
        ImageView image = null;
        switch (type) {
            case 1:
                image = binding.ivPortrait;
                break;
            case 2:
                image = binding.ivIdcardFront;
                break;
            case 3:
                image = binding.ivIdcardFront2;
                break;
            case 4:
                image = binding.ivJsz;
                break;
            case 5:
                image = binding.ivCyzgz;
            default:
                break;
        }
        
        if (ObjectUtils.isEmpty(image)) {
            return;
        }
        
        // Loads a remote URL for pre-filling. The listener returns false in both callbacks, so
        // Glide still handles displaying the image or the error itself.
        ImageLoader.loadUrlWithListener(AppApplication.getInstance().getApplicationContext(),
                url,
                5,
                image,
                new RequestListener() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                        return false;
                    }
                    
                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        // A slot is marked selected, with its done mark shown, only when the image
                        // actually loads. After a failed load the slot looks untouched.
                        switch (type) {
                            case 1:
                                binding.clPortrait.setSelected(true);
                                binding.portraitDoneMark.setVisibility(View.VISIBLE);
                                break;
                            case 2:
                                binding.clIdcardFront.setSelected(true);
                                binding.idCardFrontDoneMark.setVisibility(View.VISIBLE);
                                break;
                            case 3:
                                binding.clIdcardFront2.setSelected(true);
                                binding.idCardHandHeldDoneMark.setVisibility(View.VISIBLE);
                                break;
                            case 4:
                                binding.clJsz.setSelected(true);
                                binding.driverLicenseDoneMark.setVisibility(View.VISIBLE);
                                break;
                            case 5:
                                binding.clCyzgz.setSelected(true);
                                binding.qualificationDoneMark.setVisibility(View.VISIBLE);
                                break;
                            default:
                                break;
                        }
                        return false;
                    }
                }
        );
    }
    
    /**
     * 显示加载过的图片
     *
     * @param type 类型
     * @param path 本地图片地址
     * @param uploadedPath 上传后的图片地址
     */
    private void showUploadedImage(final int type, final String path, final String uploadedPath) {
        // Shows the local file the user just uploaded rather than downloading the server copy. The
        // server path is only passed on in the posted record.
        File f = FileUtils.getFileByPath(path);
        
        // Uses the same type-to-view mapping as loadImage. An unknown type returns before any
        // record is posted.
        ImageView image = null;
        switch (type) {
            case 1:
                image = binding.ivPortrait;
                break;
            case 2:
                image = binding.ivIdcardFront;
                break;
            case 3:
                image = binding.ivIdcardFront2;
                break;
            case 4:
                image = binding.ivJsz;
                break;
            case 5:
                image = binding.ivCyzgz;
            default:
                break;
        }
        
        if (ObjectUtils.isEmpty(image)) {
            return;
        }
        
        // Same call pattern as loadImage, but it loads a File instead of a URL.
        ImageLoader.loadFileWithListener(AppApplication.getInstance().getApplicationContext(),
                f,
                5,
                image,
                new RequestListener() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                        return false;
                    }
                    
                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        //刷新界面背景
                        IdCardRecord record;
                        // The uploaded URL is posted only after the local image renders. If the
                        // local file cannot be decoded, no IdCardRecord reaches the subscribers
                        // even though the upload succeeded.
                        switch (type) {
                            case 1:
                                binding.clPortrait.setSelected(true);
                                binding.portraitDoneMark.setVisibility(View.VISIBLE);
                                record = new IdCardRecord();
                                record.setHeadPortrait(uploadedPath);
                                EventBus.getDefault().post(record);
                                break;
                            case 2:
                                binding.clIdcardFront.setSelected(true);
                                binding.idCardFrontDoneMark.setVisibility(View.VISIBLE);
                                record = new IdCardRecord();
                                record.setFrontOfIdCardPicUrl(uploadedPath);
                                EventBus.getDefault().post(record);
                                break;
                            case 3:
                                binding.clIdcardFront2.setSelected(true);
                                binding.idCardHandHeldDoneMark.setVisibility(View.VISIBLE);
                                record = new IdCardRecord();
                                record.setHandHeldIdCarPicUrl(uploadedPath);
                                EventBus.getDefault().post(record);
                                break;
                            case 4:
                                binding.clJsz.setSelected(true);
                                binding.driverLicenseDoneMark.setVisibility(View.VISIBLE);
                                record = new IdCardRecord();
                                record.setDriverLicenseUrl(uploadedPath);
                                EventBus.getDefault().post(record);
                                break;
                            case 5:
                                binding.clCyzgz.setSelected(true);
                                binding.qualificationDoneMark.setVisibility(View.VISIBLE);
                                record = new IdCardRecord();
                                record.setQualificationUrl(uploadedPath);
                                EventBus.getDefault().post(record);
                            default:
                                break;
                        }
                        return false;
                    }
                }
        );
    }
    
    /**
     * The only place the argument bundle is built. The keys here must match those in initParam.
     */
    public static PersonInfoFragment newInstance(RegistedTypeItemBean registedTypeItem, RegisterInfoBean registerInfo) {
        Bundle bundlePerson = new Bundle();
        bundlePerson.putParcelable("PARM_REGISTEDTYPE_ITEM_BEAN", registedTypeItem);
        //传递参数
        bundlePerson.putParcelable("PARM_REGISTERINFO_BEAN", registerInfo);
        //创建碎片并设置参数
        PersonInfoFragment fragment = new PersonInfoFragment();
        fragment.setArguments(bundlePerson);
        return fragment;
    }
    
    /**
     * 识别身份证
     *
     * @param idCardSide 身份证正反面标识
     * @param mFilePath  文件地址
     */
    private void recognizeIdCard(String idCardSide, String mFilePath) {
        // Called both for the camera shot (code 102) and for the gallery pick (code 201). The side
        // is always "front" in the shown callers.
        LogUtils.e("身份证：" + "idCardSide: " + idCardSide + "; mFilePath: " + mFilePath);
        // The parameters send the whole file, with direction detection so rotated photos can still
        // be read.
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(mFilePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像参数压缩质量0-100, 越大图像质量越好但是请求时间越长
        param.setImageQuality(20);
        // Recognition runs asynchronously. A successful reply goes to handleIdCardResult, which
        // validates it and uploads. An error is only logged, with no toast and no upload.
        OCR.getInstance(AppApplication.getInstance().getApplicationContext()).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                LogUtils.e(result.toString());
                handleIdCardResult(idCardSide, result, mFilePath);
            }
            
            @Override
            public void onError(OCRError error) {
                LogUtils.e(error.getMessage());
            }
        });
    }
    
    /**
     * 识别驾驶证
     */
    private void recognizeDrivingLicense(String mFilePath) {
        // The licence photo is uploaded as type 4 only after its text has been recognised and the
        // two licence fields have been read. Any failure along the way shows the same retry toast.
        LicenseOcr.recognizeDrivingLicense2(AppApplication.getInstance().getApplicationContext(), mFilePath, new LicenseOcr.ResultCallback() {
            @Override
            public void onResult2(String jsonstring) {
                LogUtils.e("驾驶证：" + jsonstring);
                // An empty reply means there is nothing to parse.
                if (TextUtils.isEmpty(jsonstring)) {
                    ToastUtils.show("图片信息有误，请重新上传");
                    return;
                }
                OcrResultParser paser = new OcrResultParser();
                try {
                    // The parser turns the raw reply into a GeneralResult. It throws OCRError on
                    // bad input, which the outer catch turns into a toast.
                    GeneralResult result = (GeneralResult) paser.parse(jsonstring);
                    String jsonRes = result.getJsonRes();
                    LogUtils.e("驾驶证：" + "jsonRes：" + jsonRes);
                    // 如果包含 "words":""，说明获取不到文字，识别不到内容，提示用户重新上传
                    if (jsonRes.contains("\"words\":\"\"")) {
                        ToastUtils.show("图片信息有误，请重新上传");
                        return;
                    }
                    
                    try {
                        /**
                         * 准驾车型：C1
                         * 初次领证日期：20191111
                         */
                        d.b.a.e_2 jsonObject = d.b.a.a_2.q(jsonRes);
                        // Each field value is itself read with the same q call, and its "words"
                        // entry is taken. Following the sample above, the vehicle class gives
                        // "C1".
                        String hasDrivingLicense = d.b.a.a_2.q(jsonObject.getString("准驾车型")).getString("words");
                        // The first-issue date is kept as text here, such as "20191111", and
                        // converted to a long only when the record is filled in.
                        String licenseIssuedDate = d.b.a.a_2.q(jsonObject.getString("初次领证日期")).getString("words");
                        
                        //保存驾驶证信息
                        IdCardRecord record = new IdCardRecord();
                        record.setDrivingType(hasDrivingLicense);
                        record.setFirstLicenseDate(TimeUtils.getStringToLong(licenseIssuedDate));
                        EventBus.getDefault().post(record);
                        //上传驾驶证照
                        viewModel.uploadPhoto4(4, mFilePath);
                        
                    } catch (Exception e) {
                        // Catches any failure while reading the fields, such as a missing key. In
                        // that case neither the record nor the upload happens.
                        ToastUtils.show("图片信息有误，请重新上传");
                        e.printStackTrace();
                    }
                    
                } catch (OCRError e) {
                    ToastUtils.show("图片信息有误，请重新上传");
                    e.printStackTrace();
                }
            }
            
        });
    }
    
    /**
     * 选择时间弹窗
     */
    private void showDatePicker() {
        // The picker opens at today, and today is also the earliest date allowed, so past expiry
        // dates cannot be chosen.
        Calendar selectedDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so this upper bound is February 1, 2100.
        endDate.set(2100, 1, 1);
        
        // On confirmation, the date is shown as yyyy-MM-dd and posted as epoch milliseconds.
        // initData reads this same form back from getQualificationDate.
        TimePickerBuilder timeSelectListener = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                DateTime dateTime = new DateTime().withMillis(date.getTime());
                binding.tvCyzgzDate.setText(dateTime.toString("yyyy-MM-dd"));
                IdCardRecord record = new IdCardRecord();
                record.setQualificationDate(dateTime.toDate().getTime());
                EventBus.getDefault().post(record);
            }
        });
        
        timeSelectListener.setDividerColor(AppResourceUtils.getColor2(R.color.color_E7EAEE)) //分割线颜色
                .setTextColorCenter(AppResourceUtils.getColor2(R.color.color_333333))
                .setTextColorOut(AppResourceUtils.getColor2(R.color.color_999999))
                .setLineSpacingMultiplier(1.6f) //行间距
                .setBgColor(Color.WHITE)
                .setDate(selectedDate)// 默认选中当前时间
                .setRangDate(selectedDate, endDate)// 可选范围从当前时间开始
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout supplies its own confirm and cancel controls in place
                        // of the library's default buttons.
                        TextView tvConfirm = (TextView) v.findViewById(R.id.tv_confirm);
                        ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);
                        
                        tvConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // returnData passes the wheel's current date to the
                                // OnTimeSelectListener above. The picker is then closed by hand.
                                timePicker.returnData();
                                timePicker.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Cancel closes the picker without calling returnData, so no date
                                // is posted.
                                timePicker.dismiss();
                            }
                        });
                    }
                })
                .setContentTextSize(20) //滚轮文字大小
                .setType(new boolean[]{true, true, true, false, false, false}) // 只显示年月日
                .setLabel("年", "月", "日", "时", "分", "秒") //分别对应年月日时分秒
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isCenterLabel(false);
        
        // The click handlers above read the timePicker field only when tapped, which is after this
        // assignment, so they never see a stale or null picker.
        timePicker = timeSelectListener.build();
        timePicker.show();
    }
    
    /**
     * 拍照或选择图片返回
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        
        // The branches below are separate ifs keyed on request code, and each one requires
        // RESULT_OK. A cancelled capture or pick is ignored.
        super.onActivityResult(requestCode, resultCode, data);
        
        if (requestCode == 1134 && resultCode == Activity.RESULT_OK) {
            //选择从业资格证照片返回
            List<String> paths = Matisse.obtainPathResult(data);
            // maxSelectable(1) means only the first path is used. An empty list means nothing is
            // uploaded.
            if (ObjectUtils.isNotEmpty(paths)) {
                //上传选择的图片
                viewModel.uploadPhoto4(5, paths.get(0));
            }
        }
        if (requestCode == 1133 && resultCode == Activity.RESULT_OK) {
            //选择手持身份证照返回
            List<String> paths = Matisse.obtainPathResult(data);
            if (ObjectUtils.isNotEmpty(paths)) {
                //上传选择的图片
                viewModel.uploadPhoto4(3, paths.get(0));
            }
        }
        
        //相册选择身份证正面
        if (requestCode == 201 && resultCode == Activity.RESULT_OK) {
            // A gallery pick of the ID front goes through the same recognition as the camera shot,
            // but its file path comes from the returned URI.
            String idCardSide = "front";//正面
            // data is not checked for null in this branch, unlike the camera branch for code 102.
            String filePath = getFilePathFromUri(data.getData());
            recognizeIdCard(idCardSide, filePath);
        }
        
        if (requestCode == 1132 && resultCode == Activity.RESULT_OK) {
            //选择头像返回
            List<String> paths = Matisse.obtainPathResult(data);
            if (ObjectUtils.isNotEmpty(paths)) {
                //上传选择的图片
                viewModel.uploadPhoto4(1, paths.get(0));
            }
        }
        
        //拍摄身份证正面返回
        if (requestCode == 102 && resultCode == Activity.RESULT_OK && data != null) {
            // The camera result is read from tempFilePath, not from data. The contentType echo
            // only confirms that it was the ID-front capture.
            String contentType = data.getStringExtra("contentType");
            if (!TextUtils.isEmpty(contentType)) {
                if ("IDCardFront".equals(contentType)) {
                    recognizeIdCard("front", tempFilePath);
                }
            }
        }
        
        //拍摄驾驶证返回
        if (requestCode == 121 && resultCode == Activity.RESULT_OK) {
            // The licence photo is also read from tempFilePath, which is why this branch does not
            // look at data.
            recognizeDrivingLicense(tempFilePath);
        }
    }
    
    
    @Override
    public void onClick(View v) {
        // The host is expected to be CertificationInfoActivity. Its ocrReady flag gates both
        // camera-plus-OCR flows.
        CertificationInfoActivity parent = (CertificationInfoActivity) getActivity();
        switch (v.getId()) {
            case R.id.cl_portrait:
                //选择或拍摄头像
                choosePortrait();
                break;
            case R.id.cl_city:
                //选择城市
                Bundle bundle = new Bundle();
                //最大大类类型id
                bundle.putInt("PARM_MAX_BIGTYPE_ID", PreferenceHelper.getInstance().getInt("maxBigType"));
                startActivity(PickCityActivity.class, bundle);
                break;
            case R.id.cl_idcard_front:
                //拍摄身份证
                if (null != parent && parent.ocrReady) {
                    takeIdCardFront();
                } else {
                    return;
                }
                break;
            case R.id.cl_idcard_front2:
                //选择手持身份证照
                chooseHandHeldPhoto();
                break;
            case R.id.cl_jsz:
                //拍摄驾驶证
                if (null != parent && parent.ocrReady) {
                    takeDrivingLicense();
                } else {
                    return;
                }
                break;
            case R.id.cl_cyzgz:
                //选择或拍摄从业资格证
                chooseQualificationPhoto();
                break;
            case R.id.ll_clearcyzgz:
                //清除 从业资格证
                binding.ivCyzgz.setImageResource(0);
                binding.qualificationDoneMark.setVisibility(View.GONE);
                binding.clCyzgz.setSelected(false);
                // The posted record carries only the empty URL. The qualification date shown on
                // screen is left unchanged.
                IdCardRecord clearRecord = new IdCardRecord();
                clearRecord.setQualificationUrl("");
                EventBus.getDefault().post(clearRecord);
                break;
            case R.id.cl_cyzgz_date:
                //选择从业资格证日期
                showDatePicker();
                break;
        }
    }
    
    @Override
    public void onDestroy() {
        // Releases the dialog only if initData created it.
        super.onDestroy();
        if (null != loadingDialog) {
            loadingDialog.release();
        }
        
        // Pairs with the registration in initData, so a destroyed fragment no longer receives
        // CityHolder events.
        EventBus.getDefault().unregister(this);
    }
    
    /**
     * Delivered on the main thread because it updates the city text view directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPickCityResponseEvent(CityHolder cityHolder) {
        // A CityHolder with no city is ignored, so the displayed city and the stored area stay
        // unchanged.
        CitysBean bean = cityHolder.getCity();
        if (ObjectUtils.isNotEmpty(bean)) {
            binding.tvCity.setText(bean.getAreaName());
            //保存
            IdCardRecord record = new IdCardRecord();
            record.setAreaId(bean.getAreaId());
            record.setAreaName(bean.getAreaName());
            record.setCompanyId(bean.getCompanyId());
            EventBus.getDefault().post(record);
        }
    }
    
    /**
     * 处理识别结果
     *
     * @param idCardSide
     * @param result
     */
    private void handleIdCardResult(String idCardSide, IDCardResult result, String mFilePath) {
        
        // A null result or an empty raw reply is rejected before parsing.
        if (result == null || TextUtils.isEmpty(result.getJsonRes())) {
            ToastUtils.show("图片信息有误，请重新上传");
            return;
        }
        
        // The raw reply is parsed again with the side given, and that parse is what gets
        // validated.
        IDCardResultParser paser = new IDCardResultParser(idCardSide);
        
        try {
            IDCardResult result2 = paser.parse(result.getJsonRes());
            // Only the front side is handled. Any other side does nothing.
            if (idCardSide.equals("front")) {
                //判断信息是否有误
                if (isIdCardValid(result2)) {
                    //保存身份证信息
                    IdCardRecord record = new IdCardRecord();
                    // The parsed card data is posted first, and the photo is then uploaded as type
                    // 2. The observer marks the slot once the upload succeeds.
                    record.setIdCardResult(result2);
                    EventBus.getDefault().post(record);
                    viewModel.uploadPhoto4(2, mFilePath);
                } else {
                    //图片信息有误
                    ToastUtils.show("图片信息有误，请重新上传");
                }
            }
        } catch (OCRError e) {
            // A parse failure shows the same retry toast as a failed validation.
            e.printStackTrace();
            //图片信息有误
            ToastUtils.show("图片信息有误，请重新上传");
        }
    }
}
