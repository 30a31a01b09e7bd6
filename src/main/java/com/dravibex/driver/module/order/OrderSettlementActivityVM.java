/*
 * Backs the order settlement screen with three requests: settling the order, changing its price
 * and reading the account balance. Each request is composed with RxUtils.b(), wrapped in
 * CYBaseSubscriber3 around a SimpleHttpCallBack and registered with addSubscribe. Each callback
 * publishes its ApiResult to its own SingleLiveEvent only in onSuccess, so observers of these
 * fields see only successful responses.
 */
package com.dravibex.driver.module.order;

import android.app.Application;

import com.dravibex.driver.app.base.CYBaseViewModel;
import com.dravibex.driver.data.entity.AccountBalanceBean;
import com.dravibex.driver.data.entity.OrderCostDetailBean;
import com.dravibex.driver.data.entity.PayBean;
import com.dravibex.driver.data.source.http.callback.SimpleHttpCallBack;
import com.dravibex.driver.data.source.http.service.CYBaseSubscriber3;
import com.zhouyou.http.model.ApiResult;

import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;

public class OrderSettlementActivityVM extends CYBaseViewModel {
    /**
     * Filled by updateOrderPrice2 with the cost details returned after a price change.
     */
    public SingleLiveEvent<ApiResult<OrderCostDetailBean>> orderCostDetailLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<ApiResult<AccountBalanceBean>> accountBalanceLiveData = new SingleLiveEvent<>();
    /**
     * Filled by settleOrder with the result that carries the requested collectType in its extra
     * int.
     */
    public SingleLiveEvent<ApiResult<PayBean>> payLiveData = new SingleLiveEvent<>();

    public OrderSettlementActivityVM(Application application) {
        super(application);
    }

    //结算
    public void settleOrder(long orderId,
                            int collectType,
                            double collectPrice,
                            double discountPrice,
                            double couponId) {
        Disposable subscribe = model.settlingOrder(orderId, collectType, collectPrice, discountPrice, couponId)
                .compose(RxUtils.b())
                .subscribeWith(new CYBaseSubscriber3<PayBean, ApiResult<PayBean>, BaseViewModel>(this, new SimpleHttpCallBack<PayBean, ApiResult<PayBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onFail(ApiResult<PayBean> o) {
                        super.onFail(o);
                    }

                    @Override
                    public void onSuccess(ApiResult<PayBean> result) {
                        super.onSuccess(result);
                        // The collectType argument is copied onto the result, so the payLiveData
                        // observer can read it; for example, collectType 1 yields a result whose
                        // extra int is 1.
                        result.setExtraInt(collectType);
                        payLiveData.setValue(result);
                    }
                }, true, true) {
                });
        addSubscribe(subscribe);
    }

    public void updateOrderPrice2(long orderId,
                                  double amount,
                                  long couponId,
                                  String remark){
        // The disposable is passed to addSubscribe directly instead of going through a local
        // variable; the new cost details replace the value in orderCostDetailLiveData.
        addSubscribe(model.updateOrderPrice(orderId,amount,couponId,remark)
                .compose(RxUtils.b())
                .subscribeWith(new CYBaseSubscriber3<OrderCostDetailBean, ApiResult<OrderCostDetailBean>, BaseViewModel>(this, new SimpleHttpCallBack<OrderCostDetailBean, ApiResult<OrderCostDetailBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onFail(ApiResult<OrderCostDetailBean> o) {
                        super.onFail(o);
                    }

                    @Override
                    public void onSuccess(ApiResult<OrderCostDetailBean> result) {
                        super.onSuccess(result);
                        orderCostDetailLiveData.setValue(result);
                    }
                }, true, true) {
                }));
    }

    //账户余额
    public void loadAccountBalance() {
        Disposable subscribe = model.getAccountBalance()
                .compose(RxUtils.b())
                .subscribeWith(new CYBaseSubscriber3<>(this, new SimpleHttpCallBack<AccountBalanceBean, ApiResult<AccountBalanceBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onFail(ApiResult<AccountBalanceBean> o) {
                        super.onFail(o);
                    }

                    @Override
                    public void onSuccess(ApiResult<AccountBalanceBean> result) {
                        super.onSuccess(result);
                        accountBalanceLiveData.setValue(result);
                    }
                }, true, true));
        addSubscribe(subscribe);
    }
}
