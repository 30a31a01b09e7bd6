/*
 * Drives the driver's home screen. It fetches the index page and trip orders from DataRepository
 * and hands each result to a public holder field that the screen reads. The constructor registers
 * on the default EventBus and k unregisters, so push, network and dispatch events reach the
 * subscribe methods on the main thread, where they trigger reloads, spoken prompts or dispatch
 * updates. Dispatch work relies on shared state: the KEY_DISPATCH_ID preference names the current
 * dispatch, and the DriverDispatchEntity stored under that id keeps the start time and the
 * terminal and track ids that stopDispatch and onEndDispatchMsgEvent read back.
 */
package com.dravibex.driver.module.main.frag;

import android.app.Application;

import com.amap.api.track.query.model.AddTerminalResponse;
import com.amap.api.track.query.model.DistanceResponse;
import com.amap.api.track.query.model.QueryTerminalResponse;
import com.dravibex.driver.R;
import com.dravibex.driver.app.AppApplication;
import com.dravibex.driver.app.base.CYBaseViewModel;
import com.dravibex.driver.common.event.NetWorkChangeEvent;
import com.dravibex.driver.common.event.NewSysMsgEvent;
import com.dravibex.driver.model.task.PushRequest;
import com.dravibex.driver.model.task.TaskInfo;
import com.dravibex.driver.model.marker.EmptyMarkerTwo;
import com.dravibex.driver.model.push.PushEnvelope;
import com.dravibex.driver.model.push.PushRecord;
import com.dravibex.driver.track.TrackCallback;
import com.dravibex.driver.track.TrackManager;
import com.dravibex.driver.speech.SpeechController;
import com.dravibex.driver.data.DataRepository;
import com.dravibex.driver.data.database.bean.DriverDispatchEntity;
import com.dravibex.driver.data.database.bean.OrderInfoEntity;
import com.dravibex.driver.data.entity.IndexPageBean;
import com.dravibex.driver.data.entity.IndexPageDriverDispatchBean;
import com.dravibex.driver.data.entity.PushBean;
import com.dravibex.driver.data.entity.UnfinishedOrderBean;
import com.dravibex.driver.data.entity.UnfinishedOrderItemBean;
import com.dravibex.driver.data.source.http.callback.SimpleHttpCallBack;
import com.dravibex.driver.data.source.http.service.CYBaseSubscriber3;
import com.dravibex.driver.util.AppResourceUtils;
import com.hjq.toast.ToastUtils;
import com.dortanor.utils.PreferenceHelper;
import com.dortanor.utils.util.LogUtils;
import com.dortanor.utils.util.ObjectUtils;
import com.zhouyou.http.model.ApiResult;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainFragmentVM extends CYBaseViewModel {

    /**
     * Receives the whole ApiResult from loadIndexPage on success, so observers also see its code
     * and message, not just the bean.
     */
    public me.goldze.mvvmhabit.b.c.a_2<ApiResult<IndexPageBean>> indexPageResult = new me.goldze.mvvmhabit.b.c.a_2<>();
    /**
     * Set to true from onComplete of the index request rather than from onSuccess, so it marks the
     * end of the request, not that data arrived.
     */
    public me.goldze.mvvmhabit.b.c.a_2<Boolean> loadingFinished = new me.goldze.mvvmhabit.b.c.a_2<>();
    /**
     * Gets the whole order bean from loadTripOrderForPush for any push type other than 12, and
     * only when its order list has at least one item.
     */
    public me.goldze.mvvmhabit.b.c.a_2<UnfinishedOrderBean> unfinishedOrderLive = new me.goldze.mvvmhabit.b.c.a_2<>();
    /**
     * Fired with call() when a trip-order reply has code 401, and also at the start of every
     * order-cancel event.
     */
    public me.goldze.mvvmhabit.b.c.a_2<String> tokenExpired = new me.goldze.mvvmhabit.b.c.a_2<>();

    /**
     * Carries the server reply of updateDispatchStatus2 with its extra boolean set to isEnd: true
     * for end codes other than 1 and 3, false for code 3.
     */
    public me.goldze.mvvmhabit.b.c.a_2<ApiResult<Object>> dispatchStatusResult = new me.goldze.mvvmhabit.b.c.a_2<>();
    /**
     * Final dispatch text: either the message built by stopDispatch or the label of an
     * end-dispatch push with code 1.
     */
    public me.goldze.mvvmhabit.b.c.a_2<String> dispatchMessage = new me.goldze.mvvmhabit.b.c.a_2<>();

    /**
     * Receives the payload of a PushRecord whose count is anything other than 1.
     */
    public me.goldze.mvvmhabit.b.c.a_2<PushBean> pushMessage = new me.goldze.mvvmhabit.b.c.a_2<>();

    /**
     * Fired by order-cancel events and by a PushRecord whose count is exactly 1.
     */
    public me.goldze.mvvmhabit.b.c.a_2<String> orderTimeoutSignal = new me.goldze.mvvmhabit.b.c.a_2<>();
    /**
     * Last order bean with a non-empty list seen by loadTripOrderForPush; the type 12 branch reads
     * its first item back from here.
     */
    private UnfinishedOrderBean unfinishedOrder;

    /**
     * Order items are routed by status: below 51 goes to pendingOrderItem, 51 and above to
     * ongoingOrderItem, e.g. status 50 is pending and 51 ongoing. A type 12 push fills
     * pendingOrderItem whatever the status.
     */
    public me.goldze.mvvmhabit.b.c.a_2<UnfinishedOrderItemBean> pendingOrderItem = new me.goldze.mvvmhabit.b.c.a_2<>();
    public me.goldze.mvvmhabit.b.c.a_2<UnfinishedOrderItemBean> ongoingOrderItem = new me.goldze.mvvmhabit.b.c.a_2<>();
    /**
     * Receives only the order id when the first order has line type 2 or 3; no item is sent in
     * that case.
     */
    public me.goldze.mvvmhabit.b.c.a_2<Long> bookOrderId = new me.goldze.mvvmhabit.b.c.a_2<>();

    /**
     * Set to 0 when the network is connected and 1 when it is not.
     */
    public me.goldze.mvvmhabit.b.c.a_2<Integer> networkState = new me.goldze.mvvmhabit.b.c.a_2<>();

    /**
     * Registration must happen here for the subscribe methods to receive anything; k undoes it.
     */
    public MainFragmentVM(Application application) {
        super(application);
        EventBus.getDefault().register(this);
    }

    /**
     * 获取当前调度任务数据库实体类
     */
    private DriverDispatchEntity getCurrentDispatch() {
        // A missing or empty stored id returns null without touching the database, so callers skip
        // the server update.
        String dispatchId = PreferenceHelper.getInstance().getString("KEY_DISPATCH_ID");
        if (ObjectUtils.isNotEmpty(dispatchId)) {
            DriverDispatchEntity driverDispatch =DriverDispatchEntity.getDriverDispatchEntity(dispatchId);
            return driverDispatch;
        }
        return null;
    }

    /**
     * Asks getTripOrder for one order, passing 1 as the first argument and the id as text, then
     * routes only the first item of the reply by line type and status.
     */
    public void loadTripOrder(long orderId) {
        addSubscribe(((DataRepository) model)
                .getTripOrder(1, "", String.valueOf(orderId))
                .compose(me.goldze.mvvmhabit.c.a_2.b())
                .subscribeWith(new CYBaseSubscriber3<UnfinishedOrderBean, ApiResult<UnfinishedOrderBean>, BaseViewModel>(this, new SimpleHttpCallBack<UnfinishedOrderBean, ApiResult<UnfinishedOrderBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(ApiResult<UnfinishedOrderBean> result) {
                        super.onSuccess(result);
                        UnfinishedOrderBean orderBean = result.getData();
                        if (ObjectUtils.isNotEmpty(orderBean)) {
                            List<UnfinishedOrderItemBean> orderList = orderBean.getOrderList();
                            // An empty order list returns quietly; the no-booking toast appears
                            // only when the data itself is null.
                            if (ObjectUtils.isEmpty(orderList)) return;
                            UnfinishedOrderItemBean unfinishedOrderItemBean = orderList.get(0);
                            // Line types 2 and 3 publish just the order id; every other line type
                            // is split by status, where below 51 means pending.
                            if (unfinishedOrderItemBean.getLineType() == 2 || unfinishedOrderItemBean.getLineType() == 3) {
                                bookOrderId.setValue(unfinishedOrderItemBean.getOrderId());
                            } else {
                                if (unfinishedOrderItemBean.getStatus() < 51) {
                                    pendingOrderItem.setValue(unfinishedOrderItemBean);
                                } else {
                                    ongoingOrderItem.setValue(unfinishedOrderItemBean);
                                }
                            }
                        } else {
                            ToastUtils.show("您暂无预约订单哦~");
                        }
                    }

                }, false, true) {
                }));
    }

    /**
     * 获取首页全部数据
     */
    public void loadIndexPage() {
        // Reused by several event handlers, so every refresh of the home page goes through this
        // one request.
        addSubscribe(((DataRepository) model).getIndexPageData()
                .compose(me.goldze.mvvmhabit.c.a_2.b())
                .subscribeWith(new CYBaseSubscriber3<IndexPageBean, ApiResult<IndexPageBean>, BaseViewModel>(this, new SimpleHttpCallBack<IndexPageBean, ApiResult<IndexPageBean>>() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        loadingFinished.setValue(true);
                    }

                    @Override
                    public void onFail(ApiResult<IndexPageBean> result) {
                        super.onFail(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(ApiResult<IndexPageBean> result) {
                        super.onSuccess(result);
                        // The full result is passed on, including replies the server marks as
                        // failed only if the callback routes them here.
                        indexPageResult.setValue(result);
                    }
                }, true, true) {
                }));

    }

    /**
     * 司机订单推送
     */
    public void loadTripOrderForPush(int type, PushBean pushBean) {

        // The order id stays empty unless a type 12 push carries a bean. For example, type 12 with
        // bean order 88 queries status 3 for "88", while type 13 from a cancel event queries
        // status 2 with "".
        String orderId = "";
        int orderStatus;
        if (type == 12 && pushBean != null) {
            orderStatus = 3;
            orderId = String.valueOf(pushBean.getOrderId());
        } else {
            orderStatus = 2;
        }
        addSubscribe(((DataRepository) model)
                .getTripOrder(orderStatus, "", orderId)
                .compose(me.goldze.mvvmhabit.c.a_2.b())
                .subscribeWith(new CYBaseSubscriber3<UnfinishedOrderBean, ApiResult<UnfinishedOrderBean>, BaseViewModel>(this, new SimpleHttpCallBack<UnfinishedOrderBean, ApiResult<UnfinishedOrderBean>>() {
                    @Override
                    public void onNext(ApiResult<UnfinishedOrderBean> result) {
                        super.onSuccess(result);
                        UnfinishedOrderBean unfinishedOrderBean;
                        List<UnfinishedOrderItemBean> unfinishedOrderItemBeanList = null;
                        // A null data field leaves both the bean and the list null, which later
                        // falls into the token-clearing branch.
                        if (result.getData() != null) {
                            unfinishedOrderBean = result.getData();
                            unfinishedOrderItemBeanList = unfinishedOrderBean.getOrderList();
                        } else {
                            unfinishedOrderBean = null;
                        }

                        // The 401 check does not stop the handler; the cancel prompt and list
                        // handling still run after it.
                        if (result.getCode() == 401) {
                            tokenExpired.call();
                        }

                        // For a cancel push the spoken prompt depends on whether any orders remain
                        // in the reply.
                        if (type == 13) {
                            notifyOrderCancelled(unfinishedOrderBean, unfinishedOrderItemBeanList);
                        }

                        // Only a non-empty list updates the cached bean; an empty reply keeps the
                        // previous one.
                        if (unfinishedOrderItemBeanList != null && unfinishedOrderItemBeanList.size() > 0) {
                            MainFragmentVM.this.unfinishedOrder = unfinishedOrderBean;
                            UnfinishedOrderItemBean unfinishedOrderItemBean = unfinishedOrderItemBeanList.get(0);
                            OrderInfoEntity orderInfo = OrderInfoEntity.getOrderInfo(unfinishedOrderItemBean.getOrderNo());
                            // A local OrderInfoEntity is written only for an order number it
                            // doesn't know yet, so an existing row for the first order is left as
                            // it is.
                            if (orderInfo == null) {
                                OrderInfoEntity.insertOrReplaceOrderInfo(unfinishedOrderItemBean.getOrderNo(), unfinishedOrderItemBean.getBigTypeId(), unfinishedOrderItemBean.getSmallTypeId(), unfinishedOrderItemBean.getStatus(), unfinishedOrderItemBean.getRealDistance());
                            }

                            // Type 12 sends only the first item to pendingOrderItem; other types
                            // send the whole bean to unfinishedOrderLive.
                            if (type == 12) {
                                pendingOrderItem.setValue(unfinishedOrder.getOrderList().get(0));
                            } else {
                                unfinishedOrderLive.setValue(unfinishedOrder);
                            }
                        } else {
                            // A reply with no orders, or with no data at all, clears the app token
                            // through AppApplication.
                            AppApplication.getInstance().clearToken();
                        }

                    }

                    // Chooses between two spoken prompts: one when orders are still listed,
                    // another when none remain.
                    private void notifyOrderCancelled(UnfinishedOrderBean orderDataBean, List<UnfinishedOrderItemBean> unfinishedOrderItemBeans) {
                        if (unfinishedOrderItemBeans != null && unfinishedOrderItemBeans.size() > 0) {
                            SpeechController.getInstance().speak(AppResourceUtils.getString(R.string.TTS_Order_cancelled));
                        } else {
                            SpeechController.getInstance().speak(AppResourceUtils.getString(R.string.TTS_Some_order_has_been_cancelled_no_orders_are_currently_in_progress));
                        }
                    }
                }, false, true) {
                }));
    }

    /**
     * 结束调度时查询调度里程并发出提示
     */
    public void stopDispatch() {
        // Starts the message as "调度结束"; both early returns send it unchanged, without a mileage
        // part.
        StringBuilder message = new StringBuilder("调度结束");
        String dispatchId = PreferenceHelper.getInstance().getString("KEY_DISPATCH_ID");
        if (ObjectUtils.isEmpty(dispatchId)) {
            dispatchMessage.setValue(message.toString());
            return;
        }

        DriverDispatchEntity driverDispatch = DriverDispatchEntity.getDriverDispatchEntity(dispatchId);
        if (driverDispatch == null) {
            dispatchMessage.setValue(message.toString());
            return;
        }
        // Measures the track from the stored start time to now; the message is sent only when the
        // distance callback arrives.
        TrackManager.getInstance(getApplication().getApplicationContext()).queryDistanceById(driverDispatch.getTerminalId(), driverDispatch.getTrackId()
                , driverDispatch.getStartTime(), System.currentTimeMillis(), new TrackCallback() {
            @Override
            public void onDistanceCallback(DistanceResponse distanceResponse) {
                super.onDistanceCallback(distanceResponse);
                // Mileage is added only on success with a positive distance, converted by dividing
                // by 1000.0; e.g. 12500 becomes "，调度里程12.5公里".
                if (distanceResponse.isSuccess() && distanceResponse.getDistance()>0.0) {
                     message.append("，调度里程"+distanceResponse.getDistance() / 1000.0 + "公里");
                }
                // Sent on every distance callback, so a failed query still delivers the plain end
                // message.
                dispatchMessage.setValue(message.toString());
            }
        });
    }

    /**
     * 启动调度服务
     */
    public void startDispatch(float dispatchMileage, IndexPageDriverDispatchBean dispatch) {
        LogUtils.e("猎鹰轨迹服务启动");
        // Both preferences are written before the track starts, so KEY_DISPATCH_ID already names
        // this dispatch before its entity is stored.
        PreferenceHelper.getInstance().put("KEY_IS_DISPATCHING", Boolean.TRUE);
        PreferenceHelper.getInstance().put("KEY_DISPATCH_ID", dispatch.getDriverDispatchId());

        //判断是否有调度信息对象
        DriverDispatchEntity entity = DriverDispatchEntity.getDriverDispatchEntity(dispatch.getDriverDispatchId());
        // Stays -1 when no entity exists for this dispatch id; otherwise the stored track id is
        // passed on to the track manager.
        long trackId = -1L;
        if (entity != null) {
            trackId = entity.getTrackId();
        }

        // The driver id comes from the "driverId" preference; the two track callbacks only call
        // super, and the final argument is null.
        TrackManager.getInstance(getApplication().getApplicationContext()).startTrackOrAddTrack(PreferenceHelper.getInstance().getString("driverId"), trackId, new TrackCallback() {
            @Override
            public void onCreateTerminalCallback(AddTerminalResponse addTerminalResponse) {
                super.onCreateTerminalCallback(addTerminalResponse);
            }

            @Override
            public void onQueryTerminalCallback(QueryTerminalResponse queryTerminalResponse) {
                super.onQueryTerminalCallback(queryTerminalResponse);
            }
        }, new TrackManager.TrackInfoCallback() {
            @Override
            public void onTrackInfoReady(long serviceId, long terminalId, long trackId) {
                // The entity is stored only once the track info arrives, with the current time as
                // its start. stopDispatch later measures mileage from that time, and the
                // end-dispatch handler reads the terminal and track ids back; serviceId is not
                // stored.
                DriverDispatchEntity.insertDriverDispatchEntity(dispatch.getDriverDispatchId(), System.currentTimeMillis(),
                        dispatch.getEndLat(), dispatch.getEndLon(),
                        dispatchMileage, terminalId, trackId);
            }
        }, null);
    }

    /**
     * 调用后台更新调度状态
     */
    public void updateDispatchStatus2(boolean isEnd, String orderId, int status, long sid, long tid, long trid, String key) {
        // Sends the dispatch id, status, the three track ids and the key to the server; the local
        // dispatch id is cleared only after a successful reply.
        LogUtils.e("更新调度状态，猎鹰sid:" + sid + " ,tid:" + tid + " ,trid:" + trid);
        ((DataRepository) model).updateDispatchStatus(orderId, status, sid, tid, trid, key)
                .compose(me.goldze.mvvmhabit.c.a_2.b())
                .subscribe(new CYBaseSubscriber3<Object, ApiResult<Object>, BaseViewModel>(this, new SimpleHttpCallBack<Object, ApiResult<Object>>() {
                    @Override
                    public void onFail(ApiResult<Object> result) {
                        super.onFail(result);
                    }

                    @Override
                    public void onSuccess(ApiResult<Object> result) {
                        super.onSuccess(result);
                        // Clearing the id makes getCurrentDispatch return null afterwards, so a
                        // repeated end event sends no second update.
                        PreferenceHelper.getInstance().put("KEY_DISPATCH_ID", "");
                        // isEnd is attached to the reply so dispatchStatusResult observers can
                        // tell which end-dispatch branch asked for the update.
                        result.setExtraBoolean(isEnd);
                        dispatchStatusResult.setValue(result);
                    }
                }, false, false) {
                });
    }

    /**
     * Reports a status for one driver message; the callbacks only call super, so nothing is sent
     * to any holder field.
     */
    public void updateDriverMessage2(long messageId, int jpushMessageStatus) {
        ((DataRepository) model).updateDriverMessage(messageId, jpushMessageStatus)
                .compose(me.goldze.mvvmhabit.c.a_2.a())
                .subscribe(new CYBaseSubscriber3<Object, ApiResult<Object>, BaseViewModel>(this, new SimpleHttpCallBack<Object, ApiResult<Object>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onFail(ApiResult<Object> result) {
                        super.onFail(result);
                    }

                    @Override
                    public void onSuccess(ApiResult<Object> result) {
                        super.onSuccess(result);

                    }
                }, false, false) {
                });
    }

    @Override
    protected void k() {
        super.k();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 更新首页数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateIndexPageDataEvent(EmptyMarkerTwo markerTwo) {
        // An EmptyMarkerTwo event only triggers a full reload of the index page.
        loadIndexPage();
    }

    /**
     * 订单被取消
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderCancelEvent(PushEnvelope envelope) {
        // Runs in this order: token signal, timeout signal, index reload, then a type 13 order
        // query whose reply speaks the cancel prompt.
        tokenExpired.call();

        orderTimeoutSignal.call();
        loadIndexPage();//更新首页数据
        loadTripOrderForPush(13, null);
    }

    /**
     * 处理预约单分发
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBookOrderTimeEvent(PushRecord pushRecord) {
        // A count of exactly 1 only fires the timeout signal; any other count, e.g. 0 or 2,
        // forwards the payload to pushMessage.
        if (pushRecord.getCount() == 1) {
            orderTimeoutSignal.call();
        } else {
            pushMessage.setValue(pushRecord.getPayload());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewDispatchMsgEvent(PushRequest request) {
        // Speaks the new-dispatch prompt first, then reloads the index page to show the task.
        SpeechController.getInstance().speak(AppResourceUtils.getString(R.string.TTS_You_have_a_scheduling_task_please_leave_as_soon_as_possible));
        loadIndexPage();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEndDispatchMsgEvent(TaskInfo info) {
        // The dispatching flag is cleared and tracing is stopped before the code is checked, so
        // every end code stops the track.
        PreferenceHelper.getInstance().put("KEY_IS_DISPATCHING", Boolean.FALSE);
        TrackManager.getInstance(getApplication().getApplicationContext()).stopTracing();
        // Code 1 makes no server update here; it speaks the completion prompt, shows the push
        // label and reloads the page.
        if (info.getCode() == 1) {
            SpeechController.getInstance().speak(AppResourceUtils.getString(R.string.TTS_The_scheduling_is_completed_and_the_background_completes_the_scheduling));
            dispatchMessage.setValue(info.getLabel());
            loadIndexPage();
        } else if (info.getCode() == 3) {
            // Code 3 sends status 2 with isEnd false; every other code sends the same request with
            // isEnd true. Both branches send nothing when no dispatch is stored.
            DriverDispatchEntity dispatchEntity = getCurrentDispatch();
            if (ObjectUtils.isNotEmpty(dispatchEntity)) {
                updateDispatchStatus2(false, dispatchEntity.getDriverDispatchId()
                        , 2, 235378L, dispatchEntity.getTerminalId(), dispatchEntity.getTrackId(), "YOUR_AMAP_KEY");
            }
        } else {
            DriverDispatchEntity dispatchEntity = getCurrentDispatch();
            if (ObjectUtils.isNotEmpty(dispatchEntity)) {
                updateDispatchStatus2(true, dispatchEntity.getDriverDispatchId()
                        , 2, 235378L, dispatchEntity.getTerminalId(), dispatchEntity.getTrackId(), "YOUR_AMAP_KEY");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewSysMsgEvent(NewSysMsgEvent newSysMsgEvent) {
        loadIndexPage();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetWorkChangeEvent(NetWorkChangeEvent newSysMsgEvent) {
        // Connected maps to 0 and disconnected to 1, matching the values MyFragmentVM uses.
        if (newSysMsgEvent.isConnected()) {
            networkState.setValue(0);
        } else {
            networkState.setValue(1);
        }
    }
}
