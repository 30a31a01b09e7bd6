/*
 * Runs a multi-page driver registration form. It asks the view model for registration types, then
 * builds a ViewPager with a person page, an optional vehicle page and a review page. Each "next"
 * tap is checked against required fields in one shared RegisterInfoBean. Pages update that bean
 * only through IdCardRecord events on EventBus, which this activity copies field by field, and
 * each step forward re-posts the bean as a RegisterInfoHolder. The visibility of llContainer, set
 * while the pager is built, later decides whether page 1 is a vehicle page or the final submit
 * page, so initViewPager must run before the step UI or the "next" logic can act correctly.
 */
package com.dravibex.driver.module.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.ui.camera.b_2;
import com.dravibex.driver.R;
import com.dravibex.driver.core.adapter.RegisterPagerAdapter;
import com.dravibex.driver.common.dialog.DriverDialogManager;
import com.dravibex.driver.data.entity.RegistedTypeBean;
import com.dravibex.driver.data.entity.RegistedTypeItemBean;
import com.dravibex.driver.data.entity.RegisterInfoBean;
import com.dravibex.driver.databinding.OrderDetailBinding2;
import com.dravibex.driver.event.register.IdCardRecord;
import com.dravibex.driver.event.register.RegisterInfoHolder;
import com.dravibex.driver.module.login.InputPhoneActivity;
import com.dravibex.driver.module.register.frag.CarInfoFragment;
import com.dravibex.driver.module.register.frag.PersonInfoFragment;
import com.dravibex.driver.module.register.frag.SubmitReviewFragment;
import com.dravibex.driver.util.AppResourceUtils;
import com.hjq.toast.ToastUtils;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.LogUtils;
import com.dortanor.utils.util.ObjectUtils;
import com.fenvatia.dialog.CommonDialog;
import com.zhouyou.http.model.ApiResult;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CertificationInfoActivity extends BaseActivity<OrderDetailBinding2, CertificationInfoVM> {

    /**
     * Registration type taken from the bundle in n0 and replaced when the type list loads; its
     * getType() decides which pages initViewPager adds and is sent as the type argument on submit.
     */
    private RegistedTypeItemBean registeredTypeItem;
    private DriverDialogManager dialog;
    /**
     * Becomes true only after the OCR token request succeeds; nothing here sets it back to false.
     */
    public boolean ocrReady = false;
    /**
     * Time in milliseconds of the last back press that showed the exit toast; starting at 0 makes
     * the first press always fall outside the 2500 ms window.
     */
    private long lastBackPressTime = 0;

    /**
     * The single form model for every page: handed to each fragment when it is created, filled
     * from IdCardRecord events, checked on "next" and read field by field on submit.
     */
    private RegisterInfoBean registerInfo;
    /**
     * Page list given to RegisterPagerAdapter; list order is page order, so index 0 is always
     * PersonInfoFragment and the last entry is always SubmitReviewFragment.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public int initVariableId() {
        return 4;
    }

    //布局
    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.module_register_act_register_info;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    //申请OCR权限
    private void initOcr() {
        // Requests an OCR access token with an API key and secret. Only on success does ocrReady
        // flip and initOcrLicense run, so the license step never runs before a token exists.
        OCR.getInstance(getApplicationContext()).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                String token = result.getAccessToken();
                ocrReady = true;
                initOcrLicense();
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
                LogUtils.e("AK，SK方式获取token失败: " + error.getMessage());
                // This is the only error code that shows the user a toast; every other failure is
                // just logged.
                if (error.getErrorCode() == 283504) {    //网络错误
                    ToastUtils.show("网络连接失败！");
                }
            }
        }, getApplicationContext(), "YOUR_OCR_API_KEY", "YOUR_OCR_SECRET_KEY");
    }

    /**
     * Hands the license held by the OCR singleton to b_2.a together with an error callback; it
     * depends on the token already obtained, which the call order in initOcr guarantees.
     */
    private void initOcrLicense() {
        // 以下为本地质量控制代码
        b_2.a(getApplicationContext(), OCR.getInstance(getApplicationContext()).getLicense(), new b_2.b_3() {
            @Override
            public void a(int errorCode, Throwable e) {
                String msg;
                // Three known codes get fixed messages and any other code is logged as its number,
                // e.g. 7 logs "7"; the error is only logged and the form stays usable.
                switch (errorCode) {
                    case 10:
                        msg = "加载so失败，请确保apk中存在ui部分的so";
                        break;
                    case 11:
                        msg = "授权本地质量控制token获取失败";
                        break;
                    case 12:
                        msg = "本地质量控制";
                        break;
                    default:
                        msg = String.valueOf(errorCode);
                }
                LogUtils.e("本地质量控制初始化错误，错误原因： " + msg);
            }
        });
    }

    //设置点击监听
    @Override
    protected void initViewListeners() {
        super.initViewListeners();

        //点击"返回/上一步"
        ((OrderDetailBinding2) binding).tvSubtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((OrderDetailBinding2) binding).viewPager.getCurrentItem() != 0) {
                    ((OrderDetailBinding2) binding).viewPager.setCurrentItem(((OrderDetailBinding2) binding).viewPager.getCurrentItem() - 1);
                }
            }
        });

        //点击"下一步"
        ((OrderDetailBinding2) binding).tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button text doubles as state: updateStepUi writes "确认提交" on the final step,
                // and matching that exact string is what turns this tap into a submission, so the
                // two strings must stay identical.
                if (((OrderDetailBinding2) binding).tvTitle.getText().toString().equals("确认提交")) {
                    // Sends every collected field plus the registration type; the answer comes
                    // back through registerResultEvent and leads to gotoReviewDetails.
                    viewModel.register(
                            registerInfo.getHeadPortrait(),
                            registerInfo.getDriverLicenseUrl(),
                            registerInfo.getDrivingLicenseUrl()
                            , registerInfo.getFrontOfIdCardPicUrl()
                            , registerInfo.getHandHeldIdCarPicUrl()
                            , registerInfo.getQualificationUrl()
                            , registerInfo.getCarPicUrl()
                            , registerInfo.getPlatePicUrl()
                            , registerInfo.getCarBrand()
                            , registerInfo.getCarModel()
                            , registerInfo.getPlateNo()
                            , registerInfo.getCarColor()
                            , registerInfo.getDrivingDate()
                            , registerInfo.getIdCardNo()
                            , registerInfo.getAreaId()
                            , registerInfo.getCompanyId()
                            , registerInfo.getRealName()
                            , registerInfo.getDriverType()
                            , registerInfo.getDriverDate()
                            , registeredTypeItem.getType()
                            , registerInfo.getOwnerName()
                    );
                    return;
                }

                // Checks run on the page being left, and each returns at the first missing field,
                // so the user sees one toast per tap in the listed order.
                int current = ((OrderDetailBinding2) binding).viewPager.getCurrentItem();
                if (current == 0) { //第0页（个人及证件信息）若有未填项，则不允许进行下一步
                    if (ObjectUtils.isEmpty(registerInfo.getAreaId()) || ObjectUtils.isEmpty(registerInfo.getAreaName())) {
                        ToastUtils.show("请选择城市！");
                        return;
                    }
                    if (ObjectUtils.isEmpty(registerInfo.getHeadPortrait())) {
                        ToastUtils.show("请选择头像！");
                        return;
                    }
                    // Name and ID number are both set from the ID-card recognition result in
                    // onRegisterInfoUpdateEvent, so if either is missing the user is asked for the
                    // front photo again.
                    if ((ObjectUtils.isEmpty(registerInfo.getRealName()) || ObjectUtils.isEmpty(registerInfo.getIdCardNo()))) {
                        ToastUtils.show("请上传身份证正面照片！");
                        return;
                    }
                    if (ObjectUtils.isEmpty(registerInfo.getHandHeldIdCarPicUrl())) {
                        ToastUtils.show("请上传手持身份证正面照片！");
                        return;
                    }
                    if (ObjectUtils.isEmpty(registerInfo.getDriverLicenseUrl())) {
                        ToastUtils.show("请上传驾驶证照片！");
                        return;
                    }
                } else if (current == 1) { //第1页（车辆信息）若有未填项，则不允许进行下一步
                    // Brand/model is the key field of the brand group in
                    // onRegisterInfoUpdateEvent, so it being empty means none of brand, model or
                    // colour was received.
                    if (ObjectUtils.isEmpty(registerInfo.getPpxh())) {
                        ToastUtils.show("请选择品牌型号！");
                        return;
                    }
                    if (ObjectUtils.isEmpty(registerInfo.getDrivingLicenseUrl())) {
                        ToastUtils.show("请上传行驶证照片！");
                        return;
                    }
                    if (ObjectUtils.isEmpty(registerInfo.getCarPicUrl())) {
                        ToastUtils.show("请上传车身照片！");
                        return;
                    }
                    if (ObjectUtils.isEmpty(registerInfo.getPlatePicUrl())) {
                        ToastUtils.show("请上传车牌照片！");
                        return;
                    }
                }

                // Page 1 is final when llContainer is GONE (type 2 or an unlisted type, where the
                // pager has two pages), and page 2 is final otherwise; then this tap only shows a
                // toast, because real submission goes through the button-text check above.
                if ((current == 1 && ((OrderDetailBinding2) binding).llContainer.getVisibility() == View.GONE) || current == 2) {
                    ToastUtils.show("确定提交");
                } else {
                    ((OrderDetailBinding2) binding).viewPager.setCurrentItem(current + 1);
                    // Posted after the page change, so any EventBus subscriber to
                    // RegisterInfoHolder receives the bean as it stood when validation passed.
                    EventBus.getDefault().post(new RegisterInfoHolder(registerInfo));
                }
            }
        });
    }

    //初始化View
    private void initViewPager() {
        // Types 1, 3 and 4 add a vehicle page and show llContainer; type 2 adds none and only
        // relabels btnFifth; any other type also adds none. Type 1 gives three pages, and type 2
        // gives two.
        fragments.add(PersonInfoFragment.newInstance(registeredTypeItem, registerInfo));
        switch (registeredTypeItem.getType()) {
            case 1:
                ((OrderDetailBinding2) binding).llContainer.setVisibility(View.VISIBLE);
                fragments.add(CarInfoFragment.newInstance(registeredTypeItem, registerInfo));
                break;
            case 2:
                ((OrderDetailBinding2) binding).btnFifth.setText("2");
                break;
            case 3:
            case 4:
                ((OrderDetailBinding2) binding).llContainer.setVisibility(View.VISIBLE);
                fragments.add(CarInfoFragment.newInstance(registeredTypeItem, registerInfo));
                break;
        }
        fragments.add(SubmitReviewFragment.newInstance(registeredTypeItem));
        ((OrderDetailBinding2) binding).viewPager.setOffscreenPageLimit(fragments.size() - 1);
        RegisterPagerAdapter adapter = new RegisterPagerAdapter(
                getSupportFragmentManager(),
                fragments
        );
        ((OrderDetailBinding2) binding).viewPager.setAdapter(adapter);
        ((OrderDetailBinding2) binding).viewPager.setCurrentItem(0);

        // The page listener is attached only after the pager is placed on page 0, so the first
        // step UI has to be drawn here directly.
        updateStepUi(0);
        ((OrderDetailBinding2) binding).viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateStepUi(position);
            }
        });
    }

    //初始化数据
    @Override
    public void initData() {
        super.initData();

        // Registered before any page exists so no IdCardRecord event from a fragment is missed; e0
        // undoes this.
        EventBus.getDefault().register(this);

        // n0 leaves registerInfo null when the bundle lacks it; an empty bean is used then, so the
        // click handlers and the event handler always have an object to read and write.
        if (registerInfo == null) {
            registerInfo = new RegisterInfoBean();
        }

        //初始化OCR
        initOcr();

        // The listeners read registerInfo and registeredTypeItem at tap time, so registerInfo must
        // be non-null first, as the step above ensures.
        initViewListeners();

        //获取类型
        viewModel.loadRegistedType();
    }

    //观察ViewModel事件
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.registedTypeEvent.observe(this, result -> onRegistedTypeLoaded(result));
        viewModel.registerResultEvent.observe(this, result -> gotoReviewDetails(result));
        viewModel.logoutEvent.observe(this, result -> gotoInputPhone(result));
    }

    //读取传入参数
    @Override
    public void n0(Bundle bundle) {
        super.n0(bundle);
        // Either value may be missing: registerInfo is then created in initData, and
        // registeredTypeItem is overwritten when the type list loads.
        registeredTypeItem = bundle.getParcelable("PARM_REGISTEDTYPE_ITEM_BEAN");
        registerInfo = bundle.getParcelable("PARM_REGISTERINFO_BEAN");
    }

    //初始化标题栏
    @Override
    protected void initToolbar() {
        super.initToolbar();
        dialog = new DriverDialogManager(this);
        binding.titlebar.titleBar.setTitle("填写资料");
        binding.titlebar.titleBar.setLeftIcon(R.drawable.back);
        binding.titlebar.titleBar.setRightIcon(R.drawable.call_white);
        binding.titlebar.titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
                dialog.callServiceHotline();
            }

            @Override
            public void onLeftClick(View v) {
                // The left icon does not step back; it asks to log out, and on confirmation
                // logout3 runs, whose result leads to gotoInputPhone.
                dialog.showLogoutDialog(new CommonDialog.ButtonClickListener() {
                    @Override
                    public void onConfirmClick(CommonDialog dialog) {
                        CertificationInfoActivity.this.viewModel.logout3();
                    }

                    @Override
                    public void onCancelClick(CommonDialog dialog) {

                    }
                });
            }
        });
    }

    //返回键监听，点击两次退出程序
    @Override
    public void b() {
        // Calls super.b() only for a second press within 2500 ms of the toast: presses at 0 and
        // 1800 ms pass through, while presses at 0 and 3000 ms only show the toast again and
        // restart the window.
        if ((System.currentTimeMillis() - lastBackPressTime) < 2500) {
            super.b();
        } else {
            ToastUtils.show(AppResourceUtils.getString2(R.string.press_again_to_exit));
            lastBackPressTime = System.currentTimeMillis();
        }
    }

    @Override
    protected void e0() {
        super.e0();
        // Matches the registration in initData, so events stop reaching this instance once it is
        // gone.
        EventBus.getDefault().unregister(this);
        dialog.release();

        //释放本地质量控制模型
        try {
            // The OCR release sits in a try block, so any exception from it is only printed and
            // does not stop the rest of the call.
            b_2.b();
            // 释放内存资源
            OCR ins = OCR.getInstance(getApplicationContext());
            if (ins != null) {
                ins.release();
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Step buttons are lit by page index. Page 0 lights the first two. Page 1 lights four when it
     * is a vehicle page, or jumps straight to the final state when it is not. Any other index
     * lights all six. The "确认提交" text set here is what the next-button listener matches to submit.
     */
    private void updateStepUi(int index) {
        if (index == 0) {
            ((OrderDetailBinding2) binding).tvAmount.setVisibility(View.GONE);
            ((OrderDetailBinding2) binding).btnFirst.setSelected(true);
            ((OrderDetailBinding2) binding).btnSecond.setSelected(true);
            ((OrderDetailBinding2) binding).btnThird.setSelected(false);
            ((OrderDetailBinding2) binding).btnFourth.setSelected(false);
            ((OrderDetailBinding2) binding).btnFifth.setSelected(false);
            ((OrderDetailBinding2) binding).btnSixth.setSelected(false);
            ((OrderDetailBinding2) binding).tvSubtitle.setVisibility(View.GONE);
            ((OrderDetailBinding2) binding).tvTitle.setVisibility(View.VISIBLE);
            ((OrderDetailBinding2) binding).tvTitle.setText("下一步");
        } else if (index == 1) {
            ((OrderDetailBinding2) binding).tvSubtitle.setVisibility(View.VISIBLE);
            ((OrderDetailBinding2) binding).tvTitle.setVisibility(View.VISIBLE);
            // llContainer is only visible for types that got a vehicle page, so this tells a
            // middle page 1 from a final page 1.
            if (((OrderDetailBinding2) binding).llContainer.getVisibility() == View.VISIBLE) {
                ((OrderDetailBinding2) binding).tvAmount.setVisibility(View.GONE);
                ((OrderDetailBinding2) binding).btnFirst.setSelected(true);
                ((OrderDetailBinding2) binding).btnSecond.setSelected(true);
                ((OrderDetailBinding2) binding).btnThird.setSelected(true);
                ((OrderDetailBinding2) binding).btnFourth.setSelected(true);
                ((OrderDetailBinding2) binding).btnFifth.setSelected(false);
                ((OrderDetailBinding2) binding).btnSixth.setSelected(false);
                ((OrderDetailBinding2) binding).tvTitle.setText("下一步");
            } else {
                ((OrderDetailBinding2) binding).tvAmount.setVisibility(View.VISIBLE);
                ((OrderDetailBinding2) binding).tvTitle.setText("确认提交");
                ((OrderDetailBinding2) binding).btnFirst.setSelected(true);
                ((OrderDetailBinding2) binding).btnSecond.setSelected(true);
                ((OrderDetailBinding2) binding).btnThird.setSelected(false);
                ((OrderDetailBinding2) binding).btnFourth.setSelected(false);
                ((OrderDetailBinding2) binding).btnFifth.setSelected(true);
                ((OrderDetailBinding2) binding).btnSixth.setSelected(true);
            }
        } else {
            ((OrderDetailBinding2) binding).tvAmount.setVisibility(View.VISIBLE);
            ((OrderDetailBinding2) binding).tvSubtitle.setVisibility(View.VISIBLE);
            ((OrderDetailBinding2) binding).tvTitle.setVisibility(View.VISIBLE);
            ((OrderDetailBinding2) binding).tvTitle.setText("确认提交");
            ((OrderDetailBinding2) binding).btnFirst.setSelected(true);
            ((OrderDetailBinding2) binding).btnSecond.setSelected(true);
            ((OrderDetailBinding2) binding).btnThird.setSelected(true);
            ((OrderDetailBinding2) binding).btnFourth.setSelected(true);
            ((OrderDetailBinding2) binding).btnFifth.setSelected(true);
            ((OrderDetailBinding2) binding).btnSixth.setSelected(true);
        }
    }

    /**
     * Merges partial updates: each group is written only when its key field in the event is
     * non-empty, so an event with one photo URL leaves every other bean field as it was. MAIN
     * thread delivery keeps the writes on the thread that runs the click handlers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRegisterInfoUpdateEvent(IdCardRecord event) {
        if (ObjectUtils.isNotEmpty(event.getAddress())) {
            registerInfo.setAreaId(event.getAddress());
            registerInfo.setAreaName(event.getName());
            registerInfo.setCompanyId(event.getSex());
        }
        if (ObjectUtils.isNotEmpty(event.getBirthDate())) {
            registerInfo.setHeadPortrait(event.getBirthDate());
        }
        if (ObjectUtils.isNotEmpty(event.getResult())) {
            // When a recognition result is present, both name and ID number are read from it.
            registerInfo.setRealName(event.getResult().getName().getWords());
            registerInfo.setIdCardNo(event.getResult().getIdNumber().getWords());
        }
        if (ObjectUtils.isNotEmpty(event.getIdNumber())) {
            registerInfo.setFrontOfIdCardPicUrl(event.getIdNumber());
        }
        if (ObjectUtils.isNotEmpty(event.getNation())) {
            registerInfo.setHandHeldIdCarPicUrl(event.getNation());
        }

        if (ObjectUtils.isNotEmpty(event.getIssuer())) {
            registerInfo.setDriverLicenseUrl(event.getIssuer());
        }
        // Unlike the other checks, this one only tests for null, so an empty value still
        // overwrites qualificationUrl.
        if (event.getValidFrom() != null) {
            registerInfo.setQualificationUrl(event.getValidFrom());
        }
        if (ObjectUtils.isNotEmpty(event.getValidFromMillis())) {
            registerInfo.setQualificationDate(event.getValidFromMillis());
        }
        if (ObjectUtils.isNotEmpty(event.getExpiry())) {
            registerInfo.setDriverType(event.getExpiry());
            registerInfo.setDriverDate(event.getExpiryMillis());
        }

        //车主之名
        if (ObjectUtils.isNotEmpty(event.getIssueDate())) {
            registerInfo.setOwnerName(event.getIssueDate());
            registerInfo.setDrivingDate(event.getTimestamp());
            registerInfo.setPlateNo(event.getImagePath());
        }
        //品牌型号
        if (ObjectUtils.isNotEmpty(event.getEthnicity())) {
            registerInfo.setPpxh(event.getEthnicity());
            registerInfo.setCarBrand(event.getPhotoPath());
            registerInfo.setCarColor(event.getBackImage());
            registerInfo.setCarModel(event.getFrontImage());
        }

        if (ObjectUtils.isNotEmpty(event.getGender())) {
            registerInfo.setDrivingLicenseUrl(event.getGender());
        }
        if (ObjectUtils.isNotEmpty(event.getBirthday())) {
            registerInfo.setCarPicUrl(event.getBirthday());
        }
        if (ObjectUtils.isNotEmpty(event.getProvince())) {
            registerInfo.setPlatePicUrl(event.getProvince());
        }
    }

    private void onRegistedTypeLoaded(ApiResult<RegistedTypeBean> result) {
        // Builds the pager once for each item whose type is 1 and skips all other types; with no
        // type 1 item, no pages are created.
        for (RegistedTypeItemBean item : result.getData().getTypeList()) {
            if (item.getType() == 1) {
                registeredTypeItem = item;
                LogUtils.d("initViewObservable: "+registeredTypeItem.getType());
                if (registeredTypeItem != null) {
                    initViewPager();
                }
            }
        }
    }

    private void gotoReviewDetails(ApiResult<Object> result) {
        Bundle bundle = new Bundle();
        // Only the registration type goes to the review screen; the bean is not passed on.
        bundle.putParcelable("PARM_REGISTEDTYPE_ITEM_BEAN", registeredTypeItem);
        startActivity(RegisterReviewDetailsActivity.class, bundle);
    }

    private void gotoInputPhone(ApiResult<Object> result) {
        Intent intent = new Intent(CertificationInfoActivity.this, InputPhoneActivity.class);
        // NEW_TASK with CLEAR_TASK drops the whole back stack so the phone input screen is left
        // alone, and finish() also ends this activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
