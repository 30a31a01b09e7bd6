/*
 * Runs the wallet withdrawal screen: it gathers the card holder, card number, bank, branch name
 * and amount, keeps the submit view (tvUnit) enabled only while the cached inputs pass validation,
 * and sends the withdrawal through WithDrawActivityVM. initData registers for EventBus, fills the
 * holder name from preferences, starts the balance and last-withdrawal requests and wires the
 * listeners. The observers in initViewObservable write their responses into the views. Each text
 * watcher caches its field's text and calls updateSubmitState. Clicking tvUnit runs submit, which
 * validates the views again before calling withdraw. A BankSelectEvent from ChooseBankActivity
 * fills in the bank name.
 */
package com.dravibex.driver.module.my.wallet;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dravibex.driver.R;
import com.dravibex.driver.core.event.BankSelectEvent;
import com.dravibex.driver.data.entity.AccountBalanceBean;
import com.dravibex.driver.data.entity.BankNameByCardNoBean;
import com.dravibex.driver.data.entity.BankNameByCardNoItemBean;
import com.dravibex.driver.data.entity.RecentlyWithdrawBean;
import com.dravibex.driver.data.source.http.service.CYBaseLiveData;
import com.dravibex.driver.data.source.http.service.CYBaseObserver;
import com.dravibex.driver.databinding.RecordDetailBaseBinding;
import com.dravibex.driver.util.AppResourceUtils;
import com.dravibex.driver.util.DecimalInputFilter;
import com.dravibex.driver.util.FormatUtils;
import com.hjq.toast.ToastUtils;
import com.xw.repo.XEditText;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.PreferenceHelper;
import com.dortanor.utils.util.ObjectUtils;
import com.dortanor.utils.util.RegexUtils;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WithDrawActivity extends BaseActivity<RecordDetailBaseBinding, WithDrawActivityVM> {

    /**
     * Holds the latest text of etCardNo (the branch-name field), written by that field's watcher
     * and checked by updateSubmitState.
     */
    private String bankAccountName;
    /**
     * Latest text of etAmount, written by its watcher.
     */
    private String withdrawAmountText;
    /**
     * Withdrawable balance from the balance response, clamped to zero or more; it stays 0 until
     * that response arrives, so updateSubmitState returns early before then.
     */
    private double balance = 0;
    /**
     * Set only from preferences in initData; no watcher updates it, so edits to etHolderName are
     * not seen by updateSubmitState.
     */
    private String realName;
    /**
     * Latest text of etAccountName, which holds the card number.
     */
    private String bankCardNo;
    private String bankName;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.module_wallet_act_withdraw;
    }

    @Override
    public int initVariableId() {
        // ViewModel 绑定变量的 id
        return 4;
    }

    /**
     * Uses the decor view's window token, so the keyboard closes whichever field has focus; the
     * null check skips the call if the service is unavailable.
     */
    private void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * Checks the cached fields in order, and the first failure disables tvUnit; when balance is
     * below 1 it returns without touching tvUnit, which keeps its previous state. Example: balance
     * 50, realName set, a card number that passes checkBankCard, bankAccountName "X" and an amount
     * RegexUtils.isMoney accepts give enabled. The bank name text is not checked here;
     * onBankNameChanged covers it.
     */
    private void updateSubmitState() {

        if (balance < 1) {
            return;
        }

        if (TextUtils.isEmpty(realName)) {
            disableSubmit();
            return;
        }

        if (TextUtils.isEmpty(bankCardNo)) {
            disableSubmit();
            return;
        }

        if (!RegexUtils.checkBankCard(bankCardNo)) {
            disableSubmit();
            return;
        }

        if (TextUtils.isEmpty(bankAccountName)) {
            disableSubmit();
            return;
        }

        if (TextUtils.isEmpty(withdrawAmountText) || !RegexUtils.isMoney(withdrawAmountText)) {
            disableSubmit();
            return;
        }

        enableSubmit();


    }

    private void disableSubmit() {
        // tvUnit acts as the submit button; its click listener calls submit.
        binding.tvUnit.setEnabled(false);
    }

    private void enableSubmit() {
        binding.tvUnit.setEnabled(true);
    }

    /**
     * Reads the views directly instead of the cached fields and stops at the first failed check,
     * showing a toast.
     */
    private void submit() {
        //关闭键盘
        hideKeyboard();
        //验证
        if (TextUtils.isEmpty(binding.etHolderName.getText().toString())) {
            ToastUtils.show("持卡人姓名不能为空");
            return;
        }
        if (TextUtils.isEmpty(binding.etAccountName.getText().toString())) {
            ToastUtils.show("银行卡号不能为空");
            return;
        }
        if (!RegexUtils.checkBankCard(binding.etAccountName.getText().toString())) {
            ToastUtils.show("银行卡号不正确");
            return;
        }
        if (TextUtils.isEmpty(binding.tvBankName.getText().toString())) {
            ToastUtils.show("开户行不能为空");
            return;
        }
        if (TextUtils.isEmpty(binding.etCardNo.getText().toString())) {
            ToastUtils.show("开户行具体名称不能为空");
            return;
        }
        String withdrawAmount = binding.etAmount.getText().toString();

        // Amount must be at least 1 and no more than balance: with balance 80, "0.5" and "100" are
        // rejected and "50" is sent.
        if (TextUtils.isEmpty(withdrawAmount) || Double.parseDouble(withdrawAmount) < 1) {
            ToastUtils.show("提现金额不能小于1元");
            return;
        }
        if (Double.parseDouble(binding.etAmount.getText().toString()) > balance) {
            ToastUtils.show("可提现金额不足");
            return;
        }


        // The holder name is validated but not sent; the arguments go as card number, bank name,
        // branch name, amount.
        viewModel.withdraw(
                binding.etAccountName.getText().toString(),
                binding.tvBankName.getText().toString(),
                binding.etCardNo.getText().toString(),
                binding.etAmount.getText().toString());
    }

    /**
     * 银行名称改变
     */
    public void onBankNameChanged(String newName) {
        // An empty name disables tvUnit at once; otherwise the full check decides.
        if (TextUtils.isEmpty(newName)) {
            disableSubmit();
        } else {
            updateSubmitState();
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Needed for onChooseBankResponseEvent to receive BankSelectEvent; onDestroy unregisters.
        EventBus.getDefault().register(this);

        realName = PreferenceHelper.getInstance().getString("realName");

        if (ObjectUtils.isNotEmpty(realName)) {
            binding.etHolderName.setText(realName);
        }

        // Results come back through the observers set up in initViewObservable.
        viewModel.loadAccountBalance();//余额
        viewModel.loadRecentWithdraw();//最近提现

        initViewListeners();

    }


    /**
     * 绑定View的响应
     */
    @Override
    protected void initViewListeners() {
        super.initViewListeners();

        // Card number watcher: caches the text and rechecks. The bank lookup fires only when the
        // length equals 6. Typing a 7th digit does not repeat it, and deleting back to 6 digits
        // queries again.
        binding.etAccountName.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.toString().length();
                bankCardNo = s.toString();
                if (length > 0) {
                    updateSubmitState();
                    //满6位时查询开户行
                    if (length == 6) {
                        viewModel.queryBankName(bankCardNo);
                    }

                } else {
                    disableSubmit();
                }
            }

        });

        // The branch-name field's text is cached in bankAccountName.
        binding.etCardNo.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.toString().length();
                bankAccountName = s.toString();
                if (length > 0) {
                    updateSubmitState();
                } else {

                    disableSubmit();
                }
            }

        });

        // Amount watcher: caches the text, rechecks, then clamps amounts above the balance.
        binding.etAmount.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.toString().length();
                withdrawAmountText = s.toString();
                if (length > 0) {
                    updateSubmitState();
                    try {
                        // Replacing the text fires this watcher again; the equality test with the
                        // formatted balance keeps that second pass from replacing it once more.
                        // Text that cannot be parsed, such as ".", falls into the catch and is
                        // left as typed.
                        if (Double.valueOf(withdrawAmountText) > balance && !binding.etAmount.getTextEx().equals(FormatUtils.formatTwoDecimalsTruncated(balance))) {
                            binding.etAmount.setText(FormatUtils.formatTwoDecimalsTruncated(balance));
                            AppResourceUtils.moveCursorToEnd(binding.etAmount);
                        }
                    } catch (Exception e) {
                        //无法解析的金额不处理
                    }
                } else {

                    disableSubmit();

                }
            }

        });

        // Fills the amount with the formatted balance; the setText also fires the amount watcher.
        binding.tvAllWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //全部提现
                if (ObjectUtils.isNotEmpty(balance)) {
                    binding.etAmount.setText(FormatUtils.formatTwoDecimalsTruncated(balance));
                    AppResourceUtils.moveCursorToEnd(binding.etAmount);
                    updateSubmitState();
                }

            }
        });

        // The selected bank returns through BankSelectEvent, not an activity result.
        binding.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ChooseBankActivity.class);
            }
        });

        binding.tvUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

    }

    /**
     * 初始化toolbar
     */
    @Override
    protected void initToolbar() {
        super.initToolbar();
        binding.titleBar.titleBar.setTitle(R.string.tixian);
        // Only the left button is handled; it closes the screen.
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

    /**
     * Delivered on the main thread so the views can be updated directly; an event without a bank
     * item is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChooseBankResponseEvent(BankSelectEvent event) {
        if (event.getBankItem() != null) {
            binding.tvBankName.setText(event.getBankItem().getName());
            onBankNameChanged(event.getBankItem().getName());
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData so the finished activity no longer receives
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Negative balances become 0. A DecimalInputFilter capped at the balance replaces any
        // filters already on etAmount. The label shows the amount when it is positive and a
        // resource string otherwise.
        viewModel.balanceLiveData.observe(this, new CYBaseObserver<CYBaseLiveData<AccountBalanceBean>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<AccountBalanceBean> data) {
                //余额
                balance = data.getData().getWithdrawalBalance() < 0 ? 0 : data.getData().getWithdrawalBalance();
                DecimalInputFilter amountFilter = new DecimalInputFilter();
                amountFilter.setLimitValue(balance);
                binding.etAmount.setFilters(new InputFilter[]{amountFilter});
                if (balance > 0) {
                    binding.tvBalance.setText("本次可提现￥" + FormatUtils.formatTwoDecimalsTruncated(balance));
                } else {
                    binding.tvBalance.setText(AppResourceUtils.getString2(R.string.can_use_money));
                }

            }
        });

        // Pre-fills the form from the last withdrawal; each setText fires that field's watcher,
        // which caches the value, and the final call rechecks everything.
        viewModel.recentWithdrawLiveData.observe(this, new CYBaseObserver<CYBaseLiveData<RecentlyWithdrawBean>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<RecentlyWithdrawBean> data) {
                //最近一次提现情况
                RecentlyWithdrawBean bean = data.getData();
                binding.etAccountName.setText(bean.getCardNo());
                binding.etHolderName.setText(bean.getCardHolder());
                binding.tvBankName.setText(bean.getBankName());
                bankName = bean.getBankName();
                binding.etCardNo.setText(bean.getOpeningBank());
                updateSubmitState();

            }

            // With no previous withdrawal, the fields keep what preferences or the user entered.
            @Override
            protected void onError(CYBaseLiveData<RecentlyWithdrawBean> data) {
                //没有最近一次提现情况
            }
        });

        // A failed lookup clears the bank name, so updateSubmitState runs with an empty name.
        viewModel.bankNameLiveData.observe(this, new CYBaseObserver<CYBaseLiveData<BankNameByCardNoBean>>() {
            @Override
            protected void onError(CYBaseLiveData<BankNameByCardNoBean> data) {
                //查不到银行时清空银行名称
                binding.tvBankName.setText("");
                bankName = "";
                updateSubmitState();

            }

            @Override
            protected void onSuccess(CYBaseLiveData<BankNameByCardNoBean> data) {
                //银行卡号解析到银行名称
                List<BankNameByCardNoItemBean> bankList = data.getData().getBankList();
                // Only the first entry in bankList is used.
                BankNameByCardNoItemBean item = bankList.get(0);
                binding.tvBankName.setText(item.getName());
                bankName = item.getName();
                updateSubmitState();
            }
        });


        // On success, shows the server's message and closes the screen.
        viewModel.withdrawLiveData.observe(this, new CYBaseObserver<CYBaseLiveData<Object>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<Object> data) {
                ToastUtils.show(data.getMessage());
                finish();

            }
        });
    }
}
