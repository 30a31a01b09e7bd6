/*
 * Backs the order-taking screen: each public method starts one piece of work and publishes its
 * outcome into one of the public holder fields, which the screen reads. Accept requests, the
 * unfinished-trip check, the batch list and push-log updates go through the DataRepository cast of
 * model. The drive route is computed in an IO task, and the countdown writes its remaining seconds
 * into countdownSeconds. The constructor registers the instance with the default EventBus, so
 * TaskInfo events reach onEndDispatchMsgEvent on the main thread and can end the screen through
 * finishEvent.
 */
package com.dravibex.driver.module.order;

import android.app.Application;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.dravibex.driver.R;
import com.dravibex.driver.app.base.CYBaseViewModel;
import com.dravibex.driver.model.task.TaskInfo;
import com.dravibex.driver.speech.SpeechController;
import com.dravibex.driver.data.DataRepository;
import com.dravibex.driver.data.entity.AcceptedOrderBean;
import com.dravibex.driver.data.entity.AcceptedOrderItemBean;
import com.dravibex.driver.data.entity.UnfinishedOrderBean;
import com.dravibex.driver.data.source.http.callback.SimpleHttpCallBack;
import com.dravibex.driver.data.source.http.service.CYBaseLiveData;
import com.dravibex.driver.data.source.http.service.CYBaseSubscriber;
import com.dravibex.driver.data.source.http.service.CYBaseSubscriber3;
import com.dravibex.driver.util.AppResourceUtils;
import com.dortanor.utils.util.ThreadUtils;
import com.zhouyou.http.model.ApiResult;

