/*
 * Shows one withdrawal record, identified by the id passed in the extras, and colours its status
 * line by the record's status code. n0 stores the id, and initData requests the detail through the
 * view model. The detailLiveData observer binds the item to the layout and writes the text
 * returned by bindStatus into bankText. bindStatus both updates views and returns the label, and
 * here it runs once for each detail that arrives.
 */
package com.dravibex.driver.module.my.wallet;

import android.os.Bundle;
import android.view.View;

import com.dravibex.driver.R;
import com.dravibex.driver.data.entity.WithdrawDetailBean;
import com.dravibex.driver.data.entity.WithdrawDetailItemBean;
import com.dravibex.driver.data.source.http.service.CYBaseLiveData;
import com.dravibex.driver.data.source.http.service.CYBaseObserver;
import com.dravibex.driver.databinding.WithdrawDetailBinding;
import com.dravibex.driver.util.AppResourceUtils;
import com.dravibex.driver.util.FormatUtils;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.ObjectUtils;

import me.goldze.mvvmhabit.base.BaseActivity;

public class RecordDetailActivity extends BaseActivity<WithdrawDetailBinding, RecordDetailActivityVM> {
    /**
     * Read from the extras in n0 and sent by initData to loadWithdrawDetail.
     */
    private long recordId;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.module_wallet_act_recorddetail;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public void n0(Bundle extras) {
        super.n0(extras);
        // extras is used without a null check, so the screen must be started with a bundle.
        // Bundle.getLong gives 0 when PARM_RECORD_ID is absent.
        recordId = extras.getLong("PARM_RECORD_ID");
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        binding.titlebar.titleBar.setTitle(R.string.txxq);
        binding.titlebar.titleBar.setOnTitleBarListener(new TitleBarListener() {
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
    public void initData() {
        super.initData();
        viewModel.loadWithdrawDetail(recordId);
    }

    /**
     * Maps the status code to a label and, along the way, sets bankText's colour and iconView's
     * background. Codes 1 to 5 also make stateText and dateText visible, while code 0 leaves them
     * as they are. An empty bean returns an empty string, and a code outside 0 to 5 returns null,
     * in both cases without touching the views.
     */
    public String bindStatus(WithdrawDetailItemBean bean) {
        if (ObjectUtils.isEmpty(bean)) return "";
        switch (bean.getStatus()) {
            case 0:
                binding.bankText.setTextColor(AppResourceUtils.getColor2(R.color.color_8CB1FF));
                binding.iconView.setBackground(AppResourceUtils.getDrawable2(R.drawable.new_auditing));
                // Code 0, pending review: light blue text and the auditing icon.
                return "待审核";
            case 1:
                binding.bankText.setTextColor(AppResourceUtils.getColor2(R.color.color_app_text_color_blue));
                binding.iconView.setBackground(AppResourceUtils.getDrawable2(R.drawable.confirm_circle));
                binding.stateText.setVisibility(View.VISIBLE);
                binding.dateText.setVisibility(View.VISIBLE);
                return "审核通过";
            case 2:
                binding.bankText.setTextColor(AppResourceUtils.getColor2(R.color.color_app_text_color_red2));
                binding.iconView.setBackground(AppResourceUtils.getDrawable2(R.drawable.new_schedule_error));
                binding.stateText.setVisibility(View.VISIBLE);
                binding.dateText.setVisibility(View.VISIBLE);
                // Code 2, review failed: the remark is appended after passing through
                // FormatUtils.wrapInParentheses.
                return "审核失败" + FormatUtils.wrapInParentheses(bean.getRemark());
            case 3:
                binding.bankText.setTextColor(AppResourceUtils.getColor2(R.color.color_app_text_color_blue));
                binding.iconView.setBackground(AppResourceUtils.getDrawable2(R.drawable.confirm_circle));
                binding.stateText.setVisibility(View.VISIBLE);
                binding.dateText.setVisibility(View.VISIBLE);
                return "已提现";
            case 4:
                binding.bankText.setTextColor(AppResourceUtils.getColor2(R.color.color_8CB1FF));
                binding.iconView.setBackground(AppResourceUtils.getDrawable2(R.drawable.new_auditing));
                binding.stateText.setVisibility(View.VISIBLE);
                binding.dateText.setVisibility(View.VISIBLE);
                // Code 4, payout in progress: the same colour and icon as code 0, plus the two
                // fields made visible.
                return "打款中";
            case 5:
                binding.bankText.setTextColor(AppResourceUtils.getColor2(R.color.color_app_text_color_red2));
                binding.iconView.setBackground(AppResourceUtils.getDrawable2(R.drawable.new_schedule_error));
                binding.stateText.setVisibility(View.VISIBLE);
                binding.dateText.setVisibility(View.VISIBLE);
                return "打款失败";

        }
        return null;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.detailLiveData.observe(this, new CYBaseObserver<CYBaseLiveData<WithdrawDetailBean>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<WithdrawDetailBean> data) {
                WithdrawDetailBean detailBean = data.getData();
                // Nothing is bound when the response carries no detail. Otherwise the item goes to
                // the layout's binding variable, and the status label replaces bankText's text.
                if (ObjectUtils.isNotEmpty(detailBean)) {
                    WithdrawDetailItemBean itemBean = detailBean.getDriverWithdrawDatail();
                    binding.setItem(itemBean);
                    String statusStr = bindStatus(itemBean);
                    binding.bankText.setText(statusStr);
                }
            }
        });
    }
}
