/*
 * Issues the order details screen's server requests and turns each successful response into a
 * LiveData update or a side effect such as a status code, a speech prompt, a toast or EventBus
 * posts. Seven of the nine request methods compose the call with RxUtils.b(), wrap a
 * SimpleHttpCallBack in CYBaseSubscriber3 and hand the disposable to addSubscribe.
 * loadOrderAllDetail and pressForMoney2 instead subscribe a CYBaseSubscriber that fills its
 * LiveData itself. A separate five-second repeating timer, held in the disposable field,
 * republishes a text to countdownText from startCountdown until stopCountdown ends it. startTrip's
 * success and the k() override both call stopCountdown.
 */
package com.dravibex.driver.module.order;

import android.app.Application;

import com.dravibex.driver.R;
import com.dravibex.driver.app.base.CYBaseViewModel;
import com.dravibex.driver.model.marker.EmptyMarkerTwo;
import com.dravibex.driver.model.push.EmptyMarkerSix;
import com.dravibex.driver.model.push.PushRecord;
import com.dravibex.driver.speech.SpeechController;
import com.dravibex.driver.data.entity.AccountBalanceBean;
import com.dravibex.driver.data.entity.BeforeCancelInfoBean;
import com.dravibex.driver.data.entity.OrderAllDetailBean;
import com.dravibex.driver.data.entity.PayBean;
import com.dravibex.driver.data.entity.UnfinishedOrderBean;
import com.dravibex.driver.data.source.http.callback.SimpleHttpCallBack;
import com.dravibex.driver.data.source.http.service.CYBaseLiveData;
import com.dravibex.driver.data.source.http.service.CYBaseSubscriber;
import com.dravibex.driver.data.source.http.service.CYBaseSubscriber3;
import com.hjq.toast.ToastUtils;
import com.dortanor.utils.util.LogUtils;
import com.zhouyou.http.model.ApiResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import org.greenrobot.eventbus.EventBus;

public class OrderDetailsActivityVM extends CYBaseViewModel {
    /**
     * Unlike most of the other events, this one carries a CYBaseLiveData wrapper that
     * CYBaseSubscriber fills in loadOrderAllDetail, rather than a raw ApiResult set from an
     * onSuccess callback.
     */
    public SingleLiveEvent<CYBaseLiveData<OrderAllDetailBean>> orderAllDetailLiveData = new SingleLiveEvent<>();
    /**
     * Set only from settleOrder's onSuccess, after collectType has been copied into the result's
     * extra int.
     */
    public SingleLiveEvent<ApiResult<PayBean>> payLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<CYBaseLiveData<Object>> pressForMoneyLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<ApiResult<AccountBalanceBean>> accountBalanceLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<ApiResult<UnfinishedOrderBean>> tripOrderLiveData = new SingleLiveEvent<>();
    /**
     * Receives the fixed codes 41 from startTrip and 71 from arriveAtEnd, each set only after that
     * server call succeeds.
     */
    public SingleLiveEvent<Integer> orderStatus = new SingleLiveEvent<>();
    /**
     * Republished with the same text on every tick of the startCountdown timer; the timer delivers
     * on the main thread, so setValue is legal here.
     */
    public SingleLiveEvent<String> countdownText = new SingleLiveEvent<>();
    public SingleLiveEvent<String> cancelDetailText = new SingleLiveEvent<>();
    /**
     * The repeating countdown timer; non-null and not disposed means it is running. The locals
     * also named disposable in startTrip and arriveAtEnd shadow this field, so those requests
     * never touch it.
     */
    private Disposable disposable;


    public OrderDetailsActivityVM(Application application) {
        super(application);
    }

    //取消订单前的请求
    public void loadBeforeCancelInfo(String orderId) {
        Disposable subscribe = model.beforeCancelInfo(orderId)
                .compose(RxUtils.b())
                .subscribeWith(new CYBaseSubscriber3<BeforeCancelInfoBean, ApiResult<BeforeCancelInfoBean>, BaseViewModel>(this, new SimpleHttpCallBack<BeforeCancelInfoBean, ApiResult<BeforeCancelInfoBean>>() {
                    @Override
                    public void onSuccess(ApiResult<BeforeCancelInfoBean> o) {
                        super.onSuccess(o);
                        // Only the cancel detail text is taken from the response; the rest of the
                        // BeforeCancelInfoBean is not kept.
                        cancelDetailText.setValue(o.getData().getCancelDetailText());
                    }
                }, true,true) {
                });
        addSubscribe(subscribe);
    }


