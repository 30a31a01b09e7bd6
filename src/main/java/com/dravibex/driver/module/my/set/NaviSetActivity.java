/*
 * Shows the navigation settings screen and keeps three preferences in step with it: head direction
 * (0 or 1), day/night mode (0, 1 or 2) and the live traffic switch. On start, loadPreferences
 * reads the stored values, and applyHeadDirection and applyNightMode check the matching buttons
 * and recolor the labels. After that, each selection goes through putHeadDirection or
 * putNightMode, which write the preference first and then apply the same value to the view. The
 * traffic switch listener writes straight to preferences.
 */
package com.dravibex.driver.module.my.set;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.allen.library.SuperTextView;
import com.dravibex.driver.R;
import com.dravibex.driver.databinding.BaseNaviSetBinding;
import com.dravibex.driver.util.AppResourceUtils;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.PreferenceHelper;

import me.goldze.mvvmhabit.base.BaseActivity;

public class NaviSetActivity extends BaseActivity<BaseNaviSetBinding, NaviSetActivityVM> {
    /******************************************
     ************* 变 量 区 间 *****************
     ******************************************/
    // 车头向上/车头向下
    private int headDirection = 0;
    // 日夜模式
    private int nightMode = 0;

    /******************************************
     ************* 系 统 方 法 *****************
     ******************************************/
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.module_my_set_act_naviset;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public void initData() {
        super.initData();
        // Saved values are applied before initViewListeners attaches the listeners, so restoring
        // the screen does not write the same values back to preferences.
        loadPreferences();
        initViewListeners();
    }

    @Override
    protected void initViewListeners() {
        super.initViewListeners();
        // Any checked id other than rt11 stores 1, so rt11 maps to 0 and every other id maps to 1.
        // applyHeadDirection then checks rt11 or rt12 to match.
        binding.rgHeadDirection.setOnCheckedChangeListener((v, id) -> {
            if (id == R.id.rt11) {
                putHeadDirection(0);
            } else {
                putHeadDirection(1);
            }
        });

        // Maps rt21 to 2, rt22 to 0 and any other id to 1. applyNightMode maps these values back
        // to the same buttons (2 to rt21, 0 to rt22, 1 to rt23).
        binding.rgDayNightPattern.setOnCheckedChangeListener((v, id) -> {
            switch (id) {
                case R.id.rt21:
                    putNightMode(2);
                    break;
                case R.id.rt22:
                    putNightMode(0);
                    break;
                default:
                    putNightMode(1);
                    break;
            }
        });

        // Only stores the flag under NAVI_TRAFFIC; this screen reads it back only in
        // loadPreferences.
        binding.stvStartRoadCondition.d0(new SuperTextView.x() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PreferenceHelper.getInstance().put("NAVI_TRAFFIC", isChecked);
            }
        });
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        binding.includedTitlebar.titleBar.setTitle(R.string.dhsz);
        binding.includedTitlebar.titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onRightClick(View v) {

            }

            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    /******************************************
     ************* 逻 辑 方 法 *****************
     ******************************************/
    /**
     * 存入导航设置
     *
     * @param v value
     */
    private void putHeadDirection(int v) {
        // Persists first, then applies. The headDirection field is not updated here, so it keeps
        // the value read by loadPreferences.
        PreferenceHelper.getInstance().put("HEAD_DIRECTION", v);
        applyHeadDirection(v);
    }

    /**
     * 应用导航设置
     *
     * @param v value
     */
    private void applyHeadDirection(int v) {
        // One label gets text_color_new and the other gets color_app_text_color_blue: rbHeadUp for
        // 0, rbHeadDown for 1. Any other value matches no case, so the group and colors stay
        // unchanged.
        switch (v) {
            case 0:
                binding.rgHeadDirection.check(R.id.rt11);
                binding.rbHeadUp.setTextColor(AppResourceUtils.getColor2(R.color.text_color_new));
                binding.rbHeadDown.setTextColor(AppResourceUtils.getColor2(R.color.color_app_text_color_blue));
                break;
            case 1:
                binding.rgHeadDirection.check(R.id.rt12);
                binding.rbHeadUp.setTextColor(AppResourceUtils.getColor2(R.color.color_app_text_color_blue));
                binding.rbHeadDown.setTextColor(AppResourceUtils.getColor2(R.color.text_color_new));
                break;
        }
    }

    /**
     * 存入日夜模式
     *
     * @param v value
     */
    private void putNightMode(int v) {
        // Same order as putHeadDirection: persist, then apply. The nightMode field keeps its
        // loaded value.
        PreferenceHelper.getInstance().put("NIGHT_MODE", v);
        applyNightMode(v);
    }

    /**
     * 应用日夜模式
     *
     * @param v value
     */
    private void applyNightMode(int v) {
        // In each case one label gets text_color_new and the other two get
        // color_app_text_color_blue: rbNightMode for 0, rbAutoMode for 1, rbDayMode for 2. Any
        // other value matches no case, so nothing is checked or recolored.
        switch (v) {
            case 0:
                binding.rgDayNightPattern.check(R.id.rt22);
                binding.rbDayMode.setTextColor(AppResourceUtils.getColor2(R.color.color_app_text_color_blue));
                binding.rbNightMode.setTextColor(AppResourceUtils.getColor2(R.color.text_color_new));
                binding.rbAutoMode.setTextColor(AppResourceUtils.getColor2(R.color.color_app_text_color_blue));
                break;
            case 1:
                binding.rgDayNightPattern.check(R.id.rt23);
                binding.rbDayMode.setTextColor(AppResourceUtils.getColor2(R.color.color_app_text_color_blue));
                binding.rbNightMode.setTextColor(AppResourceUtils.getColor2(R.color.color_app_text_color_blue));
                binding.rbAutoMode.setTextColor(AppResourceUtils.getColor2(R.color.text_color_new));
                break;
            case 2:
                binding.rgDayNightPattern.check(R.id.rt21);
                binding.rbDayMode.setTextColor(AppResourceUtils.getColor2(R.color.text_color_new));
                binding.rbNightMode.setTextColor(AppResourceUtils.getColor2(R.color.color_app_text_color_blue));
                binding.rbAutoMode.setTextColor(AppResourceUtils.getColor2(R.color.color_app_text_color_blue));
                break;
        }
    }

    /**
     * 加载数据
     */
    private void loadPreferences() {
        // 车头方向
        headDirection = PreferenceHelper.getInstance().getInt("HEAD_DIRECTION", 0);
        // With no saved value the default 0 is used. The >= 0 check only filters out negatives: a
        // stored 5 passes it and is then ignored by the switch in applyHeadDirection.
        if (headDirection >= 0) {
            applyHeadDirection(headDirection);
        }

        // 日夜模式
        nightMode = PreferenceHelper.getInstance().getInt("NIGHT_MODE", 2);
        // The default here is 2, so with nothing saved rt21 gets checked. As above, only negatives
        // are skipped, and positive values out of range fall through the switch.
        if (nightMode >= 0) {
            applyNightMode(nightMode);
        }

        // 实时路况
        final boolean traffic = PreferenceHelper.getInstance().getBoolean("NAVI_TRAFFIC", true);
        // Traffic defaults to true when nothing has been saved.
        binding.stvStartRoadCondition.e0(traffic);
    }

}