import io.reactivex.functions.Consumer;
import f.a.l_2;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.b.c.a_2;
import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TakeOrderActivityVM extends CYBaseViewModel {

    /**
     * A new instance is created by each searchDriveRoute call, and the background task reads this
     * field when it runs.
     */
    private RouteSearch routeSearch;
    public a_2<Long> countdownSeconds = new a_2<>();
    /**
     * Holds only the subscription from the most recent startCountdown call, so stopCountdown can
     * dispose that one and no earlier one.
     */
    private f.a.y.b_2 disposable;

    /**
     * A route search sets routeResult from onSuccess, and errorEvent below from onFail.
     */
    public a_2<DriveRouteResult> routeResult = new a_2<>();
    public a_2<Throwable> errorEvent = new a_2<>();

    /**
     * Both accept methods publish here, whether the order was identified by numeric id or by order
     * number.
     */
    public a_2<CYBaseLiveData<Object>> acceptState = new a_2<>();

    /**
     * Receives the result of loadTripOrder.
     */
    public a_2<CYBaseLiveData<UnfinishedOrderBean>> unfinishedOrder = new a_2<>();

    public a_2<List<AcceptedOrderItemBean>> batchOrders = new a_2<>();

    /**
     * Fired with no value by onEndDispatchMsgEvent after a code 4 or code 5 event.
     */
    public a_2 finishEvent = new a_2<>();

    /**
     * Holds the same list object that loadBatchOrders posts to batchOrders, so a change to one
     * shows in the other.
     */
    private List<AcceptedOrderItemBean> orderItems;

    public TakeOrderActivityVM(Application application) {
        super(application);
        EventBus.getDefault().register(this);
    }

    /**
     * Both accept overloads build the same subscriber bound to acceptState; they differ only in
     * the key they pass to the repository.
     */
    public void acceptOrderById(long orderId) {
        ((DataRepository) model).acceptOrder(orderId)
                .subscribe(new CYBaseSubscriber<Object, ApiResult<Object>, BaseViewModel>(this.acceptState, this, false) {
                });
    }

    public void acceptOrderByNo(String orderNo) {
        ((DataRepository) model).acceptOrder(orderNo)
                .subscribe(new CYBaseSubscriber<Object, ApiResult<Object>, BaseViewModel>(this.acceptState, this, false) {
                });
    }

    /**
     * 计算两点间的驾车距离和时间
     */
    public void searchDriveRoute(LatLonPoint startPoint, LatLonPoint endPoint) {
        // The field is assigned here, before the task is queued, because doInBackground calls
        // calculateDriveRoute on it.
        routeSearch = new RouteSearch(getApplication().getApplicationContext());

        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<DriveRouteResult>() {

            @Override
            public DriveRouteResult doInBackground() throws Throwable {

                // Builds a drive query from startPoint to endPoint with mode 2 and no further
                // options; calculateDriveRoute blocks until it has a result, which is why it runs
                // inside executeByIo.
                RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                        startPoint, endPoint);
                RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(
                        fromAndTo, 2, null,
                        null, "");
                return routeSearch.calculateDriveRoute(query);
            }

            @Override
            public void onSuccess(DriveRouteResult result) {
                routeResult.setValue(result);
            }

            @Override
            public void onFail(Throwable t) {
                // Base failure handling runs first, then the throwable is handed to the screen
                // through errorEvent.
                super.onFail(t);
                errorEvent.setValue(t);
            }

        });
    }

    /**
     * 倒计时功能
     *
     * @param totalSeconds 倒计时总时间（秒）
     */
    public void startCountdown(int totalSeconds) {
        // 每秒发射一次剩余秒数，从总时间递减到0
        l_2<Long> countdown = l_2.interval(0, 1, TimeUnit.SECONDS)
                .take(totalSeconds + 1)
                .map(aLong1 -> totalSeconds - aLong1);

        // take(totalSeconds + 1) together with the map turns tick indexes into remaining seconds.
        // For 3 the values are 3, 2, 1 and 0, the first with no delay because the initial delay is
        // 0, so the last value seen is always 0.
        disposable = countdown.subscribeOn(f.a.f0.a_2.b())
                .observeOn(f.a.x.c.a_2.a())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long remainingSeconds) throws Exception {
                        // 更新UI，显示剩余时间
                        countdownSeconds.setValue(remainingSeconds);
                    }
                });

        // The countdown is registered with addSubscribe as well as stored in disposable, so it can
        // be stopped through the base class or through stopCountdown.
        addSubscribe(disposable);
    }

    /**
     * 获取订单列表
     */
    public void loadBatchOrders(String orderid) {
        // The show list from the response is cached in orderItems and then published; the
        // subscription is registered through addSubscribe.
        addSubscribe(((DataRepository) model).getBatchOrderList(orderid)
                .compose(me.goldze.mvvmhabit.c.a_2.b())
                .subscribeWith(new CYBaseSubscriber3<AcceptedOrderBean, ApiResult<AcceptedOrderBean>, BaseViewModel>(this, new SimpleHttpCallBack<AcceptedOrderBean, ApiResult<AcceptedOrderBean>>() {
                    @Override
                    public void onSuccess(ApiResult<AcceptedOrderBean> t) {
                        super.onSuccess(t);
                        orderItems = t.getData().getShowList();
                        batchOrders.setValue(orderItems);
                    }
                }, true, false) {
                }));
    }

    /**
     * 判断是否有未完成订单
     */
    public void loadTripOrder(int companyOrderType, String startpointPosition, String destinationPosition) {
        ((DataRepository) model).getTripOrder(companyOrderType, startpointPosition, destinationPosition)
                .subscribe(new CYBaseSubscriber<UnfinishedOrderBean, ApiResult<UnfinishedOrderBean>, BaseViewModel>(this.unfinishedOrder, this, false) {

                });
    }

    /**
     * p() is called only from onFinished, so whatever it does waits until the spoken prompt has
     * ended.
     */
    public void speakAndFinish(String str) {
        SpeechController.getInstance().speak(str, new SpeechController.SpeechCallback() {
            @Override
            public void onFinished() {
                p();
            }
        });
    }

    /**
     * The null check covers a call made before any startCountdown, and the isDisposed check skips
     * a countdown that is already stopped.
     */
    public void stopCountdown() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * @param recordId 派单记录Id
     * @param status   接单状态
     */
    public void updatePushLog(long recordId, int status) {
        // Sends recordId and status to the repository. Unlike the accept calls, no result field is
        // updated here, and the subscription is registered through addSubscribe.
        addSubscribe(((DataRepository) model).updatePushLog(recordId, status)
                .compose(me.goldze.mvvmhabit.c.a_2.b())
                .subscribeWith(new CYBaseSubscriber3<Object, ApiResult<Object>, BaseViewModel>(this, false, false) {

                }));
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread. Code 4 speaks the TTS_Order_cancelled
     * prompt and code 5 speaks TTS_Order_Take; each then fires finishEvent, and any other code is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEndDispatchMsgEvent(TaskInfo taskInfo) {
        int infoCode = taskInfo.getCode();
        if (infoCode == 4) {
            SpeechController.getInstance().speak(AppResourceUtils.getString2(R.string.TTS_Order_cancelled));
            finishEvent.call();
        } else if (infoCode == 5) {
            SpeechController.getInstance().speak(AppResourceUtils.getString2(R.string.TTS_Order_Take));
            finishEvent.call();
        }
    }

}
