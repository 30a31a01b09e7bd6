/*
 * Lets the driver change the login password by entering the old one and a new one. Text listeners
 * on both fields enable the confirm button only while each field holds at least six characters.
 * The click handler then checks that the old password is not empty and that the new one passes
 * RegexUtils.isUsePwd before calling the view model. changePasswordEvent carries the server
 * result, and on success the screen shows a toast and closes.
 */
package com.dravibex.driver.module.my.set;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.dravibex.driver.R;
import com.dravibex.driver.databinding.AbstractChangePwdBinding;
import com.dravibex.driver.data.source.http.service.CYBaseLiveData;
import com.dravibex.driver.data.source.http.service.CYBaseObserver;
import com.hjq.toast.ToastUtils;
import com.xw.repo.XEditText;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.RegexUtils;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 修改密码
 */
public class ChangePwdActivity extends BaseActivity<AbstractChangePwdBinding, ChangePwdActivityVM> {

    @Override
    public void initData() {
        super.initData();
        initViewListeners();
    }

    @Override
    protected void initViewListeners() {
        super.initViewListeners();
        binding.etOldPwd.setPattern(new int[]{16});
        binding.etNewPwd.setPattern(new int[]{16});
        binding.etOldPwd.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each listener measures its own field and reads the other, so confirm turns on
                // when whichever field is filled last reaches six. For example, old at 6 and new
                // at 5 stays off, and typing the sixth new character turns it on.
                int strYm = s.toString().length();
                int count = binding.etNewPwd.getText().toString().length();
                if (strYm >= 6 && count >= 6) {
                    binding.tvConfirm.setEnabled(true);
                } else {
                    binding.tvConfirm.setEnabled(false);
                }
            }
        });
        binding.etNewPwd.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int StrZh = s.toString().length();
                int count = binding.etOldPwd.getText().toString().length();
                if (StrZh >= 6 && count >= 6) {
                    binding.tvConfirm.setEnabled(true);
                } else {
                    binding.tvConfirm.setEnabled(false);
                }
            }
        });
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first failure: first an empty old password,
                // then the new password's format. The old password itself gets no format check.
                if (TextUtils.isEmpty(binding.etOldPwd.getText().toString())) {
                    ToastUtils.show(R.string.qsrjmm);
                    return;
                }
                if (!RegexUtils.isUsePwd(binding.etNewPwd.getText().toString())) {
                    ToastUtils.show(R.string.mmbxdzg);
                    return;
                }
                // The confirmation argument is always an empty string; only the new field's text
                // is sent as the new password.
                viewModel.changePassword2(binding.etOldPwd.getText().toString(),binding.etNewPwd.getText().toString(),"");
            }
        });
    }


    @Override
    protected void initToolbar() {
        super.initToolbar();
        binding.titleBar.titleBar.setTitle(R.string.xgmm);
        binding.titleBar.titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }

            @Override
            public void onLeftClick(View v) {
                ChangePwdActivity.this.finish();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Only the success path is handled here: a toast, then the screen closes.
        viewModel.changePasswordEvent.observe(this, new CYBaseObserver<CYBaseLiveData<Object>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<Object> data) {
                ToastUtils.show(R.string.xgmmcg);
                finish();
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.module_my_set_act_changepwd;
    }

    @Override
    public int initVariableId() {
        return 4;
    }
}
