/*
 * Shows the contact page: a version line built from a string resource with the fixed text
 * "V1.1.4", and a phone entry that opens DriverDialogManager.callServiceHotline when tapped. The
 * manager is created in initData, used by the click listener, and released in onDestroy. The
 * toolbar's left button closes the page.
 */
package com.dravibex.driver.module.my.set;

import android.os.Bundle;
import android.view.View;

import com.dravibex.driver.R;
import com.dravibex.driver.databinding.AbstractContactUsBinding;
import com.dravibex.driver.common.dialog.DriverDialogManager;
import com.dravibex.driver.util.AppResourceUtils;
import com.dortanor.titlebar.TitleBarListener;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 联系我们
 */
public class ContactUsActivity extends BaseActivity<AbstractContactUsBinding, ContactUsActivityVM> {

    private DriverDialogManager dialog;

    @Override
    public void initData() {
        super.initData();
        // The version shown is a literal string, not read from the installed package.
        binding.tvAppVersion.setText(AppResourceUtils.getFormattedString(R.string.app_version_info,"V1.1.4"));
        // Created before the click listener is attached, so a tap always finds the manager set.
        dialog = new DriverDialogManager(this);
        binding.tvPhoneValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.callServiceHotline();
            }
        });
    }


    @Override
    protected void initToolbar() {
        super.initToolbar();
        binding.titleBar.titleBar.setTitle(R.string.lxwm);
        binding.titleBar.titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }

            @Override
            public void onLeftClick(View v) {
                ContactUsActivity.this.finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // dialog is set only in initData, so it is still null if the screen is destroyed before
        // that runs.
        if (dialog!=null){
            dialog.release();
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.module_my_set_act_contactus;
    }

    @Override
    public int initVariableId() {
        return 4;
    }
}
