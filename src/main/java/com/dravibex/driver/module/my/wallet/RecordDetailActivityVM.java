/*
 * Fetches a single withdrawal detail by id and publishes it through detailLiveData for
 * RecordDetailActivity.
 */
package com.dravibex.driver.module.my.wallet;

import android.app.Application;

import com.dravibex.driver.app.base.CYBaseViewModel;
import com.dravibex.driver.data.DataRepository;
import com.dravibex.driver.data.entity.WithdrawDetailBean;
import com.dravibex.driver.data.source.http.service.CYBaseLiveData;
import com.dravibex.driver.data.source.http.service.CYBaseSubscriber;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class RecordDetailActivityVM extends CYBaseViewModel {
    public SingleLiveEvent<CYBaseLiveData<WithdrawDetailBean>> detailLiveData = new SingleLiveEvent<>();

    public RecordDetailActivityVM(Application application) {
        super(application);
    }

    /**
     * model must be a DataRepository for the cast to succeed. The id goes straight to
     * getWithdrawDetail, and the subscriber is handed detailLiveData and this view model.
     */
    public void loadWithdrawDetail(long id) {
        ((DataRepository) model).getWithdrawDetail(id)
                .subscribe(new CYBaseSubscriber<WithdrawDetailBean, ApiResult<WithdrawDetailBean>, BaseViewModel>(detailLiveData, this) {
                });
    }
}
