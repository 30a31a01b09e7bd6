/*
 * Screen that checks an SMS code for a phone number and then either logs in or moves on to setting
 * a password, depending on the SMS type it is given. n0 reads the phone and type from a Bundle,
 * initData sends a code or resumes a running resend countdown, and the code view's completion
 * callback asks the view model to validate. The activity observes four results on the view model:
 * a sent code starts a 60-second countdown that drives the resend button's text and enabled state,
 * a validated code leads to login or SetPwdActivity, and a login result is stored in preferences
 * before routing onward.
 */
package com.dravibex.driver.module.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.lifecycle.Observer;

import com.dravibex.driver.databinding.VerifyCodeBaseBinding;
import com.dravibex.driver.data.entity.LoginBean;
import com.dravibex.driver.module.main.MainActivity;
import com.dravibex.driver.util.AppResourceUtils;
import com.yy.statusbar.StatusBarUtils;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.PreferenceHelper;
import com.dortanor.utils.R;
import com.dortanor.utils.util.ActivityUtils;
import com.dortanor.utils.util.DeviceUtils;
import com.dortanor.utils.util.PhoneUtils;
import com.dortanor.widget.SecurityCodeView;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.base.BaseActivity;

public class VerificationCodeActivity extends BaseActivity<VerifyCodeBaseBinding, VerificationCodeActivityVM> {
    /**
     * Phone number the code is sent to; passed unchanged to the send, validate and login requests
     * and to SetPwdActivity.
     */
    private String phone;
    /**
     * SMS type from the bundle, 1 when absent; 1 makes a validated code log in directly, any other
     * value goes to SetPwdActivity.
     */
    private int smsType;

    @Override
    public void initData() {
        super.initData();
        binding.tvTip.setText("验证码已发送至  " + phone);
        // getRemainingSeconds reads an end time persisted by an earlier send, so reopening the
        // screen within 60 seconds resumes the countdown instead of sending another code; only at
        // 0 is a new code requested.
        if (viewModel.getRemainingSeconds() <= 0) {
            viewModel.sendSmsCode(phone, DeviceUtils.getPesudoUniqueID(), smsType);
        } else {
            viewModel.startCountdown(viewModel.getRemainingSeconds());
        }

        initViewListeners();
    }

