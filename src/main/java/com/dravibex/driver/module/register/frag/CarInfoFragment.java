/*
 * Collects the vehicle part of a driver registration: a driving-license photo, a car-body photo, a
 * plate photo and a brand/model/color choice. Each tap first asks for runtime permissions, then
 * opens the OCR camera (license), the Matisse picker (body and plate) or RegisterCarActivity
 * (brand), and onActivityResult routes each reply by its request code. The license image is run
 * through OCR first; the fields it yields are posted as an IdCardRecord event before the image
 * goes to viewModel.uploadPhoto3, which also takes the picked photos. Upload replies come back
 * through the uploadResult observer, which shows the local file in its slot and posts the server
 * path on EventBus. Photo slots are keyed by the ints 6, 7 and 8 throughout preview, upload and
 * result handling.
 */
package com.dravibex.driver.module.register.frag;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.GeneralResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dravibex.driver.R;
import com.dravibex.driver.app.AppApplication;
import com.dravibex.driver.common.dialog.DriverDialogManager;
import com.dravibex.driver.event.register.IdCardRecord;
import com.dravibex.driver.base.image.GlideImageEngine;
import com.dravibex.driver.databinding.CardStatusBinding;
import com.dravibex.driver.data.entity.AllCarItemBean;
import com.dravibex.driver.data.entity.CarColorBean;
import com.dravibex.driver.data.entity.CarModelListItemBean;
import com.dravibex.driver.data.entity.RegistedTypeItemBean;
import com.dravibex.driver.data.entity.RegisterInfoBean;
import com.dravibex.driver.data.entity.UploadPhotoBean;
import com.dravibex.driver.module.register.RegisterCarActivity;
import com.dravibex.driver.module.register.ocr.LicenseOcr;
import com.dravibex.driver.module.register.ocr.OcrResultParser;
import com.dravibex.driver.module.register.ocr.PhotoFileHelper;
import com.dravibex.driver.image.ImageLoader;
import com.hjq.toast.ToastUtils;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;
import com.dortanor.utils.util.FileUtils;
import com.dortanor.utils.util.LogUtils;
import com.dortanor.utils.util.ObjectUtils;
import com.dortanor.utils.util.TimeUtils;
import com.fenvatia.permission.PermissionRationale;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhouyou.http.model.ApiResult;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.EnumSet;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 车辆相关信息
 */
public class CarInfoFragment extends BaseFragment<CardStatusBinding, CarInfoFragmentVM> implements View.OnClickListener {


    /**
     * Registration type taken from registedTypeItem in initData and forwarded to
     * RegisterCarActivity as PARM_BIGTYPE_ID.
     */
    private int bigTypeId;
    private RegistedTypeItemBean registedTypeItem;
    /**
     * Previously saved registration data from the arguments; when it is null, initData fills no
     * previews and no brand text.
     */
    private RegisterInfoBean registerInfo;
    private DriverDialogManager photoDialog;
    /**
     * File the OCR camera is told to write to and that recognizeDrivingLicense reads back after
     * request code 120; it is set in initData, so that must run before the license slot is tapped.
     */
    private String cameraOutputPath;

    /**
     * The keys must match the ones initParam reads; otherwise both fields stay null and initData
     * throws on registedTypeItem.getType().
     */
    public static CarInfoFragment newInstance(RegistedTypeItemBean item, RegisterInfoBean registerInfo) {
        Bundle args = new Bundle();
        args.putParcelable("PARM_REGISTEDTYPE_ITEM_BEAN", item);
        args.putParcelable("PARM_REGISTERINFO_BEAN", registerInfo);
        CarInfoFragment fragment = new CarInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container,
                                              Bundle savedInstanceState) {
        //将布局变量赋值为创建的布局id
        return R.layout.module_register_frag_carinfo;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //上传成功之后，更新UI
        viewModel.uploadResult.observe(this, new Observer<ApiResult<UploadPhotoBean>>() {
            @Override
            public void onChanged(ApiResult<UploadPhotoBean> uploadPhotoBeanApiResult) {
                // The ApiResult carries the slot type in extraInt and the local file path in
                // extraStr, next to the server path in its data; showUploadedPhoto needs all
                // three.
                UploadPhotoBean result = uploadPhotoBeanApiResult.getData();
                // A missing data object or an empty server path counts as a failed upload: only a
                // toast is shown, and the slot is not marked selected.
                if (ObjectUtils.isNotEmpty(result) && ObjectUtils.isNotEmpty(result.getPath())) {
                    showUploadedPhoto(uploadPhotoBeanApiResult.getExtraInt(), uploadPhotoBeanApiResult.getExtraStr(), result.getPath());
                } else {
                    ToastUtils.show("上传失败，请重试！");
                }
            }
        });
    }

