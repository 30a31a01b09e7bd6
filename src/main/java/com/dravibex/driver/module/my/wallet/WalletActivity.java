/*
 * Shows the account balance and links to the withdrawal, bill and withdrawal-record screens.
 * initData sets the withdraw button's enabled state from the current time, attaches the click
 * listeners and then requests the balance. The balance observer writes the result into tipText.
 */
package com.dravibex.driver.module.my.wallet;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.dravibex.driver.R;
import com.dravibex.driver.data.entity.AccountBalanceBean;
import com.dravibex.driver.data.source.http.service.CYBaseLiveData;
import com.dravibex.driver.data.source.http.service.CYBaseObserver;
import com.dravibex.driver.databinding.DetectionPanelBaseBinding;
import com.dravibex.driver.module.my.bill.BillActivity;
import com.dravibex.driver.util.FormatUtils;
import com.dortanor.titlebar.TitleBarListener;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.joda.time.DateTime;

public class WalletActivity extends BaseActivity<DetectionPanelBaseBinding, WalletActivityVM> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.module_my_act_wallet;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public void n0(Bundle extras) {
        super.n0(extras);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        binding.titlebar.titleBar.setTitle(R.string.wdqb);
        binding.titlebar.titleBar.setLeftIcon(R.drawable.ic_back_arrow_white);
        binding.titlebar.titleBar.setTitleColor(Color.BLACK);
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
        updateWithdrawButton();
        initViewListeners();
        viewModel.loadAccountBalance();
    }

    /**
     * Enables confirmText only inside a window running from Monday 09:00 to Tuesday 18:00 of the
     * current week, in the default time zone. startTime takes now, moves to the week's first day
     * (Monday in Joda-Time's ISO week) and sets 9:00:00, and endTime is one day later at 18:00:00.
     * For example, Monday 08:30 and Wednesday 10:00 both disable the button, while Tuesday 17:00
     * enables it. The state is set only when initData runs, so it does not change while the screen
     * stays open.
     */
    private void updateWithdrawButton() {
        DateTime now = DateTime.now();
        DateTime startTime = DateTime.now().dayOfWeek().withMinimumValue()
                .hourOfDay().setCopy(9).minuteOfHour().withMinimumValue().secondOfMinute().withMinimumValue();
        DateTime endTime = startTime.plusDays(1).hourOfDay().setCopy(18).minuteOfHour().withMinimumValue().secondOfMinute().withMinimumValue();
        if (now.isAfter(startTime) && now.isBefore(endTime)) {
            binding.confirmText.setEnabled(true);
        } else binding.confirmText.setEnabled(false);
    }

    @Override
    protected void initViewListeners() {
        // Opens the withdrawal screen, but while confirmText is disabled it does not react to
        // taps.
        binding.confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(WithDrawActivity.class);
            }
        });
        binding.netStatusView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(BillActivity.class);
            }
        });
        binding.locationPermissionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(PresentRecordActivity.class);
            }
        });
        // Taps on driverStatusView are consumed with no action.
        binding.driverStatusView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.balanceLiveData.observe(this, new CYBaseObserver<CYBaseLiveData<AccountBalanceBean>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<AccountBalanceBean> data) {
                AccountBalanceBean balanceBean = data.getData();
                // balanceBean is used without a null check, and the balance is shown through
                // FormatUtils.formatTwoDecimalsTruncated.
                binding.tipText.setText(FormatUtils.formatTwoDecimalsTruncated(balanceBean.getBalance()));
            }
        });
    }
}
