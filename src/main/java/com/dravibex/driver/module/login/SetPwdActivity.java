/*
 * Password-setting screen: it reads the phone number, SMS code and SMS type from its start bundle
 * and lets the user type a new password. On confirm, a password that passes RegexUtils.isUsePwd
 * goes to the view model's register2 when the type is 2 and to resetPassword otherwise. Either
 * success shows a toast and opens InputPwdActivity with the same phone number, so the user can log
 * in with the new password.
 */
package com.dravibex.driver.module.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;

import com.dravibex.driver.R;
import com.dravibex.driver.databinding.SetPwdActivityBinding;
import com.dravibex.driver.data.constants.AppConstants;
import com.dravibex.driver.util.AppResourceUtils;
import com.dravibex.driver.widget.webview.WebViewActivity;
import com.hjq.toast.ToastUtils;
import com.yy.statusbar.StatusBarUtils;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.RegexUtils;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.base.BaseActivity;

public class SetPwdActivity extends BaseActivity<SetPwdActivityBinding, SetPwdActivityVM> {

    private String phone;
    private String smsCode;
    /**
     * 2 selects registration; any other value selects password reset, including the 0 that getInt
     * returns when the key is missing.
     */
    private int smsType;

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.module_login_act_set_pwd;
    }

    @Override
    public void initData() {
        super.initData();
        initViewListeners();
    }

    @Override
    protected void initViewListeners() {
        super.initViewListeners();

        binding.etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                int length = editable.toString().length();
                // The button turns on at six characters. This only gates the button: the pattern
                // check on click can still reject a six-character password.
                if (length >= 0 && length < 6) {
                    binding.btnConfirm.setEnabled(false);
                } else {
                    binding.btnConfirm.setEnabled(true);
                }
            }
        });

        //显示密码
        binding.ivShowPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling is ignored while the field is empty.
                if (!TextUtils.isEmpty(binding.etPwd.getText().toString())) {
                    // Any input type other than the bare visible-password variation counts as
                    // hidden, so the first tap shows the text. The hidden state sets
                    // TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD, which again differs from
                    // that value, so taps alternate.
                    if (binding.etPwd.getInputType() != InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {// 选择状态是否可见
                        binding.etPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                        binding.ivShowPwd.setImageResource(R.drawable.icon_pwd_open);
                    } else {
                        binding.etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        binding.ivShowPwd.setImageResource(R.drawable.icon_pwd_close);
                    }
                    String pwdString = binding.etPwd.getText().toString();
                    if (!TextUtils.isEmpty(pwdString)) {
                        // Puts the cursor back at the end of the text after the input type change.
                        binding.etPwd.setSelection(pwdString.length());
                    }
                }
            }
        });

        //确认修改密码
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(binding.etPwd.getText().toString())) {
                    ToastUtils.show(R.string.qsrndmm);
                    return;
                }

                // A password that fails isUsePwd gets a toast, and no request is sent.
                if (RegexUtils.isUsePwd(binding.etPwd.getText().toString())) {
                    // Both calls send the bundle's phone and SMS code along with the typed
                    // password.
                    if (2 == smsType) {
                        viewModel.register2(phone, binding.etPwd.getText().toString(), smsCode);
                    } else {
                        viewModel.resetPassword(phone, binding.etPwd.getText().toString(), smsCode);
                    }
                } else {
                    ToastUtils.show(R.string.mmqdtd);
                }
            }
        });


        binding.tvPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the same legal terms page that InputPwdActivity shows for its rule event,
                // titled with tv__lay_rule.
                WebViewActivity.start(SetPwdActivity.this,
                        AppConstants.getLegalProvisionH5Url(), AppResourceUtils.getString2(R.string.tv__lay_rule));
            }
        });

    }

    @Override
    public void n0(Bundle bundle) {
        super.n0(bundle);
        phone = bundle.getString("phone");
        smsCode = bundle.getString("PARM_SMS_CODE");
        // Missing string keys leave phone and smsCode null, and they are then sent as they are.
        smsType = bundle.getInt("PARM_SMS_TYPE");
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        StatusBarUtils.setStatusBar(this);
        binding.includeTitle.titleBar.setTitle(com.dortanor.utils.R.string.app_name);
        binding.includeTitle.titleBar.setTitleSize(1, 18.0F);
        binding.includeTitle.titleBar.setTitleColor(AppResourceUtils.getColor2(R.color.color_333333));
        binding.includeTitle.titleBar.setBackgroundResource(R.color.color_transparent);
        binding.includeTitle.titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onRightClick(View view) {

            }

            @Override
            public void onLeftClick(View view) {
                // A left title-bar click closes the screen.
                finish();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each observer fires only on results the view model posts from onSuccess. Both pass the
        // phone number on, so InputPwdActivity logs in with the same number.
        viewModel.registerResult.observe(this, new Observer<ApiResult<Object>>() {
            @Override
            public void onChanged(ApiResult<Object> objectApiResult) {
                ToastUtils.show("注册成功");
                Bundle bundle = new Bundle();
                bundle.putString("phone", phone);
                startActivity(InputPwdActivity.class, bundle);
            }
        });
        viewModel.resetResult.observe(this, new Observer<ApiResult<Object>>() {
            @Override
            public void onChanged(ApiResult<Object> objectApiResult) {
                ToastUtils.show("重置密码成功");
                Bundle bundle = new Bundle();
                bundle.putString("phone", phone);
                startActivity(InputPwdActivity.class, bundle);
            }
        });
    }


}
