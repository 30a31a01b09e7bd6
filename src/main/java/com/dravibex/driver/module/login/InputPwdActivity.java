/*
 * Password-login screen: it takes a phone number from its start bundle, lets the user type a
 * password, and on submit sends phone, password, device ID and phone model through the view
 * model's login2. A successful login result is written field by field into PreferenceHelper, and
 * then the online type picks the next screen: zero triggers a registration-status check in the
 * view model, and any other value opens MainActivity in a cleared task. The view model's events
 * also open the legal terms page and the SMS verification screen for registration or password
 * reset, and each of these carries the phone number.
 */
package com.dravibex.driver.module.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.lifecycle.Observer;

import com.dravibex.driver.databinding.AbstractInputPwdBinding;
import com.dravibex.driver.data.constants.AppConstants;
import com.dravibex.driver.data.entity.LoginBean;
import com.dravibex.driver.module.main.MainActivity;
import com.dravibex.driver.util.AppResourceUtils;
import com.dravibex.driver.widget.webview.WebViewActivity;
import com.hjq.toast.ToastUtils;
import com.xw.repo.XEditText;
import com.yy.statusbar.StatusBarUtils;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.PreferenceHelper;
import com.dortanor.utils.R;
import com.dortanor.utils.util.ActivityUtils;
import com.dortanor.utils.util.DeviceUtils;
import com.dortanor.utils.util.PhoneUtils;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.base.BaseActivity;

public class InputPwdActivity extends BaseActivity<AbstractInputPwdBinding, InputPwdActivityVM> {

    /**
     * Phone number read from the start bundle in n0, then forwarded in every bundle this screen
     * builds and passed to login2; it stays null if the bundle has no "phone" entry.
     */
    public String phone;

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public int initContentView(Bundle bundle) {
        return com.dravibex.driver.R.layout.module_login_act_input_pwd;
    }

    @Override
    public void initData() {
        super.initData();
        binding.pwdEditText.setPattern(new int[]{16});
        initViewListeners();
        // Runs after the listeners are attached, so the password field has focus and the keyboard
        // is requested as soon as the screen opens.
        focusInput(binding.pwdEditText);
    }