    @Override
    protected void initViewListeners() {
        super.initViewListeners();
        // Validation starts as soon as the code view reports the code complete, with no confirm
        // step; onCodeDeleted does nothing.
        binding.securityCodeView.setInputCompleteListener(new SecurityCodeView.InputCompleteListener() {
            @Override
            public void onCodeComplete() {
                viewModel.validateSmsCode2(phone, binding.securityCodeView.getEditContent(), smsType);
            }

            @Override
            public void onCodeDeleted(boolean deleted) {

            }
        });
        // btnConfirm is the resend button: it sends a new code, and the countdown observers keep
        // it disabled until the count reaches 0.
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.sendSmsCode(phone, DeviceUtils.getPesudoUniqueID(), smsType);
            }
        });
    }

    @Override
    public void n0(Bundle bundle) {
        super.n0(bundle);
        // initData and the listeners read these fields, so a bundle without "phone" leaves phone
        // null and every request and the tip text carry null.
        phone = bundle.getString("phone");
        smsType = bundle.getInt("PARM_SMS_TYPE", 1);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        StatusBarUtils.setTransparent(this);
        binding.appTitlebar.titleBar.setTitle(R.string.app_name);
        binding.appTitlebar.titleBar.setTitleColor(AppResourceUtils.getColor2(com.dravibex.driver.R.color.color_333333));
        binding.appTitlebar.titleBar.setLeftIcon(com.dravibex.driver.R.drawable.ic_back_arrow_white);
        binding.appTitlebar.titleBar.setBackgroundResource(com.dravibex.driver.R.color.color_transparent);
        binding.appTitlebar.titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onRightClick(View view) {

            }

            @Override
            public void onLeftClick(View view) {
                // The left title-bar icon closes this screen; title and right clicks do nothing.
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


    @Override
    public void initViewObservable() {
        viewModel.validateResult.observe(this, new Observer<ApiResult<Object>>() {
            @SuppressLint("MissingPermission")
            @Override
            public void onChanged(ApiResult<Object> apiResult) {
                // The result's contents are ignored; the view model sets validateResult only in
                // onSuccess, so reaching here means the code was accepted.
                switch (smsType) {
                    case 1:
                        // Login by SMS code: password, picture and file names are empty strings
                        // and latitude and longitude are 0; the code is reread from the view
                        // rather than taken from the result.
                        viewModel.login3(phone, "", DeviceUtils.getPesudoUniqueID(),
                                PhoneUtils.getPhoneModel(), "", "", 0, 0,
                                2, binding.securityCodeView.getEditContent());
                        break;
                    default:
                        // Register (2) and reset (3): the validated code is forwarded so the next
                        // screen can send it along with the new password.
                        Bundle bundle = new Bundle();
                        bundle.putString("phone", phone);
                        bundle.putString("PARM_SMS_CODE", binding.securityCodeView.getEditContent());
                        bundle.putInt("PARM_SMS_TYPE", smsType);
                        startActivity(SetPwdActivity.class, bundle);
                        break;
                }

            }
        });

        viewModel.sendResult.observe(this, new Observer<ApiResult<Object>>() {
            @Override
            public void onChanged(ApiResult<Object> apiResult) {
                // Fires after a successful send, which also persisted an end time 60 seconds
                // ahead; using the same 60 here keeps the button and getRemainingSeconds in step.
                binding.btnConfirm.setEnabled(false);
                viewModel.startCountdown(60);
            }
        });

        viewModel.countdownSeconds.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                // Values above 0 keep the button disabled and show the seconds; 0 is the last
                // value emitted and re-enables it.
                if (aLong > 0) {
                    binding.btnConfirm.setEnabled(false);
                    String str = aLong + "秒后重发";
                    SpannableString sp = new SpannableString(str);
                    // si is the digit count, so the first span covers the digits plus the
                    // following character. Example: 45 gives a 6-character string, si = 2, the
                    // first color on indices 0 to 3 (digits and the next character) and the second
                    // color on 3 to 6.
                    int si = String.valueOf(aLong).length();
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(
                            Color.parseColor("#FF9520"));
                    ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(
                            Color.parseColor("#FF999999"));
                    sp.setSpan(colorSpan, 0, si + 1
                            , Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    sp.setSpan(colorSpan2, si + 1, str.length()
                            , Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    binding.btnConfirm.setText(sp);
                } else {
                    binding.btnConfirm.setEnabled(true);
                    // Plain text replaces the spanned text here, so this base color is the one
                    // that shows.
                    binding.btnConfirm.setTextColor(AppResourceUtils.getColor2(com.dravibex.driver.R.color.text_color_new));
                    binding.btnConfirm.setText("重新获取");
                }

            }
        });

        viewModel.loginResult.observe(this, new Observer<ApiResult<LoginBean>>() {
            @Override
            public void onChanged(ApiResult<LoginBean> loginBeanApiResult) {
                LoginBean data = loginBeanApiResult.getData();
                // Without data nothing is stored and no navigation happens.
                if (data == null) return;
                saveLoginInfo(data);
                // onLineType 0 leads to a server check that picks the next screen; any other value
                // is also stored under KEY_BIG_TYPE and goes straight to MainActivity.
                if (data.getOnLineType() == 0) {
                    //判断是否注册成功
                    viewModel.checkRegisterService();
                } else {
                    PreferenceHelper.getInstance().put("KEY_BIG_TYPE", data.getOnLineType());
                    Intent i = new Intent(ActivityUtils.getTopActivity(), MainActivity.class);
                    // NEW_TASK with CLEAR_TASK empties the task, so back cannot return to the
                    // login screens.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
                }
            }
        });
    }

    /**
     * Copies each LoginBean field into PreferenceHelper under a key matching its getter name;
     * called before any navigation so the stored token and driver data are in place first.
     */
    private void saveLoginInfo(LoginBean data) {
        PreferenceHelper.getInstance().put("phone", data.getPhone());
        PreferenceHelper.getInstance().put("token", data.getToken());
        PreferenceHelper.getInstance().put("driverId", data.getDriverId());
        PreferenceHelper.getInstance().put("headPortrait", data.getHeadPortrait());
        PreferenceHelper.getInstance().put("nickName", data.getNickName());
        PreferenceHelper.getInstance().put("carTypeName", data.getCarTypeName());
        PreferenceHelper.getInstance().put("carModelType", data.getCarModelType());
        PreferenceHelper.getInstance().put("carColor", data.getCarColor());
        PreferenceHelper.getInstance().put("plateNo", data.getPlateNo());
        PreferenceHelper.getInstance().put("onLineType", data.getOnLineType());
        PreferenceHelper.getInstance().put("carBrand", data.getCarBrand());
        PreferenceHelper.getInstance().put("idCardNo", data.getIdCardNo());
        PreferenceHelper.getInstance().put("registeredType", data.getRegisteredType());
        PreferenceHelper.getInstance().put("maxBigType", data.getMaxBigType());
        PreferenceHelper.getInstance().put("driverDate", data.getDriverDate());
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return com.dravibex.driver.R.layout.module_login_act_verificationcode;
    }

    @Override
    public int initVariableId() {
        return 4;
    }


}
