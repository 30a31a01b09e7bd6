/*
 * Login screen for entering a phone number, driven by four events observed from
 * InputPhoneActivityVM. initData sets up grouped input and prefills the stored number. Both login
 * events run checkedPhone at the moment of the tap and, when it returns a number, start the next
 * screen with that number under the key phone. The two document events need no input and open web
 * pages with their titles.
 */
package com.dravibex.driver.module.login;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.dravibex.driver.R;
import com.dravibex.driver.data.constants.AppConstants;
import com.dravibex.driver.databinding.InputPhoneBaseBinding;
import com.dravibex.driver.util.AppResourceUtils;
import com.dravibex.driver.widget.webview.WebViewActivity;
import com.hjq.toast.ToastUtils;
import com.yy.statusbar.StatusBarUtils;
import com.dortanor.utils.PreferenceHelper;
import com.dortanor.utils.util.RegexUtils;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * First login step: the phone number. "下一步" goes on to the password (InputPwdActivity), "验证码登录"
 * to the SMS code (VerificationCodeActivity, type 1: login, a new number gets an account); both need
 * a valid number and the agreement ticked. Opened on start without a stored phone, after logout and
 * when the token has expired.
 */
public class InputPhoneActivity extends BaseActivity<InputPhoneBaseBinding, InputPhoneActivityVM> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.module_login_act_input_phone;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    protected void initToolbar() {
        // Sets the status bar first, then styles the shared title bar with the app name at size
        // 18, dark text and a transparent background.
        super.initToolbar();
        StatusBarUtils.setStatusBar(this);
        binding.titleBarInclude.titleBar.setTitle(R.string.app_name);
        binding.titleBarInclude.titleBar.setTitleSize(1, 18.0F);
        binding.titleBarInclude.titleBar.setTitleColor(AppResourceUtils.getColor2(R.color.color_333333));
        binding.titleBarInclude.titleBar.setBackgroundResource(R.color.color_transparent);
    }

    @Override
    public void initData() {
        super.initData();
        // Formats the input as groups of 3, 4 and 4, which is 11 digits in all.
        binding.phoneEditText.setPattern(new int[]{3, 4, 4});
        // The last number used is offered again, e.g. after logout or an expired token.
        String phone = PreferenceHelper.getInstance().getString("phone");
        // Only a stored value prefills the box; null leaves it as it is.
        if (phone != null) {
            binding.phoneEditText.setText(phone);
            // Puts the cursor at the end so typing continues after the prefilled number.
            binding.phoneEditText.setSelection(binding.phoneEditText.getText().length());
        }
    }

    /**
     * The number typed, or null after a toast when it is not a mobile number or the agreement is not
     * ticked.
     */
    private String checkedPhone() {
        String phone = binding.phoneEditText.getTextTrimmed();
        // The checks run in order and stop at the first failure, so only one toast appears: empty,
        // then format, then agreement.
        if (phone.isEmpty()) {
            ToastUtils.show(R.string.qsrsjh);
            return null;
        }
        // A non-empty number that fails RegexUtils.isChinaPhoneLegal gets its own toast, separate
        // from the empty case.
        if (!RegexUtils.isChinaPhoneLegal(phone)) {
            ToastUtils.show(R.string.qsrzqdsjh);
            return null;
        }
        if (!binding.agreeCheckBox.isChecked()) {
            // The toast asks the user to read and agree to the legal terms and the privacy policy
            // first.
            ToastUtils.show("请先阅读并同意《法律条款》和《隐私政策》");
            return null;
        }
        return phone;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.loginEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Read from the box when the event fires, so an edit made after a refused attempt
                // is checked afresh.
                String phone = checkedPhone();
                if (phone != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("phone", phone);
                    startActivity(InputPwdActivity.class, bundle);
                }
            }
        });
        // Same check and key as the password path, plus PARM_SMS_TYPE set to 1 for the code
        // screen.
        viewModel.authEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                String phone = checkedPhone();
                if (phone != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("phone", phone);
                    bundle.putInt("PARM_SMS_TYPE", 1);
                    startActivity(VerificationCodeActivity.class, bundle);
                }
            }
        });
        // The document links need neither a number nor the ticked box; this title comes from a
        // string resource, while the privacy page's title is a literal.
        viewModel.ruleEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                WebViewActivity.start(InputPhoneActivity.this,
                        AppConstants.getLegalProvisionH5Url(), AppResourceUtils.getString2(R.string.tv__lay_rule));
            }
        });
        viewModel.privacyEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                WebViewActivity.start(InputPhoneActivity.this, AppConstants.getPrivacyPolicyH5Url(), "隐私政策");
            }
        });
    }
}
