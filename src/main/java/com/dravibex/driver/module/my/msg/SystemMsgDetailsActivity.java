/*
 * Shows the title, content and send time of one system message, passed in a Bundle by
 * SystemMsgActivity. n0 copies the three strings from the bundle into fields, and initData puts
 * them into the views, so initData depends on n0 having run first. The time row is shown only when
 * a date string is present.
 */
package com.dravibex.driver.module.my.msg;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.dravibex.driver.R;
import com.dravibex.driver.databinding.SystemMsgDetailBaseBinding;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.ObjectUtils;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 系统消息详情
 */

public class SystemMsgDetailsActivity extends BaseActivity<SystemMsgDetailBaseBinding, SystemMsgDetailsActivityVM> {

    private String title;
    private String content;
    private String date;
    /**
     * These keys are shared with SystemMsgActivity, which fills them when it opens this screen; a
     * missing key leaves the matching field null.
     */
    public static final String PARM_SYSTEM_MSG_TITLE = "PARM_SYSTEM_MSG_TITLE";
    public static final String PARM_SYSTEM_MSG_CONTENT = "PARM_SYSTEM_MSG_CONTENT";
    public static final String PARM_SYSTEM_MSG_DATE = "PARM_SYSTEM_MSG_DATE";

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.module_my_msg_act_systemmsgdetails;
    }

    @Override
    public void initData() {
        super.initData();
        binding.tvTitle.setText(title);
        binding.tvContent.setText(content);
        // The time view is made visible only for a non-empty date; otherwise it keeps the
        // visibility set by the layout.
        if (ObjectUtils.isNotEmpty(date)) {
            binding.tvTime.setVisibility(View.VISIBLE);
            binding.tvTime.setText(date);
        }
    }

    @Override
    public void n0(Bundle bundle) {
        super.n0(bundle);
        title = bundle.getString(PARM_SYSTEM_MSG_TITLE);
        content = bundle.getString(PARM_SYSTEM_MSG_CONTENT);
        date = bundle.getString(PARM_SYSTEM_MSG_DATE);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        binding.titleBar.titleBar.setTitle(R.string.xxxq);
        binding.titleBar.titleBar.setTitleColor(Color.BLACK);
        binding.titleBar.titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }
}