    @Override
    public void initData() {
        // Reads registedTypeItem, which initParam has to fill first; a null item throws here.
        super.initData();
        photoDialog = new DriverDialogManager(getActivity());
        bigTypeId = registedTypeItem.getType();
        if (ObjectUtils.isNotEmpty(registerInfo)) {
            // Slots 6, 7 and 8 are the driving license, car body and plate; these previews only
            // load stored URLs and post no events, unlike showUploadedPhoto.
            loadPhotoPreview(6, registerInfo.getDrivingLicenseUrl());
            loadPhotoPreview(7, registerInfo.getCarPicUrl());
            loadPhotoPreview(8, registerInfo.getPlatePicUrl());
            binding.tvBrandModel.setText(registerInfo.getPpxh());
        }
        cameraOutputPath = PhotoFileHelper.getPicFile(AppApplication.getInstance().getApplicationContext()).getAbsolutePath();
        binding.clBrandModel.setOnClickListener(this);
        binding.clDrivingLicense.setOnClickListener(this);
        binding.clCarBody.setOnClickListener(this);
        binding.clPlate.setOnClickListener(this);
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle mBundle = getArguments();
        if (mBundle != null) {
            registerInfo = mBundle.getParcelable("PARM_REGISTERINFO_BEAN");
            registedTypeItem = mBundle.getParcelable("PARM_REGISTEDTYPE_ITEM_BEAN");
        }
    }

