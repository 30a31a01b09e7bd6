/*
 * Backs the fee-detail screen. loadOrderCostDetail fetches the detail for one order id through
 * DataRepository and delivers it into costDetailLiveData. refreshCommand fires ruleEvent so that
 * the activity opens the price-rule page.
 */
package com.dravibex.driver.module.order;

import android.app.Application;

import com.dravibex.driver.app.base.CYBaseViewModel;
import com.dravibex.driver.data.DataRepository;
import com.dravibex.driver.data.entity.OrderCostDetailBean;
import com.dravibex.driver.data.source.http.service.CYBaseLiveData;
import com.dravibex.driver.data.source.http.service.CYBaseSubscriber;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class OrderCostDetailsActivityVM extends CYBaseViewModel {
    //加载费用明细
    public me.goldze.mvvmhabit.b.c.a_2<CYBaseLiveData<OrderCostDetailBean>> costDetailLiveData = new me.goldze.mvvmhabit.b.c.a_2<>();
    //计费规则
    public me.goldze.mvvmhabit.b.c.a_2 ruleEvent = new me.goldze.mvvmhabit.b.c.a_2<>();
    /**
     * Calls only ruleEvent, so running this command opens the rule page and does not reload the
     * cost detail.
     */
    public me.goldze.mvvmhabit.a.a.b_2 refreshCommand = new me.goldze.mvvmhabit.a.a.b_2<>(new me.goldze.mvvmhabit.a.a.a_2() {
        @Override
        public void call() {
            ruleEvent.call();
        }
    });

    public OrderCostDetailsActivityVM(Application application) {
        super(application);
    }

    /**
     * The result, success or failure, is delivered through costDetailLiveData, which the activity
     * observes in initViewObservable.
     */
    public void loadOrderCostDetail(long orderId) {
        ((DataRepository) model).getOrderCostDetail(orderId)
                .subscribe(new CYBaseSubscriber<OrderCostDetailBean, ApiResult<OrderCostDetailBean>, BaseViewModel>(costDetailLiveData, this) {
                });
    }
}
