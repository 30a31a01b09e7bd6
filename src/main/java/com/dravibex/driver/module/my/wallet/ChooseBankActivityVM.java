/*
 * Fetches one page of banks from DataRepository and publishes the result through bankListLiveData,
 * which ChooseBankActivity observes.
 */
package com.dravibex.driver.module.my.wallet;

import android.app.Application;

import com.dravibex.driver.app.base.CYBaseViewModel;
import com.dravibex.driver.data.DataRepository;
import com.dravibex.driver.data.entity.BankListBean;
import com.dravibex.driver.data.source.http.service.CYBaseLiveData;
import com.dravibex.driver.data.source.http.service.CYBaseSubscriber;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class ChooseBankActivityVM extends CYBaseViewModel {
    public SingleLiveEvent<CYBaseLiveData<BankListBean>> bankListLiveData = new SingleLiveEvent<>();


    public ChooseBankActivityVM(Application application) {
        super(application);
    }

    /**
     * model must be a DataRepository for the cast to succeed. pageNum and pageSize go straight to
     * getBankList, and the subscriber is handed bankListLiveData and this view model.
     */
    public void loadBankList(int pageNum, int pageSize) {
        ((DataRepository) model).getBankList(pageNum, pageSize)
                .subscribe(new CYBaseSubscriber<BankListBean, ApiResult<BankListBean>, BaseViewModel>(bankListLiveData, this) {
                });
    }
}