    /**
     * Maps the slot type to its ImageView; any other type leaves it null and returns without
     * loading anything. A successful load marks the slot's container selected and shows its done
     * mark, while a failed load leaves the slot unmarked. Both callbacks return false, so Glide
     * still sets the image or error drawable itself.
     */
    private void loadPhotoPreview(int type, String url) {
        ImageView ivIehicleLicensePhotoFile = null;

        switch (type) {
            case 6:
                ivIehicleLicensePhotoFile = binding.ivDrivingLicensePhoto;
                break;
            case 7:
                ivIehicleLicensePhotoFile = binding.ivCarBodyPhoto;
                break;
            case 8:
                ivIehicleLicensePhotoFile = binding.ivPlatePhoto;
                break;
        }
        if (ObjectUtils.isEmpty(ivIehicleLicensePhotoFile)) return;

        ImageLoader.loadUrlWithListener(AppApplication.getInstance().getApplicationContext(),
                url,
                5, ivIehicleLicensePhotoFile, new RequestListener() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        switch (type) {
                            case 6:
                                binding.clDrivingLicense.setSelected(true);
                                binding.drivingLicenseDone.setVisibility(View.VISIBLE);
                                break;
                            case 7:
                                binding.clCarBody.setSelected(true);
                                binding.carBodyDone.setVisibility(View.VISIBLE);
                                break;
                            case 8:
                                binding.clPlate.setSelected(true);
                                binding.plateDone.setVisibility(View.VISIBLE);
                                break;
                        }
                        return false;
                    }
                });

    }

    /**
     * Uses the same slot mapping as loadPhotoPreview but loads the local file, so the preview
     * shows without downloading the uploaded image. The server path netUrl is posted only once
     * that image has loaded; if the local load fails, no event is sent for the slot.
     */
    private void showUploadedPhoto(int type, String path, String netUrl) {
        File iehicleLicensePhotoFile = FileUtils.getFileByPath(path);
        ImageView ivIehicleLicensePhotoFile = null;
        switch (type) {
            case 6:
                ivIehicleLicensePhotoFile = binding.ivDrivingLicensePhoto;
                break;
            case 7:
                ivIehicleLicensePhotoFile = binding.ivCarBodyPhoto;
                break;
            case 8:
                ivIehicleLicensePhotoFile = binding.ivPlatePhoto;
                break;
        }
        if (ObjectUtils.isEmpty(ivIehicleLicensePhotoFile)) return;

        ImageLoader.loadFileWithListener(AppApplication.getInstance().getApplicationContext(),
                iehicleLicensePhotoFile,
                5, ivIehicleLicensePhotoFile, new RequestListener() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                                switch (type) {
                                    case 6: {
                                        binding.clDrivingLicense.setSelected(true);
                                        binding.drivingLicenseDone.setVisibility(View.VISIBLE);
                                        // Each event sets only this slot's field, and the other
                                        // fields of the IdCardRecord stay at their defaults.
                                        EventBus eventBus = EventBus.getDefault();
                                        IdCardRecord event = new IdCardRecord();
                                        event.setDrivingLicense(netUrl);
                                        eventBus.post(event);
                                        break;
                                    }
                                    case 7: {
                                        binding.clCarBody.setSelected(true);
                                        binding.carBodyDone.setVisibility(View.VISIBLE);
                                        EventBus eventBus = EventBus.getDefault();
                                        IdCardRecord event = new IdCardRecord();
                                        event.setCarPicUrl(netUrl);
                                        eventBus.post(event);
                                        break;
                                    }
                                    case 8: {
                                        binding.clPlate.setSelected(true);
                                        binding.plateDone.setVisibility(View.VISIBLE);
                                        EventBus eventBus = EventBus.getDefault();
                                        IdCardRecord event = new IdCardRecord();
                                        event.setPlatePicUrl(netUrl);
                                        eventBus.post(event);
                                        break;
                                    }
                                }
                                return false;
                            }
                        }

        );
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request codes match the ones given to startActivityForResult and forResult: 120
        // camera, 1136 plate, 1135 body and 1130 brand. Any result other than RESULT_OK is
        // ignored.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 120 && resultCode == Activity.RESULT_OK) {
            // The intent is not read here; the image is taken from cameraOutputPath, where the
            // camera was told to write.
            recognizeDrivingLicense(cameraOutputPath);
        }
        //拿车牌照片
        if (requestCode == 1136 && resultCode == Activity.RESULT_OK) {
            List<String> selectPathList = Matisse.h(data);
            if (ObjectUtils.isNotEmpty(selectPathList)) {
                // Only the first path is used; maxSelectable(1) in the picker keeps the list to
                // one item.
                viewModel.uploadPhoto3(8, selectPathList.get(0));
            }
        }
        //拿车身照片
        if (requestCode == 1135 && resultCode == Activity.RESULT_OK) {
            List<String> selectPathList = Matisse.h(data);
            if (ObjectUtils.isNotEmpty(selectPathList)) {
                viewModel.uploadPhoto3(7, selectPathList.get(0));
            }
        }
        //拿品牌型号
        if (requestCode == 1130 && resultCode == Activity.RESULT_OK) {
            // Expects a Bundle stored under Bundle's class name that holds the three Serializable
            // beans; without that bundle the brand text stays unchanged.
            Bundle mBundle = data.getBundleExtra(Bundle.class.getName());
            if (ObjectUtils.isNotEmpty(mBundle)) {
                AllCarItemBean brandItem = (AllCarItemBean) mBundle.getSerializable(AllCarItemBean.class.getName());
                CarModelListItemBean modelItem = (CarModelListItemBean) mBundle.getSerializable(CarModelListItemBean.class.getName());
                CarColorBean colorItem = (CarColorBean) mBundle.getSerializable(CarColorBean.class.getName());
                StringBuilder sbDisplay = new StringBuilder();
                // For brand "A", model "B" and color "C" this builds "A·B·C", which is posted as
                // ppxh along with the three parts and shown in tvBrandModel.
                sbDisplay.append(brandItem.getBrand()).append("·").append(modelItem.getModel()).append("·").append(colorItem.getColorText());
                EventBus eventBus = EventBus.getDefault();
                IdCardRecord event = new IdCardRecord();
                event.setPpxh(sbDisplay.toString());
                event.setBrand(brandItem.getBrand());
                event.setModel(modelItem.getModel());
                event.setColor(colorItem.getColorText());
                eventBus.post(event);

                binding.tvBrandModel.setText(sbDisplay);
            }
        }
    }

    @Override
    public void onClick(View v) {
        Intent mIntent;
        switch (v.getId()) {
            //行驶证
            case R.id.cl_xsz:
                // Leads to request code 120 and, after OCR, to slot 6.
                takeDrivingLicensePhoto();
                break;
            //车辆型号
            case R.id.cl_ppxh:
                mIntent = new Intent(getContext(), RegisterCarActivity.class);
                Bundle mBundle = new Bundle();
                // The type id sent to RegisterCarActivity comes from the argument item read in
                // initData().
                mBundle.putInt("PARM_BIGTYPE_ID", bigTypeId);
                mIntent.putExtra(Bundle.class.getName(), mBundle);
                startActivityForResult(mIntent, 1130);
                break;
            //车牌照片
            case R.id.cl_cp:
                // Leads to request code 1136 and slot 8.
                pickPlatePhoto();
                break;
            //车身照片
            case R.id.cl_cs:
                // Leads to request code 1135 and slot 7.
                pickCarBodyPhoto();
                break;
        }
    }

    /**
     * Asks for the permission group and, once it is granted, opens the OCR camera in general
     * content mode writing to cameraOutputPath, with request code 120.
     */
    private void takeDrivingLicensePhoto() {
        AndPermission.with(getActivity())
                .runtime()
                .permission(Permission.Group.a)
                .rationale(new PermissionRationale())
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        Intent intent = new Intent(getActivity(), CameraActivity.class);
                        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, cameraOutputPath);
                        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_GENERAL);
                        startActivityForResult(intent, 120);

                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        //权限被拒绝
                        AndPermission.hasAlwaysDeniedPermission(AppApplication.getInstance().getApplicationContext(), data);
                    }
                })
                .start();
    }

    /**
     * Asks for both permission groups, then opens Matisse for one JPEG or PNG image. Camera
     * capture is allowed, and captured files go through the app's fileProvider authority, built
     * from the package name. The result arrives as request code 1136. If the permissions are
     * always denied, photoDialog lists the denied ones.
     */
    private void pickPlatePhoto() {
        AndPermission.with(getActivity())
                .runtime()
                .permission(Permission.Group.d, Permission.Group.a)
                .rationale(new PermissionRationale())
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        Matisse.from(CarInfoFragment.this)
                                .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG))
                                .theme(R.style.Matisse_Dracula)
                                .countable(false)
                                .maxSelectable(1)
                                .originalEnable(true)
                                .maxOriginalSize(10)
                                .showSingleMediaType(true)
                                .imageEngine(new GlideImageEngine())
                                .capture(true)
                                .captureStrategy(new CaptureStrategy(true, AppApplication.getInstance().getPackageName() + ".fileProvider"))
                                .forResult(1136);
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        //权限被拒绝
                        if (AndPermission.hasAlwaysDeniedPermission(AppApplication.getInstance().getApplicationContext(), data)) {
                            photoDialog.showPermissionDeniedDialog(data);
                        }
                    }
                })
                .start();
    }

    /**
     * Same flow as pickPlatePhoto, except that request code 1135 routes the chosen image to slot
     * 7.
     */
    private void pickCarBodyPhoto() {
        AndPermission.with(getActivity())
                .runtime()
                .permission(Permission.Group.d, Permission.Group.a)
                .rationale(new PermissionRationale())
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        Matisse.from(CarInfoFragment.this)
                                .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG))
                                .theme(R.style.Matisse_Dracula)
                                .countable(false)
                                .maxSelectable(1)
                                .originalEnable(true)
                                .maxOriginalSize(10)
                                .showSingleMediaType(true)
                                .imageEngine(new GlideImageEngine())
                                .capture(true)
                                .captureStrategy(new CaptureStrategy(true, AppApplication.getInstance().getPackageName() + ".fileProvider"))
                                .forResult(1135);
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        //权限被拒绝
                        if (AndPermission.hasAlwaysDeniedPermission(AppApplication.getInstance().getApplicationContext(), data)) {
                            photoDialog.showPermissionDeniedDialog(data);
                        }
                    }
                })
                .start();
    }

    //识别行驶证
    private void recognizeDrivingLicense(String imagePath) {
        // Checks the OCR result in stages, and every failure shows the same toast and returns
        // before upload. So a license photo is uploaded only after its owner, registration date
        // and plate number have been read.
        LicenseOcr.recognizeVehicleLicense2(AppApplication.getInstance().getApplicationContext(), imagePath, new LicenseOcr.ResultCallback() {

            @Override
            public void onResult2(String json) {
                LogUtils.e("行驶证：" + json);


                if (TextUtils.isEmpty(json)) {
                    ToastUtils.show("图片信息有误，请重新上传");
                    return;

                }

                // OCRError from parsing goes to the outer catch; failures while reading fields go
                // to the inner one.
                OcrResultParser parser = new OcrResultParser();
                try {
                    com.baidu.ocr.sdk.model.GeneralResult generalResult = (GeneralResult) parser.parse(json);
                    // Fewer than 10 recognized entries means the image is rejected.
                    if (generalResult.getWordsResultNumber() < 10) {
                        ToastUtils.show("图片信息有误，请重新上传");
                        return;
                    }

                    String jsonRes = generalResult.getJsonRes();
                    // One entry with an empty words value rejects the whole image, even if the
                    // three entries read below are present.
                    if (jsonRes.contains("\"words\":\"\"")) {
                        ToastUtils.show("图片信息有误，请重新上传");
                        return;
                    }


                    try {
                        // Each of the three entries is fetched from root as a string, passed
                        // through a_2.q again, and its words value taken. An exception anywhere in
                        // this block, including in the date conversion, shows the toast and skips
                        // the upload.
                        d.b.a.e_2 root = d.b.a.a_2.q(jsonRes);
                        d.b.a.e_2 name = d.b.a.a_2.q(root.getString("所有人"));
                        String realName = name.getString("words");
                        d.b.a.e_2 driverDate = d.b.a.a_2.q(root.getString("注册日期"));
                        String driverDateString = driverDate.getString("words");

                        //车牌号定位
                        d.b.a.e_2 plateNo = d.b.a.a_2.q(root.getString("号牌号码"));

                        String plateNoString = plateNo.getString("words");
                        EventBus eventBus = EventBus.getDefault();
                        IdCardRecord event = new IdCardRecord();
                        event.setPlateNo(plateNoString);
                        event.setOwnerName(realName);
                        // The registration date string is turned into a long by
                        // TimeUtils.getStringToLong before it is posted.
                        event.setDrivingDate(TimeUtils.getStringToLong(driverDateString));
                        eventBus.post(event);
                        // The OCR fields are posted before the upload starts, so they reach
                        // subscribers even if the upload then fails.
                        viewModel.uploadPhoto3(6, imagePath);
                    } catch (Exception e) {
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // photoDialog is created in initData(), so it is still null if the fragment is destroyed
        // before that runs.
        if (photoDialog != null) {
            photoDialog.release();
        }
    }
}
