/*
 * Issues the four wallet requests through DataRepository and exposes each result on its own
 * SingleLiveEvent. Each method subscribes a CYBaseSubscriber bound to the matching event, and
 * WithDrawActivity observes them. The activity calls loadAccountBalance and loadRecentWithdraw on
 * start, queryBankName while the card number is typed, and withdraw on submit.
 */
package com.dravibex.driver.module.my.wallet;

import android.app.Application;

import com.dravibex.driver.app.base.CYBaseViewModel;
import com.dravibex.driver.data.DataRepository;
import com.dravibex.driver.data.entity.AccountBalanceBean;
import com.dravibex.driver.data.entity.BankNameByCardNoBean;
import com.dravibex.driver.data.entity.RecentlyWithdrawBean;
import com.dravibex.driver.data.source.http.service.CYBaseLiveData;
import com.dravibex.driver.data.source.http.service.CYBaseSubscriber;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class WithDrawActivityVM extends CYBaseViewModel {
    public WithDrawActivityVM(Application application) {
        super(application);
    }

    /**
     * One event per request; a request's outcome is published to its own event, so observers do
     * not mix responses.
     */
    public SingleLiveEvent<CYBaseLiveData<BankNameByCardNoBean>> bankNameLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<CYBaseLiveData<AccountBalanceBean>> balanceLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<CYBaseLiveData<RecentlyWithdrawBean>> recentWithdrawLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<CYBaseLiveData<Object>> withdrawLiveData = new SingleLiveEvent<>();

    /**
     * Unlike the other three methods, this one passes an extra false argument to the subscriber.
     */
    public void queryBankName(String cardNumber) {
        ((DataRepository) model).getBankNameByCardNo(cardNumber)
                .subscribe(new CYBaseSubscriber<BankNameByCardNoBean, ApiResult<BankNameByCardNoBean>, BaseViewModel>(bankNameLiveData, this, false) {

                });
    }

    public void loadRecentWithdraw() {
        ((DataRepository) model).getRecentlyWithdraw()
                .subscribe(new CYBaseSubscriber<RecentlyWithdrawBean, ApiResult<RecentlyWithdrawBean>, BaseViewModel>(recentWithdrawLiveData, this) {

                });
    }

    /**
     * Forwards the four strings in the same order the activity passes them: card number, bank
     * name, branch name, amount.
     */
    public void withdraw(String cardNo, String bankName, String openingBank, String amount) {
        ((DataRepository) model).submitWithdraw(cardNo, bankName, openingBank, amount)
                .subscribe(new CYBaseSubscriber<Object, ApiResult<Object>, BaseViewModel>(withdrawLiveData, this) {

                });
    }

    public void loadAccountBalance() {
        ((DataRepository) model).getAccountBalance()
                .subscribe(new CYBaseSubscriber<AccountBalanceBean, ApiResult<AccountBalanceBean>, BaseViewModel>(balanceLiveData, this) {

                });

    }
}
