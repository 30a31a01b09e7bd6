/*
 * Loads the account balance from DataRepository and publishes it through balanceLiveData for
 * WalletActivity.
 */
package com.dravibex.driver.module.my.wallet;

import android.app.Application;

import com.dravibex.driver.app.base.CYBaseViewModel;
import com.dravibex.driver.data.DataRepository;
import com.dravibex.driver.data.entity.AccountBalanceBean;
import com.dravibex.driver.data.source.http.service.CYBaseLiveData;
import com.dravibex.driver.data.source.http.service.CYBaseSubscriber;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class WalletActivityVM extends CYBaseViewModel {

    /**
     * SingleLiveEvent hands each posted value to observers once, so a recreated activity does not
     * get the balance replayed.
     */
    public SingleLiveEvent<CYBaseLiveData<AccountBalanceBean>> balanceLiveData =new SingleLiveEvent<>();

    public WalletActivityVM(Application application) {
        super(application);

    }

    /**
     * Takes no arguments. The subscriber is given balanceLiveData and this view model, and model
     * must be a DataRepository for the cast to succeed.
     */
    public void loadAccountBalance(){
        ((DataRepository) model).getAccountBalance()
                .subscribe(new CYBaseSubscriber<AccountBalanceBean, ApiResult<AccountBalanceBean>, BaseViewModel>(balanceLiveData, this) {
                });
    }
}
