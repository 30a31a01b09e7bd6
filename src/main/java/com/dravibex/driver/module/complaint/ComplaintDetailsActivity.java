/*
 * Shows a deprecated complaint-details screen that inflates its layout and configures the title
 * bar. initToolbar sets the title from R.string.tsxq and closes the screen on the left button. The
 * remaining overrides only call the base class.
 */
package com.dravibex.driver.module.complaint;

import android.os.Bundle;
import android.view.View;

import com.dravibex.driver.R;
import com.dravibex.driver.databinding.CustomerServiceReplayBaseBinding;
import com.dortanor.titlebar.TitleBarListener;

import me.goldze.mvvmhabit.base.BaseActivity;

@Deprecated
public class ComplaintDetailsActivity extends BaseActivity<CustomerServiceReplayBaseBinding, ComplaintDetailsActivityVM> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.module_complaint_act_complaintdetails;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void n0(Bundle bundle) {
        super.n0(bundle);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        binding.appTitlebar.titleBar.setTitle(R.string.tsxq);
        // Title and right-button clicks are ignored, and the left button closes the screen.
        binding.appTitlebar.titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
            }

            @Override
            public void onLeftClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }
}
