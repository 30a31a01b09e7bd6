/*
 * Fetches one page of capital details for a bill type and a month start time, and publishes the
 * reply to one of two LiveData fields. Only isRefresh decides which field gets the reply, not
 * type, so incomeResult carries every full reload and expenseResult every added page.
 */
package com.dravibex.driver.module.my.bill;

import android.app.Application;

import com.dravibex.driver.app.base.CYBaseViewModel;
import com.dravibex.driver.data.DataRepository;
import com.dravibex.driver.data.entity.CapitalDetailListBean;
import com.dravibex.driver.data.source.http.service.CYBaseLiveData;
import com.dravibex.driver.data.source.http.service.CYBaseSubscriber;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.b.c.a_2;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class BillActivityVM extends CYBaseViewModel {
    public a_2<CYBaseLiveData<CapitalDetailListBean>> incomeResult = new a_2<>();

    public a_2<CYBaseLiveData<CapitalDetailListBean>> expenseResult = new a_2<>();
    public BillActivityVM(Application application) {
        super(application);
    }
    public void loadCapitalDetails(int type,long time,int page,int pageSize,boolean isRefresh) {
        // The cast requires the model to be a DataRepository; any other type throws
        // ClassCastException here.
        DataRepository dataRepository = ((DataRepository) model);

        dataRepository.getCapitalDetailList(type,time,page,pageSize).subscribe(
                new CYBaseSubscriber<CapitalDetailListBean, ApiResult<CapitalDetailListBean>, BaseViewModel>(
                        isRefresh? incomeResult:expenseResult,this
                ){}
        );
    }
}
