/*
 * Runs the onboarding pager, a ViewPager of guide pages. Selecting a page widens an indicator bar,
 * and page 1 also shows a go button. The go button and the skip link leave the guide the same way:
 * with no stored phone the user goes to phone entry, otherwise GuideActivityVM.checkLogin picks
 * the next screen from the server. The dialog manager built in initData is released in onDestroy.
 */
package com.dravibex.driver.module.guide;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.dravibex.driver.R;
import com.dravibex.driver.common.dialog.DriverDialogManager;
import com.dravibex.driver.databinding.AbstractGuideBinding;
import com.dravibex.driver.module.guide.adapter.GuidePagerAdapter;
import com.dravibex.driver.module.login.InputPhoneActivity;
import com.yy.statusbar.StatusBarUtils;
import com.dortanor.utils.PreferenceHelper;
import com.dortanor.utils.util.LogUtils;

import me.goldze.mvvmhabit.base.BaseActivity;

public class GuideActivity extends BaseActivity<AbstractGuideBinding, GuideActivityVM> {

    private DriverDialogManager progressDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.module_guide_act_guide;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtils.setStatusBar(this);

        progressDialog = new DriverDialogManager(this);

        GuidePagerAdapter pagerAdapter = new GuidePagerAdapter();
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
            @Override public void onPageScrollStateChanged(int state) {}
            @Override
            public void onPageSelected(int position) {
                // The width grows by half the container per page, and multiplying before dividing
                // keeps integer precision. For example, a 300 px container gives 150 px on page 0
                // and 300 px on page 1. An unmeasured container gives 0.
                int measuredWidth = binding.flIndicator.getMeasuredWidth() * (position + 1) / 2;
                LogUtils.e("width: " + measuredWidth);
                ViewGroup.LayoutParams param = binding.stvIndicator.getLayoutParams();
                param.width = measuredWidth;
                binding.stvIndicator.setLayoutParams(param);

                // The go button shows only on page index 1 and is hidden on every other page.
                if (position == 1) {
                    binding.stvGo.setVisibility(View.VISIBLE);
                } else {
                    binding.stvGo.setVisibility(View.GONE);
                }
            }
        });


        binding.stvGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty treats a null phone like an empty one, so either case goes to
                // phone entry without a server call.
                String phone = PreferenceHelper.getInstance().getString("phone");
                if (TextUtils.isEmpty(phone)) {
                    startActivity(InputPhoneActivity.class);
                } else {
                    viewModel.checkLogin();
                }
            }
        });

        // Skip repeats the go button's logic, so the user can leave the guide from any page.
        binding.tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = PreferenceHelper.getInstance().getString("phone");
                if (TextUtils.isEmpty(phone)) {
                    startActivity(InputPhoneActivity.class);
                } else {
                    viewModel.checkLogin();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against onDestroy running without initData having created the manager.
        if (progressDialog != null) {
            progressDialog.release();
        }
    }
}