    @Override
    protected void initViewListeners() {
        super.initViewListeners();
        binding.pwdEditText.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                int length = editable.toString().length();
                // Confirm is enabled only from six characters up, matching the submit check below:
                // 5 typed characters leave it disabled and 6 enable it.
                if (length >= 0 && length < 6) {
                    binding.confirmButton.setEnabled(false);
                } else {
                    binding.confirmButton.setEnabled(true);
                }
            }
        });
    }

    @Override
    public void n0(Bundle bundle) {
        super.n0(bundle);
        // Reads the phone number stored under "phone"; both SMS events and login2 depend on this
        // value.
        phone = bundle.getString("phone");
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        StatusBarUtils.setStatusBar(this);
        binding.titleBar.titleBar.setTitle(R.string.app_name);
        binding.titleBar.titleBar.setTitleSize(1, 18.0F);
        binding.titleBar.titleBar.setTitleColor(AppResourceUtils.getColor2(com.dravibex.driver.R.color.color_333333));
        binding.titleBar.titleBar.setLeftIcon(com.dravibex.driver.R.drawable.ic_back_arrow_white);
        binding.titleBar.titleBar.setBackgroundResource(com.dravibex.driver.R.color.color_transparent);
        binding.titleBar.titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onTitleClick(View view) {
            }

            @Override
            public void onRightClick(View view) {
            }

            @Override
            public void onLeftClick(View view) {
                // The back arrow in the title bar just closes this screen.
                finish();
            }
        });
    }

    @SuppressLint("MissingPermission")
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //查看服务条款
        viewModel.ruleEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                WebViewActivity.start(InputPwdActivity.this,
                        AppConstants.getLegalProvisionH5Url(), AppResourceUtils.getString2(com.dravibex.driver.R.string.tv__lay_rule));
            }
        });
        //注册验证码
        viewModel.registerSmsEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                Bundle bundle = new Bundle();
                bundle.putString("phone", phone);
                // The register flow passes SMS type 2 to the verification screen. The
                // forgot-password flow below passes 3.
                bundle.putInt("PARM_SMS_TYPE", 2);
                startActivity(VerificationCodeActivity.class, bundle);
            }
        });
        //忘记验证码
        viewModel.forgetSmsEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                Bundle bundle = new Bundle();
                bundle.putString("phone", phone);
                bundle.putInt("PARM_SMS_TYPE", 3);
                startActivity(VerificationCodeActivity.class, bundle);
            }
        });
        //登录提交
        viewModel.submitEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Empty input is rejected with its own toast before the length check, so nothing
                // typed and too short get different messages.
                if (TextUtils.isEmpty(binding.pwdEditText.getText().toString())) {
                    ToastUtils.show("请输入您的密码");
                    return;
                }
                if (binding.pwdEditText.getText().toString().length() >= 6) {
                    // Hides the keyboard before the request goes out; the null check covers a
                    // missing input method service.
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                    }
                    String deviceId = DeviceUtils.getPesudoUniqueID();
                    String model = PhoneUtils.getPhoneModel();
                    // Only phone, password, device ID and model vary. The other arguments are
                    // fixed: two empty strings, zero longitude and latitude, parmType 1 and an
                    // empty nameOrCode. The password is read with getTextEx, while the checks
                    // above use getText.
                    viewModel.login2(phone, binding.pwdEditText.getTextEx(), deviceId, model, "", "", 0, 0, 1, "");
                } else {
                    ToastUtils.show("密码长度必须大于5位");
                }
            }
        });
        //登录成功后返回
        viewModel.loginResult.observe(this, new Observer<ApiResult<LoginBean>>() {
            @Override
            public void onChanged(ApiResult<LoginBean> loginBeanApiResult) {

                // The view model posts only successful responses here; a response without data
                // returns without saving anything or navigating.
                LoginBean data = loginBeanApiResult.getData();
                if (data == null) {
                    return;
                }

                // Preferences are written before branching, so both branches below run with the
                // session already stored.
                saveLoginInfo(data);

                //保存了个人信息以后判断类型
                if (data.getOnLineType() == 0) {
                    //判断注册信息
                    viewModel.checkRegisterService();
                } else {
                    // A non-zero online type is stored again under KEY_BIG_TYPE, besides the
                    // onLineType key written in saveLoginInfo. NEW_TASK with CLEAR_TASK makes
                    // MainActivity the root of a fresh task, so Back cannot return to the login
                    // screens.
                    PreferenceHelper.getInstance().put("KEY_BIG_TYPE", data.getOnLineType());
                    Intent intent5 = new Intent(ActivityUtils.getTopActivity(), MainActivity.class);
                    intent5.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent5);
                }
            }
        });
    }

    /**
     * Copies fifteen fields of the login response into PreferenceHelper under fixed keys,
     * replacing any earlier values, including the "phone" entry, which takes the number returned
     * by the server. Each put is independent, so a null field is handed to put as it is.
     */
    private void saveLoginInfo(LoginBean loginBean) {
        PreferenceHelper.getInstance().put("phone", loginBean.getPhone());
        PreferenceHelper.getInstance().put("token", loginBean.getToken());
        PreferenceHelper.getInstance().put("driverId", loginBean.getDriverId());
        PreferenceHelper.getInstance().put("headPortrait", loginBean.getHeadPortrait());
        PreferenceHelper.getInstance().put("nickName", loginBean.getNickName());
        PreferenceHelper.getInstance().put("carTypeName", loginBean.getCarTypeName());
        PreferenceHelper.getInstance().put("carModelType", loginBean.getCarModelType());
        PreferenceHelper.getInstance().put("carColor", loginBean.getCarColor());
        PreferenceHelper.getInstance().put("plateNo", loginBean.getPlateNo());
        PreferenceHelper.getInstance().put("onLineType", loginBean.getOnLineType());
        PreferenceHelper.getInstance().put("carBrand", loginBean.getCarBrand());
        PreferenceHelper.getInstance().put("idCardNo", loginBean.getIdCardNo());
        PreferenceHelper.getInstance().put("registeredType", loginBean.getRegisteredType());
        PreferenceHelper.getInstance().put("maxBigType", loginBean.getMaxBigType());
        PreferenceHelper.getInstance().put("driverDate", loginBean.getDriverDate());
    }

    /**
     * Makes the field focusable in both key and touch modes before requesting focus, because
     * requestFocus has no effect on a view that cannot take focus; SOFT_INPUT_STATE_ALWAYS_VISIBLE
     * then asks the window to show the keyboard.
     */
    public void focusInput(EditText editText) {
        editText.setFocusable(true);

        //设置可触摸
        editText.setFocusableInTouchMode(true);

        //请求焦点
        editText.requestFocus();
        //打开软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

}