    //账户余额
    public void loadAccountBalance() {
        Disposable subscribe = model.getAccountBalance()
                .compose(RxUtils.b())
                .subscribeWith(new CYBaseSubscriber3<AccountBalanceBean, ApiResult<AccountBalanceBean>, BaseViewModel>(this, new SimpleHttpCallBack<AccountBalanceBean, ApiResult<AccountBalanceBean>>() {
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
                        // The whole ApiResult is published, so observers read the balance through
                        // getData(); the callbacks set this field only in onSuccess.
                        accountBalanceLiveData.setValue(result);
                    }
                }, true, true) {
                });
        addSubscribe(subscribe);
    }

    public void loadOrderAllDetail(long orderId) {
        // Subscribed directly without a callback: CYBaseSubscriber receives orderAllDetailLiveData
        // and this view model and publishes the outcome itself.
        model.getOrderAllDetail(orderId)
                .subscribe(new CYBaseSubscriber<OrderAllDetailBean, ApiResult<OrderAllDetailBean>, BaseViewModel>(orderAllDetailLiveData, this) {
                });
    }

    public void loadTripOrder(int pageNum,String startDate,String endDate) {
        // The page number and date range are forwarded unchanged; each successful page overwrites
        // the single value held by tripOrderLiveData rather than accumulating.
        Disposable subscribe = model.getTripOrder(pageNum, startDate,endDate)
                .compose(RxUtils.b())
                .subscribeWith(new CYBaseSubscriber3<UnfinishedOrderBean, ApiResult<UnfinishedOrderBean>, BaseViewModel>(this, new SimpleHttpCallBack<UnfinishedOrderBean, ApiResult<UnfinishedOrderBean>>() {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }

                            @Override
                            public void onFail(ApiResult<UnfinishedOrderBean> o) {
                                super.onFail(o);
                            }

                            @Override
                            public void onSuccess(ApiResult<UnfinishedOrderBean> result) {
                                super.onSuccess(result);
                                tripOrderLiveData.setValue(result);
                            }
                        }, true, true) {
                        }
                );
        addSubscribe(subscribe);
    }

    public void startTrip(long orderId) {
        Disposable disposable = model.goToEndLocation(orderId)
                .compose(RxUtils.b())
                .subscribeWith(new CYBaseSubscriber3<Object, ApiResult<Object>, BaseViewModel>(this, new SimpleHttpCallBack<Object, ApiResult<Object>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onFail(ApiResult<Object> o) {
                        super.onFail(o);
                    }

                    @Override
                    public void onSuccess(ApiResult<Object> result) {
                        super.onSuccess(result);
                        // The countdown is stopped first, so no further countdownText update
                        // arrives once the status has moved to 41.
                        stopCountdown();
                        // Announces by speech that the trip has started and the driver should head
                        // to the passenger's destination, then notifies EventBus subscribers with
                        // a PushRecord built from 1 and an EmptyMarkerTwo.
                        SpeechController.getInstance().speak("行程开始，请出发前往乘客目的地");
                        orderStatus.setValue(41);
                        EventBus.getDefault().post(new PushRecord(1));
                        EventBus.getDefault().post(new EmptyMarkerTwo());
                    }
                }, true) {
                });
        addSubscribe(disposable);
    }

    //催付
    public void pressForMoney2(long orderId) {
        // Like loadOrderAllDetail, this hands pressForMoneyLiveData to CYBaseSubscriber, which
        // publishes the result itself.
        model.pressForMoney(orderId).subscribe(new CYBaseSubscriber<Object, ApiResult<Object>, BaseViewModel>(pressForMoneyLiveData, this) {
        });
    }

    public void cancelOrder(String driverCancelRemark) {
        // Only the driver's remark is sent; no order ID passes through this method.
        Disposable subscribe = model.returnInitStatus(driverCancelRemark)
                .compose(RxUtils.b())
                .subscribeWith(new CYBaseSubscriber3<Object, ApiResult<Object>, BaseViewModel>(this, new SimpleHttpCallBack<Object, ApiResult<Object>>() {
                    @Override
                    public void onSuccess(ApiResult<Object> o) {
                        super.onSuccess(o);
                        // On success the screen gets a toast, EventBus subscribers get an
                        // EmptyMarkerSix, and then p() is called; no LiveData field is set.
                        ToastUtils.show(R.string.order_cancelled);
                        EventBus.getDefault().post(new EmptyMarkerSix());
                        p();
                    }
                }, true, true) {
                });
        addSubscribe(subscribe);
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
                        // The collectType from this call is attached to the result before
                        // publishing, so the payLiveData observer can branch on it without
                        // remembering its own request. For example, settleOrder(id, 2, ...) yields
                        // a result whose extra int is 2.
                        result.setExtraInt(collectType);
                        payLiveData.setValue(result);
                    }
                }, true, true) {
                });
        addSubscribe(subscribe);
    }

    public void startCountdown(long orderId, String cd) {
        Disposable preDisposable = disposable;
        // While a previous timer is still live, the call returns and keeps that timer, so the cd
        // text of a second call is ignored until stopCountdown has run.
        if (preDisposable != null && !preDisposable.isDisposed()) {
            return;
        }
        // interval(0, 5, SECONDS) ticks at 0 s, 5 s, 10 s and so on with values 0, 1, 2. Ticks are
        // produced on an IO scheduler but observed on the main thread, where countdownText may be
        // set.
        disposable = Observable.interval(0, 5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        LogUtils.e("倒计时：" + aLong);
                        countdownText.setValue(cd);
                    }
                });
        addSubscribe(disposable);
    }

    public void stopCountdown() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // Reset to null even when the timer was already disposed, so the next startCountdown
        // passes its guard and creates a fresh timer.
        disposable = null;
    }

    @Override
    protected void k() {
        super.k();
        // The override keeps the base k() behaviour and then disposes the countdown timer.
        stopCountdown();
    }

    public void arriveAtEnd(long orderId) {
        // Sends orderId with the fixed arguments 0d, 0d and two empty strings. On success it sets
        // status 71 and posts the same two EventBus events as startTrip, but unlike startTrip it
        // leaves the countdown timer running.
        Disposable disposable = model.arrivedEnd(orderId, 0d, 0d, "", "")
                .compose(RxUtils.b())
                .subscribeWith(new CYBaseSubscriber3<Object, ApiResult<Object>, BaseViewModel>(this,
                        new SimpleHttpCallBack<Object, ApiResult<Object>>() {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }

                            @Override
                            public void onFail(ApiResult<Object> o) {
                                super.onFail(o);
                            }

                            @Override
                            public void onSuccess(ApiResult<Object> result) {
                                super.onSuccess(result);
                                orderStatus.setValue(71);
                                EventBus.getDefault().post(new PushRecord(1));
                                EventBus.getDefault().post(new EmptyMarkerTwo());
                            }
                        },
                        true, true));
        addSubscribe(disposable);
    }
}
