/*
 * Drives a multi-page driver registration form. initData registers for EventBus, makes sure
 * registerInfo exists, starts OCR token setup, builds the pager pages from typeItem's type and
 * wires the bottom buttons. Pages send user input as IdCardRecord events, and
 * onRegisterInfoUpdateEvent merges them into the shared registerInfo. The next button checks the
 * current page's fields before it advances and then rebroadcasts registerInfo. tvTitle's text also
 * acts as the mode flag: when it holds the submit label, a click sends every field to the view
 * model's registerDriver, and the LiveData result opens the review details screen.
 */
package com.dravibex.driver.module.register;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.dravibex.driver.R;
import com.dravibex.driver.core.adapter.RegisterPagerAdapter;
import com.dravibex.driver.common.dialog.DriverDialogManager;
import com.dravibex.driver.databinding.OrderDetailBinding2;
import com.dravibex.driver.data.entity.RegistedTypeItemBean;
import com.dravibex.driver.data.entity.RegisterInfoBean;
import com.dravibex.driver.event.register.IdCardRecord;
import com.dravibex.driver.event.register.RegisterInfoHolder;
import com.dravibex.driver.module.register.frag.CarInfoFragment;
import com.dravibex.driver.module.register.frag.PersonInfoFragment;
import com.dravibex.driver.module.register.frag.SubmitReviewFragment;
import com.hjq.toast.ToastUtils;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.LogUtils;
import com.dortanor.utils.util.ObjectUtils;
import com.zhouyou.http.model.ApiResult;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterInfoActivity extends BaseActivity<OrderDetailBinding2, RegisterInfoActivityVM> {

    /**
     * Read from the bundle in n0. Its getType picks which pages initPages builds, and it is sent
     * as the type argument on submit.
     */
    private RegistedTypeItemBean typeItem;
    /**
     * One shared instance: pages get it when created and through RegisterInfoHolder posts, the
     * event handler writes into it, and the submit click reads every field from it.
     */
    private RegisterInfoBean registerInfo;
    /**
     * Filled once by initPages; its size sets the pager's offscreen limit.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private DriverDialogManager loadingDialog;

    private boolean hasGotToken;

    /**
     * Asks for an OCR access token asynchronously. Only the success callback goes on to
     * initQualityControl, so the camera helper is initialized only after a token was obtained.
     */
    private void initOcrToken() {
        //获取OCR Token
        OCR.getInstance(getApplicationContext()).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                accessToken.getAccessToken();
                hasGotToken = true;

                initQualityControl();
            }

            @Override
            public void onError(OCRError error) {
                // On failure the error is printed and logged, and only the one error code below
                // also shows a toast. Camera quality control is then never initialized.
                error.printStackTrace();
                LogUtils.e("AK\uff0cSK\u65b9\u5f0f\u83b7\u53d6token\u5931\u8d25: " + error.getMessage());
                // network request error
                if (error.getErrorCode() == 283504) {
                    ToastUtils.show("\u7f51\u7edc\u8fde\u63a5\u5931\u8d25\uff01");
                }
            }
        }, getApplicationContext(),  "YOUR_OCR_API_KEY", "YOUR_OCR_SECRET_KEY");
    }


    /**
     * Passes the OCR instance's license to CameraNativeHelper. Failures only reach the callback,
     * which maps error types 10, 11 and 12 to fixed messages and any other type to its number,
     * then logs the message without telling the user.
     */
    private void initQualityControl() {
        CameraNativeHelper.init(getApplicationContext(), OCR.getInstance(getApplicationContext()).getLicense(),
                    new CameraNativeHelper.CameraNativeInitCallback() {
                        @Override
                        public void onError(int errorType, Throwable e) {
                            String msg = "";
                            switch (errorType) {
                                case 10:
                                    msg = "\u52a0\u8f7dso\u5931\u8d25\uff0c\u8bf7\u786e\u4fddapk\u4e2d\u5b58\u5728ui\u90e8\u5206\u7684so";
                                    break;
                                case 11:
                                    msg = "\u6388\u6743\u672c\u5730\u8d28\u91cf\u63a7\u5236token\u83b7\u53d6\u5931\u8d25";
                                    break;
                                case 12:
                                    msg = "\u672c\u5730\u8d28\u91cf\u63a7\u5236";
                                    break;
                                default:
                                    msg = String.valueOf(errorType);
                            }
                            LogUtils.e("\u672c\u5730\u8d28\u91cf\u63a7\u5236\u521d\u59cb\u5316\u9519\u8bef\uff0c\u9519\u8bef\u539f\u56e0\uff1a " + msg);
                        }
                    });

    }


    /**
     * The person page always comes first and the submit page last. Types 1, 3 and 4 add the car
     * page in between and show llContainer, giving three pages; type 2 and any other type give
     * two. updateStepButtons and the next-button handler read llContainer's visibility to tell the
     * two layouts apart.
     */
    private void initPages() {
        // build the pages for the registered type
        fragments.add(PersonInfoFragment.newInstance(typeItem, registerInfo));
        switch (typeItem.getType()) {
            case 1:
                binding.llContainer.setVisibility(View.VISIBLE);
                fragments.add(CarInfoFragment.newInstance(typeItem, registerInfo));
                break;
            case 2:
                binding.btnFifth.setText("2");
                break;
            case 3:
            case 4:
                binding.llContainer.setVisibility(View.VISIBLE);
                fragments.add(CarInfoFragment.newInstance(typeItem, registerInfo));
                break;
            default:
                break;
        }
        fragments.add(SubmitReviewFragment.newInstance(typeItem));

        // Keeps every page alive: three pages give a limit of 2 and two pages a limit of 1, so no
        // page's fragment is torn down while swiping between them.
        binding.viewPager.setOffscreenPageLimit(fragments.size() - 1);
        RegisterPagerAdapter adapter = new RegisterPagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(0);

        // The listener fires only on later page changes, so the state for page 0 is set by hand
        // here.
        updateStepButtons(0);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                updateStepButtons(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Maps the pager position to the step indicators and bottom buttons. Position 0 selects the
     * first two indicators and hides the back text. In the three-page layout, position 1 selects
     * four indicators. In the two-page layout, position 1 is the last page, so it shows tvAmount,
     * selects indicators 1, 2, 5 and 6 and switches tvTitle to the submit label. Any higher
     * position selects all six.
     */
    private void updateStepButtons(int position) {
        if (position == 0) {
            binding.tvAmount.setVisibility(View.GONE);
            binding.btnFirst.setSelected(true);
            binding.btnSecond.setSelected(true);
            binding.btnThird.setSelected(false);
            binding.btnFourth.setSelected(false);
            binding.btnFifth.setSelected(false);
            binding.btnSixth.setSelected(false);
            binding.tvSubtitle.setVisibility(View.GONE);
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setText("\u4e0b\u4e00\u6b65");
        } else if (position == 1) {
            binding.tvSubtitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setVisibility(View.VISIBLE);
            if (binding.llContainer.getVisibility() == View.VISIBLE) {
                binding.tvAmount.setVisibility(View.GONE);
                binding.btnFirst.setSelected(true);
                binding.btnSecond.setSelected(true);
                binding.btnThird.setSelected(true);
                binding.btnFourth.setSelected(true);
                binding.btnFifth.setSelected(false);
                binding.btnSixth.setSelected(false);
                binding.tvTitle.setText("\u4e0b\u4e00\u6b65");
            } else {
                binding.tvAmount.setVisibility(View.VISIBLE);
                binding.tvTitle.setText("\u786e\u8ba4\u63d0\u4ea4");
                binding.btnFirst.setSelected(true);
                binding.btnSecond.setSelected(true);
                binding.btnThird.setSelected(false);
                binding.btnFourth.setSelected(false);
                binding.btnFifth.setSelected(true);
                binding.btnSixth.setSelected(true);
            }
        } else {
            binding.tvAmount.setVisibility(View.VISIBLE);
            binding.tvSubtitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setText("\u786e\u8ba4\u63d0\u4ea4");
            binding.btnFirst.setSelected(true);
            binding.btnSecond.setSelected(true);
            binding.btnThird.setSelected(true);
            binding.btnFourth.setSelected(true);
            binding.btnFifth.setSelected(true);
            binding.btnSixth.setSelected(true);
        }
    }

    /**
     * Teardown mirrors initData: the EventBus registration and the dialog made in initToolbar are
     * both released here.
     */
    @Override
    protected void e0() {
        super.e0();
        EventBus.getDefault().unregister(this);
        loadingDialog.release();

        // Errors from the release calls are caught and ignored, so an exception from either call
        // does not propagate out of teardown.
        try {
            CameraNativeHelper.release();
            OCR ocr = OCR.getInstance(getApplicationContext());
            if (ocr != null) {
                ocr.release();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Order matters. registerInfo must be non-null before the pages get it and before any event
     * handler writes to it. Pages must exist before initViewListeners wires clicks that move the
     * pager.
     */
    @Override
    public void initData() {
        super.initData();
        EventBus.getDefault().register(this);
        if (registerInfo == null) {
            registerInfo = new RegisterInfoBean();
        }
        initOcrToken();
        initPages();
        initViewListeners();
    }

    @Override
    protected void initViewListeners() {
        super.initViewListeners();
        // Goes back one page and does nothing on the first page.
        binding.tvSubtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.viewPager.getCurrentItem() != 0) {
                    binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() - 1);
                }
            }
        });
        binding.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label decides submit mode, not the position: a click sends registerInfo to
                // the view model only after updateStepButtons has set the submit text. The 21
                // arguments are positional and mostly Strings, so their order must match
                // registerDriver's parameters exactly.
                if (binding.tvTitle.getText().toString().equals("\u786e\u8ba4\u63d0\u4ea4")) {
                    viewModel.registerDriver(
                            registerInfo.getHeadPortrait(),
                            registerInfo.getDriverLicenseUrl(),
                            registerInfo.getDrivingLicenseUrl(),
                            registerInfo.getFrontOfIdCardPicUrl(),
                            registerInfo.getHandHeldIdCarPicUrl(),
                            registerInfo.getQualificationUrl(),
                            registerInfo.getCarPicUrl(),
                            registerInfo.getPlatePicUrl(),
                            registerInfo.getCarBrand(),
                            registerInfo.getCarModel(),
                            registerInfo.getPlateNo(),
                            registerInfo.getCarColor(),
                            registerInfo.getDrivingDate(),
                            registerInfo.getIdCardNo(),
                            registerInfo.getAreaId(),
                            registerInfo.getCompanyId(),
                            registerInfo.getRealName(),
                            registerInfo.getDriverType(),
                            registerInfo.getDriverDate(),
                            typeItem.getType(),
                            registerInfo.getOwnerName()
                    );
                } else {
                    // Checks run only at positions 0 and 1, and the first empty field returns with
                    // its own toast. For example, an empty area together with an empty portrait
                    // reports only the area.
                    int position = binding.viewPager.getCurrentItem();
                    // check the driver's details
                    if (position == 0) {
                        if (ObjectUtils.isEmpty(registerInfo.getAreaId()) || ObjectUtils.isEmpty(registerInfo.getAreaName())) {
                            ToastUtils.show("\u8bf7\u9009\u62e9\u57ce\u5e02\uff01");
                            return;
                        } else if (ObjectUtils.isEmpty(registerInfo.getHeadPortrait())) {
                            ToastUtils.show("\u8bf7\u9009\u62e9\u5934\u50cf\uff01");
                            return;
                        } else if (ObjectUtils.isEmpty(registerInfo.getRealName()) || ObjectUtils.isEmpty(registerInfo.getIdCardNo())) {
                            ToastUtils.show("\u8bf7\u4e0a\u4f20\u8eab\u4efd\u8bc1\u6b63\u9762\u7167\u7247\uff01");
                            return;
                        } else if (ObjectUtils.isEmpty(registerInfo.getHandHeldIdCarPicUrl())) {
                            ToastUtils.show("\u8bf7\u4e0a\u4f20\u624b\u6301\u8eab\u4efd\u8bc1\u6b63\u9762\u7167\u7247\uff01");
                            return;
                        } else if (ObjectUtils.isEmpty(registerInfo.getDriverLicenseUrl())) {
                            ToastUtils.show("\u8bf7\u4e0a\u4f20\u9a7e\u9a76\u8bc1\u7167\u7247\uff01");
                            return;
                        }
                    }
                    // check the vehicle details
                    else if(position == 1){
                        // Vehicle checks start with getPpxh, which the event handler fills
                        // together with car brand, colour and model.
                        if (ObjectUtils.isEmpty(registerInfo.getPpxh())) {
                            ToastUtils.show("\u8bf7\u9009\u62e9\u54c1\u724c\u578b\u53f7\uff01");
                            return;
                        } else if (ObjectUtils.isEmpty(registerInfo.getDrivingLicenseUrl())) {
                            ToastUtils.show("\u8bf7\u4e0a\u4f20\u884c\u9a76\u8bc1\u7167\u7247\uff01");
                            return;
                        } else if (ObjectUtils.isEmpty(registerInfo.getCarPicUrl())) {
                            ToastUtils.show("\u8bf7\u4e0a\u4f20\u8f66\u8eab\u7167\u7247\uff01");
                            return;
                        } else if (ObjectUtils.isEmpty(registerInfo.getPlatePicUrl())) {
                            ToastUtils.show("\u8bf7\u4e0a\u4f20\u8f66\u724c\u7167\u7247\uff01");
                            return;
                        }
                    }
                    // On the last page of either layout (position 1 without llContainer, or
                    // position 2) this only shows a toast. Otherwise the pager advances and
                    // registerInfo is posted as a RegisterInfoHolder for any subscriber to pick up
                    // what earlier pages collected.
                    if ((position == 1 && binding.llContainer.getVisibility() == View.GONE) || position == 2) {
                        ToastUtils.show("\u786e\u5b9a\u63d0\u4ea4");
                    } else {
                        binding.viewPager.setCurrentItem(position + 1);
                        EventBus.getDefault().post(new RegisterInfoHolder(registerInfo));
                    }
                }
            }
        });
    }

    /**
     * The bundle keys must match what the launcher puts in. typeItem must be present because
     * initPages reads its type, while a missing registerInfo is replaced in initData.
     */
    @Override
    public void n0(Bundle savedInstanceState) {
        super.n0(savedInstanceState);
        typeItem = savedInstanceState.getParcelable("PARM_REGISTEDTYPE_ITEM_BEAN");
        registerInfo = savedInstanceState.getParcelable("PARM_REGISTERINFO_BEAN");
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // Created here and released in e0; its hotline call backs the title bar's right icon.
        loadingDialog = new DriverDialogManager(this);
        binding.titlebar.titleBar.setTitle("\u586b\u5199\u8d44\u6599");
        binding.titlebar.titleBar.setRightIcon(R.drawable.call_white);
        binding.titlebar.titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
                loadingDialog.callServiceHotline();
            }
        });
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.module_register_act_register_info;
    }


    /**
     * Runs on the main thread, so its writes to registerInfo do not race the click handlers that
     * read it. Each block copies a group of event fields only when its key field is non-empty, so
     * an event carrying one page's data leaves fields set by earlier events untouched. The
     * qualification URL is checked only against null, and driver date is copied whenever expiry is
     * non-empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRegisterInfoUpdateEvent(IdCardRecord event) {
        // area and company
        if(ObjectUtils.isNotEmpty(event.getAddress())){
            registerInfo.setAreaId(event.getAddress());
            registerInfo.setAreaName(event.getName());
            registerInfo.setCompanyId(event.getSex());
        }
        if(ObjectUtils.isNotEmpty(event.getBirthDate())){
            registerInfo.setHeadPortrait(event.getBirthDate());
        }
        // recognised ID card
        if(ObjectUtils.isNotEmpty(event.getResult())){
            registerInfo.setRealName(event.getResult().getName().getWords());
            registerInfo.setIdCardNo(event.getResult().getIdNumber().getWords());
        }
        if(ObjectUtils.isNotEmpty(event.getIdNumber())){
            registerInfo.setFrontOfIdCardPicUrl(event.getIdNumber());
        }
        if(ObjectUtils.isNotEmpty(event.getNation())){
            registerInfo.setHandHeldIdCarPicUrl(event.getNation());
        }
        // driver's licence and qualification
        if(ObjectUtils.isNotEmpty(event.getIssuer())){
            registerInfo.setDriverLicenseUrl(event.getIssuer());
        }
        if(event.getValidFrom() != null){
            registerInfo.setQualificationUrl(event.getValidFrom());
        }
        if(ObjectUtils.isNotEmpty(event.getValidFromMillis())){
            registerInfo.setQualificationDate(event.getValidFromMillis());
        }
        if(ObjectUtils.isNotEmpty(event.getExpiry())){
            registerInfo.setDriverType(event.getExpiry());
            registerInfo.setDriverDate(event.getExpiryMillis());
        }
        // vehicle
        if(ObjectUtils.isNotEmpty(event.getIssueDate())){
            registerInfo.setOwnerName(event.getIssueDate());
            registerInfo.setDrivingDate(event.getTimestamp());
            registerInfo.setPlateNo(event.getImagePath());
        }
        if(ObjectUtils.isNotEmpty(event.getEthnicity())){
            registerInfo.setPpxh(event.getEthnicity());
            registerInfo.setCarBrand(event.getPhotoPath());
            registerInfo.setCarColor(event.getBackImage());
            registerInfo.setCarModel(event.getFrontImage());
        }
        if(ObjectUtils.isNotEmpty(event.getGender())){
            registerInfo.setDrivingLicenseUrl(event.getGender());
        }
        if(ObjectUtils.isNotEmpty(event.getBirthday())){
            registerInfo.setCarPicUrl(event.getBirthday());
        }
        if(ObjectUtils.isNotEmpty(event.getProvince())){
            registerInfo.setPlatePicUrl(event.getProvince());
        }
    }



    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Only the view model's success callback sets this value, so every emission follows a
        // successful registerService call and opens the review details with the same type item.
        viewModel.resultLiveData.observe(this, new Observer<ApiResult<Object>>() {
            @Override
            public void onChanged(ApiResult<Object> object) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("PARM_REGISTEDTYPE_ITEM_BEAN", typeItem);
                startActivity(RegisterReviewDetailsActivity.class, bundle);
            }
        });
    }


}
