/*
 * Fetches one page of the order list and publishes it through one of two events, so the observer
 * can tell a fresh load from an appended page. CYBaseSubscriber fills the chosen event itself.
 */
package com.dravibex.driver.module.order;

import android.app.Application;

import com.dravibex.driver.app.base.CYBaseViewModel;
import com.dravibex.driver.data.entity.OrderListBean;
import com.dravibex.driver.data.source.http.service.CYBaseLiveData;
import com.dravibex.driver.data.source.http.service.CYBaseSubscriber;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class OrderListActivityVM extends CYBaseViewModel {
    public SingleLiveEvent<CYBaseLiveData<OrderListBean>> orderListLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<CYBaseLiveData<OrderListBean>> moreOrderListLiveData = new SingleLiveEvent<>();

    public OrderListActivityVM(Application application) {
        super(application);
    }

    public void loadOrderList(int pageNum, int pageSize, boolean requestOrderList) {
        model.getOrderList(pageNum, pageSize).subscribe(
                new CYBaseSubscriber<OrderListBean, ApiResult<OrderListBean>, BaseViewModel>(requestOrderList ? orderListLiveData : moreOrderListLiveData, this) {
                });
    }
}
