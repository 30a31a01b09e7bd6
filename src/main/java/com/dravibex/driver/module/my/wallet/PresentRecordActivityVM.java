/*
 * Requests a page of withdrawal records from DataRepository and publishes it on one of two live
 * data fields, chosen on each call.
 */
package com.dravibex.driver.module.my.wallet;

import android.app.Application;

import com.dravibex.driver.app.base.CYBaseViewModel;
import com.dravibex.driver.data.DataRepository;
import com.dravibex.driver.data.entity.WithdrawListBean;
import com.dravibex.driver.data.source.http.service.CYBaseLiveData;
import com.dravibex.driver.data.source.http.service.CYBaseSubscriber;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class PresentRecordActivityVM extends CYBaseViewModel {
    public SingleLiveEvent<CYBaseLiveData<WithdrawListBean>> recordsLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<CYBaseLiveData<WithdrawListBean>> moreRecordsLiveData = new SingleLiveEvent<>();

    public PresentRecordActivityVM(Application application) {
        super(application);
    }

    /**
     * isLoadData picks the target. True sends the result to recordsLiveData, whose observer in
     * PresentRecordActivity replaces the list, and false sends it to moreRecordsLiveData, whose
     * observer appends to it.
     */
    public void loadWithdrawList(int pageNum, int pageSize,boolean isLoadData) {
        ((DataRepository) model).getWithdrawList(pageNum, pageSize)
                .subscribe(new CYBaseSubscriber<WithdrawListBean, ApiResult<WithdrawListBean>, BaseViewModel>(isLoadData?recordsLiveData:moreRecordsLiveData, this) {
                });
    }
}
