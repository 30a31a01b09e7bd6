/*
 * Lets the driver replace the account phone number through a three-step server exchange driven by
 * view model events. Tapping the get-code button requests an SMS code; on success the button is
 * disabled and the view model's countdown starts, and each tick rewrites the button text until
 * zero re-enables it. Tapping confirm validates the inputs and asks the server to check the code.
 * Only after verifyCodeEvent succeeds does the activity request the phone change, and that success
 * shows a toast and closes the screen. Text listeners gate both buttons on how many characters the
 * fields hold.
 */
package com.dravibex.driver.module.my.set;

import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.dravibex.driver.R;
import com.dravibex.driver.databinding.ChangePhoneActivityBinding;
import com.dravibex.driver.data.source.http.service.CYBaseLiveData;
import com.dravibex.driver.data.source.http.service.CYBaseObserver;
import com.hjq.toast.ToastUtils;
import com.xw.repo.XEditText;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.DeviceUtils;
import com.dortanor.utils.util.RegexUtils;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 更改手机号
 */
public class ChangePhoneActivity extends BaseActivity<ChangePhoneActivityBinding, ChangePhoneActivityVM> {

    @Override
    public void initData() {
        super.initData();
        initViewListeners();
    }

    @Override
    protected void initViewListeners() {
        super.initViewListeners();
        // Phone input is grouped 3-4-4 and the code as a single group of 4; the rest of the class
        // reads both fields through getTextEx.
        binding.etPhone.setPattern(new int[]{3, 4, 4});
        binding.etYzm.setPattern(new int[]{4});

        binding.etPhone.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Fewer than 11 characters disables both buttons. Reaching 11 enables only the
                // get-code button, because confirm is turned on solely by the code field's
                // listener. Editing the phone back to 11 digits therefore leaves confirm off until
                // the code field changes.
                if (editable.toString().length() < 11) {
                    binding.tvConfirm.setEnabled(false);
                    binding.tvGetYzm.setEnabled(false);
                } else {
                    binding.tvGetYzm.setEnabled(true);
                }
            }
        });
        binding.etYzm.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int strYm = editable.toString().length();
                int count = binding.etPhone.getTextEx().length();
                // Confirm needs at least 4 code characters and exactly 11 characters from the
                // phone field's getTextEx; both conditions are re-checked on every code edit.
                if (strYm >= 4 && count == 11) {
                    binding.tvConfirm.setEnabled(true);
                } else {
                    binding.tvConfirm.setEnabled(false);
                }
            }
        });
        binding.tvGetYzm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(binding.etPhone.getTextEx())) {
                    ToastUtils.show(R.string.qsrsjh);
                    return;
                }
                //发送验证码
                viewModel.sendSmsCode(binding.etPhone.getTextEx(), DeviceUtils.getPesudoUniqueID(),4);
            }
        });

        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(binding.etPhone.getTextEx())) {
                    ToastUtils.show(R.string.qsrsjh);
                    return;
                }
                //手机号是否合法
                if (!RegexUtils.isChinaPhoneLegal(binding.etPhone.getTextEx())) {
                    ToastUtils.show(R.string.qsrzqdshjh);
                    return;
                }
                if (TextUtils.isEmpty(binding.etYzm.getTextEx())) {
                    ToastUtils.show(R.string.qsryzm);
                    return;
                }
                // This call only checks the code; the phone change itself waits for
                // verifyCodeEvent below.
                viewModel.verifySmsCode(binding.etPhone.getTextEx(),binding.etYzm.getTextEx(),4);
            }
        });
    }


    @Override
    protected void initToolbar() {
        super.initToolbar();
        binding.appTitlebar.titleBar.setTitle(R.string.xgsjh);
        binding.appTitlebar.titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }

            @Override
            public void onLeftClick(View v) {
                ChangePhoneActivity.this.finish();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.changePhoneEvent.observe(this, new CYBaseObserver<CYBaseLiveData<Object>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<Object> data) {
                ToastUtils.show(R.string.xgsjhcg);
                finish();
            }
        });
        viewModel.smsCodeEvent.observe(this, new CYBaseObserver<CYBaseLiveData<Object>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<Object> data) {
                // The zero tick handled in the countdownEvent observer below is what turns the
                // button back on.
                binding.tvGetYzm.setEnabled(false);
                viewModel.startCountdown();
            }
        });
        viewModel.verifyCodeEvent.observe(this, new CYBaseObserver<CYBaseLiveData<Object>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<Object> data) {
                // Both fields are re-read at this moment, so any edits made while verification was
                // in flight are what get sent.
                viewModel.changePhone2(binding.etPhone.getTextEx(),binding.etYzm.getTextEx());
            }
        });

        viewModel.countdownEvent.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long time) {
                // Ticks arrive from 60 down to 0. A positive value shows the number followed by
                // R.string.mhcf, for example 42 and then that text. 0 re-enables the button and
                // shows R.string.cxhq.
                if (time>0){
                    SpannableString spannableString = new SpannableString(time+getString(R.string.mhcf));
                    binding.tvGetYzm.setText(spannableString);
                }else{
                    binding.tvGetYzm.setEnabled(true);
                    binding.tvGetYzm.setText(getString(R.string.cxhq));
                }
            }
        });

    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.module_my_set_act_changephone;
    }

    @Override
    public int initVariableId() {
        return 4;
    }
}
