/*
 * Drives a driver's active order from acceptance to arrival: it advances the order status through
 * server calls, keeps the map target and drive route current, counts waiting seconds, reprices the
 * fare and collects trace points for upload at the end. advanceOrderStatus picks the server call
 * for the current status. Each success stores the new status and runs updateStatusTitle, which
 * calls applyStatus to fill the holders and start or stop the one-second timer. The timer
 * refreshes the route every 2 ticks and the fare every 10, reading the shared order, location and
 * wait counters. When startLocation(2) yields a destination fix, a chain runs: trace stop, point
 * upload after a route plan, end-address lookup, then arrivedEnd, which sets status 51 and opens
 * settlement; setOrder must be called first, since most paths read order without a null check.
 */
package com.dravibex.driver.module.order;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.track.OnTrackLifecycleListener;
import com.amap.api.track.query.model.AddTerminalResponse;
import com.amap.api.track.query.model.DistanceResponse;
import com.amap.api.track.query.model.QueryTerminalResponse;
import com.dravibex.driver.R;
import com.google.gson.Gson;
import com.dravibex.driver.app.AppApplication;
import com.dravibex.driver.app.base.CYBaseViewModel;
import com.dravibex.driver.common.event.NetWorkChangeEvent;
import com.dravibex.driver.model.location.RouteSummary;
import com.dravibex.driver.model.marker.EmptyMarkerTwo;
import com.dravibex.driver.model.push.EmptyMarkerFive;
import com.dravibex.driver.model.push.EmptyMarkerFour;
import com.dravibex.driver.model.push.FlagCountHolder;
import com.dravibex.driver.model.push.PushEnvelope;
import com.dravibex.driver.model.push.PushHolder;
import com.dravibex.driver.model.push.PushRecord;
import com.dravibex.driver.track.TrackCallback;
import com.dravibex.driver.track.TrackLifecycleAdapter;
import com.dravibex.driver.track.TrackManager;
import com.dravibex.driver.map.util.LocationHelper;
import com.dravibex.driver.map.util.RouteSearchUtils;
import com.dravibex.driver.speech.SpeechController;
import com.dravibex.driver.data.DataRepository;
import com.dravibex.driver.data.database.bean.LYOrderTraceEntity;
import com.dravibex.driver.data.database.bean.OrderInfoEntity;
import com.dravibex.driver.data.database.bean.OrderTracePointEntity;
import com.dravibex.driver.data.entity.OrderCostDetailBean;
import com.dravibex.driver.data.entity.PushBean;
import com.dravibex.driver.data.entity.ShowOrderCanceledDialogBean;
import com.dravibex.driver.data.entity.UnfinishedOrderItemBean;
import com.dravibex.driver.data.source.http.callback.SimpleHttpCallBack;
import com.dravibex.driver.data.source.http.service.CYBaseSubscriber3;
import com.dravibex.driver.module.im.message.OrderImSender;
import com.dravibex.driver.util.AppResourceUtils;
import com.hjq.toast.ToastUtils;
import com.dortanor.utils.PreferenceHelper;
import com.dortanor.utils.util.AppUtils;
import com.dortanor.utils.util.DeviceUtils;
import com.dortanor.utils.util.LogUtils;
import com.dortanor.utils.util.ObjectUtils;
import com.dortanor.utils.util.PhoneUtils;
import com.dortanor.utils.util.ThreadUtils;
import com.dortanor.utils.util.TimeUtils;
import com.zhouyou.http.model.ApiResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderJourneyActivityVM extends CYBaseViewModel {


    /**
     * Set when a route refresh finds no usable location; the next valid fix from the type-0
     * listener clears it and runs refreshRoute(true) instead of only refitting the map.
     */
    private boolean pendingInitialLocate;
    /**
     * Latest driver position, used as the route start and the anchor of the map bounds; written by
     * refreshRoute and by the type-0 listener.
     */
    private LatLonPoint currentPoint;
    /**
     * Counts consecutive fixes rejected by isValidTrackLocation in the type-1 listener; reset to 0
     * when a fix is accepted or force-inserted.
     */
    private int errorRetryCount;
    /**
     * Pickup point or destination, depending on isPickupPhase; null means no route is searched and
     * the bounds cover only currentPoint.
     */
    private LatLonPoint targetPoint;


    /**
     * 定时器订阅
     */
    private Disposable timerDisposable;
    /**
     * The order being driven; most methods read it without a null check, so setOrder must come
     * first, and status changes go through setOrderStatus, which also persists them.
     */
    private UnfinishedOrderItemBean order;

    /**
     * The public holders from here on are filled by this class through setValue or call, one per
     * piece of screen state; titleResIdLive carries a string resource id chosen in
     * updateStatusTitle.
     */
    public me.goldze.mvvmhabit.b.c.a_2<Integer> titleResIdLive = new me.goldze.mvvmhabit.b.c.a_2<>();
    public me.goldze.mvvmhabit.b.c.a_2<Double> amountLive = new me.goldze.mvvmhabit.b.c.a_2<>();
    public me.goldze.mvvmhabit.b.c.a_2<UnfinishedOrderItemBean> orderLive = new me.goldze.mvvmhabit.b.c.a_2<>();
    public me.goldze.mvvmhabit.b.c.a_2<String> menuTextLive = new me.goldze.mvvmhabit.b.c.a_2<>();
    public me.goldze.mvvmhabit.b.c.a_2<LatLngBounds.Builder> boundsLive = new me.goldze.mvvmhabit.b.c.a_2<>();
    public me.goldze.mvvmhabit.b.c.a_2<Object> mapRefreshLive = new me.goldze.mvvmhabit.b.c.a_2<>();
    public me.goldze.mvvmhabit.b.c.a_2<Boolean> menuVisibleLive = new me.goldze.mvvmhabit.b.c.a_2<>();
    /**
     * Set by applyStatus: 0 in status 21, 1 on a fresh status 31 and -1 on a resumed one, 2 in
     * status 41 for big type 2 and 3 for any other type.
     */
    public me.goldze.mvvmhabit.b.c.a_2<Integer> actionTypeLive = new me.goldze.mvvmhabit.b.c.a_2<>();
    public me.goldze.mvvmhabit.b.c.a_2<DriveRouteResult> routeResultLive = new me.goldze.mvvmhabit.b.c.a_2<>();

    public me.goldze.mvvmhabit.b.c.a_2<String> endAddressTextLive = new me.goldze.mvvmhabit.b.c.a_2<>();
    /**
     * Signalled with call on each second in status 31 after preWaitTime grows; it carries no
     * value, so readers take the count from getPreWaitTime.
     */
    public me.goldze.mvvmhabit.b.c.a_2<Long> preWaitTimeLive = new me.goldze.mvvmhabit.b.c.a_2<>();
    /**
     * Carries preWaitTime plus waitTime in seconds, the total wait, whenever the timer counts
     * outside status 31 and when status 41 is applied.
     */
    public me.goldze.mvvmhabit.b.c.a_2<Long> waitTimeLive = new me.goldze.mvvmhabit.b.c.a_2<>();
    /**
     * Set to false by the timer once, in status 41, the driver is at least 50 meters in a straight
     * line from driverLatLng.
     */
    public me.goldze.mvvmhabit.b.c.a_2<Boolean> moveAlertLive = new me.goldze.mvvmhabit.b.c.a_2<>();
    public me.goldze.mvvmhabit.b.c.a_2<String> endAddressLive = new me.goldze.mvvmhabit.b.c.a_2<>();

    public me.goldze.mvvmhabit.b.c.a_2<OrderCostDetailBean> costDetailLive = new me.goldze.mvvmhabit.b.c.a_2<>();
    public me.goldze.mvvmhabit.b.c.a_2<ShowOrderCanceledDialogBean> cancelDialogLive = new me.goldze.mvvmhabit.b.c.a_2<>();
    public me.goldze.mvvmhabit.b.c.a_2<List<String>> addressListLive = new me.goldze.mvvmhabit.b.c.a_2<>();

    /**
     * 定位步骤通知，0：获取不到定位，重新定位中
     */
    public me.goldze.mvvmhabit.b.c.a_2<Integer> locateStepLive = new me.goldze.mvvmhabit.b.c.a_2<>();
    /**
     * True in statuses 1, 11, 12, 21 and 31 and false from status 41; refreshRoute uses it to pick
     * the start or end coordinates as targetPoint.
     */
    private boolean isPickupPhase = true;

    /**
     * 路线规划对象
     */
    private RouteSearch routeSearch;
    /**
     * Holds only the most recent route task from calcRoute, so onCleared can cancel that one.
     */
    private ThreadUtils.Task routeTask;

    /**
     * 行程结束后记录信息
     */
    // 路线规划开始的时间
    private long routeStartTime;
    // 规划路线所需要的时间
    private long routeDuration;

    // 轨迹是否已经上传
    private boolean arrivedReported;
    // 规划路线所需要的路程
    private double routeDistance;
    // 上一次的定位信息
    private AMapLocation lastLocation;
    /**
     * Snapshot of every stored trace point for the order, filled by uploadTrace and serialized
     * into tracePointsJson for uploadOrderLocation.
     */
    private ArrayList<OrderTracePointEntity> tracePoints;
    private String tracePointsJson;
    /**
     * Trip distance in kilometers, taken from the track service or from the newest stored point's
     * total distance; if neither gives a value the previous one is sent again.
     */
    private double distanceKm;

    //上次回调定位时间
    private long lastLocateTime;

    /**
     * Position set by the caller; until it is set, waiting seconds outside status 31 are not
     * counted and the 50-meter move check is skipped.
     */
    private LatLng driverLatLng;
    /**
     * Waiting seconds counted in status 31, persisted on each tick together with the time of the
     * update so a later resume can add the gap.
     */
    private long preWaitTime;

    public OrderJourneyActivityVM(Application application) {
        super(application);
        EventBus.getDefault().register(this);
    }

    public long getPreWaitTime() {
        return preWaitTime;
    }

    public void setDriverLatLng(LatLng driverLatLng) {
        this.driverLatLng = driverLatLng;
    }

    public void setPreWaitTime(long preWaitTime) {
        this.preWaitTime = preWaitTime;
    }

    /**
     * Waiting seconds counted outside status 31 once driverLatLng is set; persisted under
     * DRIVING_WAITTIME, reloaded when status 41 is applied, and multiplied by 1000 when passed to
     * updatePrice as milliseconds.
     */
    private long waitTime;

    public void setPendingInitialLocate(boolean pendingInitialLocate) {
        this.pendingInitialLocate = pendingInitialLocate;
    }

    public void setOrder(UnfinishedOrderItemBean order) {
        this.order = order;
    }



    /**
     * Picks the repricing path from the status: in 41 it asks the track service for distance from
     * the stored trace start time to now, falling back to stored points when no start record
     * exists or the query fails; 31 reprices with the current distanceKm and wait; any other
     * status only resends the current price with the total wait.
     */
    private void updateTripCost() {
        if (order.getStatus() == 41) {
            //行程中计算费用的时候，getStartTime是存储的行程开始时间
            LYOrderTraceEntity lyOrderTraceEntity = LYOrderTraceEntity.getLYOrderTraceEntity(order.getOrderNo());
            if(ObjectUtils.isEmpty(lyOrderTraceEntity)){
                LogUtils.e("没有存储猎鹰入参,使用点对点计算");
                fallbackPriceByPoints();
            }else {
                TrackManager.getInstance(getApplication().getApplicationContext()).queryDefaultDistance(
                        PreferenceHelper.getInstance().getString("driverId"),
                        lyOrderTraceEntity.getStartTime(),
                        System.currentTimeMillis(),
                        new TrackCallback() {
                            @Override
                            public void onDistanceCallback(DistanceResponse response) {
                                if (response.isSuccess()) {
                                    LogUtils.e("猎鹰查询成功，" + response.getDistance());
                                    // The response distance is divided by 1000 for the ml
                                    // parameter of updatePrice, e.g. 12,345 becomes 12.345.
                                    distanceKm = response.getDistance() / 1000.0;
                                    // 猎鹰计算的里程不大于0时使用点对点计算
                                    if (distanceKm>0) {
                                        updatePrice(
                                                order.getOrderId(),
                                                distanceKm,
                                                waitTime * 1000L,
                                                "");
                                    } else {
                                        fallbackPriceByPoints();
                                    }
                                } else {
                                    // Codes outside the ignore list in handleErrorCode restart the
                                    // track service before the fare is recomputed from stored
                                    // points.
                                    handleErrorCode(response.getErrorCode());
                                    fallbackPriceByPoints();
                                }
                            }

                            @Override
                            public void onQueryTerminalCallback(QueryTerminalResponse queryTerminalResponse) {
                                super.onQueryTerminalCallback(queryTerminalResponse);
                                // A failed terminal query also reprices from stored points, so the
                                // fare still updates when the track service gives no distance.
                                if (!queryTerminalResponse.isSuccess()) {
                                    fallbackPriceByPoints();
                                    handleErrorCode(queryTerminalResponse.getErrorCode());
                                }
                            }
                        }
                );
            }
        } else if (order.getStatus() == 31) {
            updatePrice(
                    order.getOrderId(),
                    distanceKm,
                    waitTime * 1000L,
                    "");
        } else {
            /*
            刷新费用展示
             */
            pushCostUpdate(order.getActuralPrice(),preWaitTime+ waitTime);
        }


    }

    /**
     * =============AMAP定位SDK相关================
     **/
    private AMapLocationClient locationClient;
    /**
     * Created on the first startLocation and reused; it is set to single-shot, so each
     * startLocation call delivers one fix.
     */
    private AMapLocationClientOption locationOption;
    /**
     * The listener currently bound to locationClient; startLocation unregisters it before binding
     * another, so only one of the three listeners receives fixes.
     */
    private AMapLocationListener currentListener;

    /**
     * 刷新当前位置的定位监听器
     */
    private AMapLocationListener trackLocationListener = location -> {
        // Rejected fixes are dropped silently; an accepted one also updates the shared
        // LocationHelper copy that refreshRoute and sendCostMessage read.
        if (LocationHelper.isValidLocation(location)) {
            LocationHelper.getInstance().updateLocation(location);
            currentPoint = new LatLonPoint(location.getLatitude(), location.getLongitude());
            if (pendingInitialLocate) {
                pendingInitialLocate = false;
                refreshRoute(true);
            } else {
                /*
                重新定位完成后，刷新标记点
                 */
                fitMapBounds();
            }
        }
    };

    /**
     * Last step of the end-of-trip chain: sends the end coordinates and address to the server and,
     * on success, moves the order to status 51, which stops the timer and opens settlement; it
     * needs lastLocation with a nonzero latitude.
     */
    private void reportArrivedEnd() {
        if (lastLocation == null || 0d == lastLocation.getLatitude()){
            ToastUtils.show(R.string.tip_can_not_get_location_and_retry);
            return;
        }

        // 更新终点位置
        if (order.getBigTypeId() == 2 && ObjectUtils.isEmpty(order.getEndAddress())) {
            order.setEndAddress(lastLocation.getPoiName());
            order.setEndAddressDetail(lastLocation.getAddress());
            order.setEndLatitude(lastLocation.getLatitude());
            order.setEndLongitude(lastLocation.getLongitude());
        }

        addSubscribe(((DataRepository) model).arrivedEnd(order.getOrderId(), order.getEndLatitude(), order.getEndLongitude(), order.getEndAddress(), order.getEndAddressDetail())
                .compose(me.goldze.mvvmhabit.c.a_2.b())
                .subscribeWith(new CYBaseSubscriber3<>(this, new SimpleHttpCallBack<Object, ApiResult<Object>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Each status call posts a FlagCountHolder with its outcome; a failure
                        // with a server result also carries that result's code and message.
                        EventBus.getDefault().post(new FlagCountHolder(false));
                    }

                    @Override
                    public void onFail(ApiResult<Object> result) {
                        super.onFail(result);
                        EventBus.getDefault().post(new FlagCountHolder(false, result.getCode(), result.getMsg()));
                        handleRequestFail(result);
                    }

                    @Override
                    public void onSuccess(ApiResult<Object> result) {
                        super.onSuccess(result);
                        // updateStatusTitle then runs applyStatus case 51; the title holder keeps
                        // its value, since 51 has no title case.
                        setOrderStatus(51);
                        updateStatusTitle(order.getStatus(), true);
                        EventBus.getDefault().post(new FlagCountHolder(true, order.getStatus()));
                    }
                }, true, true)));

    }


    /**
     * Runs after each accepted destination fix: on the first pass it stops tracing, stamps the end
     * time and starts the upload chain; once uploadOrderLocation has succeeded, arrivedReported
     * sends later passes straight to resolveEndAddress so the trace is not uploaded again.
     */
    private void finishTrace() {
        if (arrivedReported) {
            if (lastLocation == null || 0d == lastLocation.getLatitude()){
                ToastUtils.show(R.string.tip_can_not_get_location_and_retry);
                return;
            }
            resolveEndAddress();
        } else {
            TrackManager.getInstance(getApplication().getApplicationContext()).stopTracing();
            LYOrderTraceEntity.updateEndTime(order.getOrderNo(),System.currentTimeMillis());
            LogUtils.e("结束猎鹰轨迹：" + order.getOrderNo()+"#"+System.currentTimeMillis());
            uploadTrace();
        }

    }

    /**
     * Stores a formatted remark with order id, current time, planned route distance, planning
     * duration, app version, device id, phone model and SDK level, then uploads the points;
     * routeDistance is in meters and is divided by 1000, so 8,500 becomes 8.5.
     */
    @SuppressLint("MissingPermission")
    private void saveJourneyRemark() {
        String deviceId = "";
        // getDeviceId can throw, for example without the phone-state permission; the empty
        // fallback and the finally block make sure the remark is stored and the upload starts
        // either way.
        try {
            deviceId = PhoneUtils.getDeviceId();
        } catch (Exception e) {
            deviceId = "";
        } finally {
            PreferenceHelper.getInstance().put("ORDER_JOURNEY_APP_REMARK",
                    AppResourceUtils.getFormattedString(R.string.upload_order_journey_app_remark,
                            order.getOrderId(), TimeUtils.getNowString(),
                            routeDistance / 1000, routeDuration,
                            AppUtils.getAppVersionName(), deviceId,
                            PhoneUtils.getPhoneModel(), DeviceUtils.getSDKVersionCode()));
            uploadOrderLocation();
        }
    }

    /**
     * Builds bounds around currentPoint and, when present, targetPoint, and hands the builder to
     * boundsLive; does nothing before the first position is known.
     */
    private void fitMapBounds() {
        if (ObjectUtils.isEmpty(currentPoint)) {
            return;
        }

        final LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        boundsBuilder.include(new com.amap.api.maps.model.LatLng(currentPoint.getLatitude(), currentPoint.getLongitude()));

        if(ObjectUtils.isNotEmpty(targetPoint)){
            boundsBuilder.include(new com.amap.api.maps.model.LatLng(targetPoint.getLatitude(), targetPoint.getLongitude()));
        }
        boundsLive.setValue(boundsBuilder);
    }

    /**
     * 行程过程中刷新路线和地图
     */
    private void refreshRoute(boolean fit) {
        // Reads the shared last location rather than requesting a fresh fix; a missing or zero
        // coordinate sets pendingInitialLocate and posts step 0, so the next valid type-0 fix runs
        // this method again.
        AMapLocation location = LocationHelper.getInstance().getLocation();
        if (location == null || location.getLatitude() == 0d || location.getLongitude() == 0d) {
            LogUtils.e("获取不到定位，重新定位");
            setPendingInitialLocate(true);
            locateStepLive.setValue(0);
            return;
        }
        currentPoint = new LatLonPoint(location.getLatitude(), location.getLongitude());
        // In pickup phase a start point without two positive coordinates keeps the previous
        // target; in trip phase a missing end clears the target so no route is searched.
        if(isPickupPhase) {
            if (order.getStartLatitude() > 0 && order.getStartLongitude() > 0) {
                targetPoint = new LatLonPoint(order.getStartLatitude(), order.getStartLongitude());
            }
        } else {
            if (order.getEndLatitude() > 0 && order.getEndLongitude() > 0) {
                targetPoint = new LatLonPoint(order.getEndLatitude(), order.getEndLongitude());
            } else {
                targetPoint = null;
            }
        }
        if (fit){
            //重新计算当前点和目标点的最佳缩放显示
            fitMapBounds();
        }
        // The map refresh signal fires even without a target, before the route search is skipped.
        mapRefreshLive.call();
        if (ObjectUtils.isEmpty(targetPoint)) {
            return;
        }
        // Runs on every call, including the timer's refresh on every even tick, so a route search
        // starts about every 2 seconds while a target exists.
        calcRoute(currentPoint, targetPoint);
    }

    /**
     * Adds the arrival fix as a final point, reads every stored point for the order and serializes
     * them for uploadOrderLocation; with two or more points it plans a drive route from first to
     * last to measure distance, and with zero or one it records 0 and goes straight to
     * saveJourneyRemark.
     */
    private void uploadTrace() {
        if (lastLocation != null && 0d != lastLocation.getLatitude()) {
            insertTracePoint(lastLocation.getLatitude(), lastLocation.getLongitude(), System.currentTimeMillis());
        }

        List<OrderTracePointEntity> allOrderTracePointByOrderIdAndType = OrderTracePointEntity.getAllOrderTracePointByOrderIdAndType(order.getOrderNo());

        if (ObjectUtils.isEmpty(allOrderTracePointByOrderIdAndType)) {
            allOrderTracePointByOrderIdAndType = new ArrayList<>();
        }

        LatLonPoint start = null;
        LatLonPoint end = null;
        tracePoints = new ArrayList<>();
        for (int i = 0; i < allOrderTracePointByOrderIdAndType.size(); i++) {

            final OrderTracePointEntity bean = allOrderTracePointByOrderIdAndType.get(i);

            // Only the first and last points feed the route plan; with exactly two points index 1
            // is the last, so end is set.
            if (i == 0) {
                start = new LatLonPoint(allOrderTracePointByOrderIdAndType.get(i).getLatitude(), allOrderTracePointByOrderIdAndType.get(i).getLongitude());
            } else if (i == allOrderTracePointByOrderIdAndType.size() - 1) {
                end = new LatLonPoint(allOrderTracePointByOrderIdAndType.get(i).getLatitude(), allOrderTracePointByOrderIdAndType.get(i).getLongitude());
            }
            tracePoints.add(bean);
        }
        tracePointsJson = new Gson().toJson(tracePoints);

        LogUtils.e("点对点收集的轨迹点数量：" + allOrderTracePointByOrderIdAndType.size());
        //组建路径
        if (allOrderTracePointByOrderIdAndType.size() > 1) {
            startRoutePlan(start, end, null);
        } else {
            routeDistance = 0d;
            saveJourneyRemark();
        }
    }
    /**
     * Reprices with the total distance stored on the newest trace point, converted from meters to
     * kilometers, e.g. 5,600 gives 5.6; if no point exists distanceKm keeps its previous value.
     */
    private void fallbackPriceByPoints() {
        OrderTracePointEntity bean;
        bean = OrderTracePointEntity.getLatestOrderTracePointByOrderIdAndType(order.getOrderNo());
        if (bean != null) {
            distanceKm = bean.getTotalDistance() / 1000.0;
        }
        LogUtils.e("点对点里程：" + distanceKm);
        updatePrice(
                order.getOrderId(),
                distanceKm,
                waitTime * 1000L,
                "");
    }

    /*
    处理错误码
     */
    private void handleErrorCode(int errorCode) {
        /*
        以下错误码之外，重新启动猎鹰服务
         */
        if (errorCode != 2016 && errorCode != 3002 && errorCode != 2017
                && errorCode != 2019 && errorCode != 2020 && errorCode != 2021 && errorCode != 20150) {
            startTrackService();
        }
    }

    /**
     * Starts tracking under the stored driverId; failed terminal queries and every create-terminal
     * response go through handleErrorCode, and start results arrive on trackListener.
     */
    public void startTrackService() {
        TrackManager.getInstance(getApplication().getApplicationContext()).startTrackForName(
                PreferenceHelper.getInstance().getString("driverId"),
                new TrackCallback() {
                    @Override
                    public void onQueryTerminalCallback(QueryTerminalResponse queryTerminalResponse) {
                        super.onQueryTerminalCallback(queryTerminalResponse);
                        if (!queryTerminalResponse.isSuccess()) {
                            handleErrorCode(queryTerminalResponse.getErrorCode());
                        }
                    }
                },
                new TrackCallback() {
                    @Override
                    public void onCreateTerminalCallback(AddTerminalResponse addTerminalResponse) {
                        super.onCreateTerminalCallback(addTerminalResponse);
                        handleErrorCode(addTerminalResponse.getErrorCode());
                    }
                },
                trackListener
        );
    }


    /**
     * 行程中插入轨迹点的定位监听器
     */
    private AMapLocationListener startLocationListener = location -> {
        // A fix with a nonzero error code is not recorded; the driver only sees a retry toast.
        if (location.getErrorCode() == 0) {
            if (LocationHelper.getInstance().isValidTrackLocation(location)) {
                errorRetryCount = 0;
                lastLocateTime = System.currentTimeMillis();
                // 将行程点插入
                insertTracePoint(location.getLatitude(), location.getLongitude(), lastLocateTime);

            } else {
                // The post-increment lets the third consecutive rejected fix through: counts 0 and
                // 1 fail the test and post step 1, then at 2 the point is inserted anyway and the
                // count resets.
                if (errorRetryCount++ >= 2) {
                    errorRetryCount = 0;
                    lastLocateTime = System.currentTimeMillis();

                    insertTracePoint(location.getLatitude(), location.getLongitude(), lastLocateTime);
                } else {
                    locateStepLive.setValue(1);
                }
            }
        } else {
            ToastUtils.show(R.string.tip_can_not_get_location_and_retry);
        }
    };


    /**
     * Stores one trace point for the order with a 0 distance argument and type 1; the same call
     * records live fixes, forced fixes and the final arrival point.
     */
    private void insertTracePoint(double latitude, double longitude, long timestamp) {
        LogUtils.e("行程界面，插入轨迹点");
        OrderTracePointEntity.insertOrderTracePoint(order.getOrderNo(),
                order.getBigTypeId(),
                order.getSmallTypeId(),
                0d,
                latitude, longitude, timestamp, 1);
    }

    /**
     * 终点侧定位监听器，一次定位
     */
    private AMapLocationListener destLocationListener = location -> {
        // One-shot fix taken at the destination; only a fix that is valid and also accepted by
        // updateLocation becomes lastLocation and continues into finishTrace, any other shows a
        // retry toast.
        LogUtils.e("查询目的地位置:" + location.toString());
        if (LocationHelper.isValidLocation(location)) {
            if (LocationHelper.getInstance().updateLocation(location)) {
                lastLocation = location;
                finishTrace();
            } else {
                ToastUtils.show(R.string.tip_can_not_get_location_and_retry);
            }
        } else {
            ToastUtils.show(R.string.tip_can_not_get_location_and_retry);
        }
    };


    /**
     * Makes sure lastLocation has a place name before reporting arrival: a non-empty name other
     * than the literal current-location text is used as is; otherwise a reverse geocode fills name
     * and address from the returned POI's title and snippet, and if no POI comes back arrival is
     * not reported.
     */
    private void resolveEndAddress() {
        if (lastLocation == null || 0d == lastLocation.getLatitude()){
            ToastUtils.show(AppResourceUtils.getString2(R.string.tip_can_not_get_location_and_retry));
            return;
        }
        if (!TextUtils.isEmpty(lastLocation.getPoiName()) && !"当前位置".equals(lastLocation.getPoiName())) {
            reportArrivedEnd();
        } else {
            RouteSearchUtils.reverseGeocode(
                    getApplication().getApplicationContext(),
                    lastLocation.getLatitude(),
                    lastLocation.getLongitude(),
                    0,
                    new RouteSearchUtils.PoiSearchCallback() {
                        @Override
                        public void onRegeocodeResult(RegeocodeResult regeocodeResult, PoiItem poiItem, int rCode, long timestamp) {
                            if (poiItem != null) {
                                lastLocation.setPoiName(poiItem.getTitle());
                                lastLocation.setAddress(poiItem.getSnippet());
                                reportArrivedEnd();
                            }
                        }

                        @Override
                        public void onPoiResult(PoiResult poiResult, int rCode, long timestamp) {

                        }
                    });
        }

    }


    /**
     * Starts the asynchronous drive plan and stamps the start time right after the call;
     * routeCallback measures the planning duration from it.
     */
    private void startRoutePlan(LatLonPoint start, LatLonPoint end, List<LatLonPoint> latLonPointList) {
        RouteSearchUtils.calculateDriveRoute(
                getApplication().getApplicationContext(),
                start, end, latLonPointList,
                routeCallback);
        routeStartTime = System.currentTimeMillis();
    }

    /**
     * Runs whether planning succeeded or not: a null path leaves routeDistance at 0, and
     * saveJourneyRemark is called in both cases so the upload continues.
     */
    private RouteSearchUtils.RouteResultCallback routeCallback = (result, drivePath, errorCode) -> {
        LogUtils.e("路径规划结果，errorCode：" + errorCode);
        routeDuration = System.currentTimeMillis() - routeStartTime;
        routeDistance = 0;
        if (drivePath != null) {
            routeDistance = drivePath.getDistance();
        }
        saveJourneyRemark();
    };

    /**
     * 开启定位
     *
     * @param type 0：刷新当前位置的定位监听器  1：行程中插入轨迹点的定位监听器 2：终点侧定位监听器
     */
    public void startLocation(int type) {
        // Reuses one client; the old listener is unregistered before the new one is bound, and an
        // unknown type rebinds the previous listener.
        if (locationClient == null) {
            locationClient = new AMapLocationClient(
                    getApplication().getApplicationContext());
        } else {
            if (currentListener != null) {
                locationClient.unRegisterLocationListener(currentListener);
            }
        }
        if (locationOption == null) {
            //初始化AMapLocationClientOption对象
            locationOption = new AMapLocationClientOption();
            //设置是否开启缓存
            locationOption.setLocationCacheEnable(false);
            //设置是否单次定位
            locationOption.setOnceLocation(true);
            //设置是否返回地址信息
            locationOption.setNeedAddress(false);
            //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        }
        locationClient.setLocationOption(locationOption);
        if (type == 0) {
            currentListener = trackLocationListener;
        } else if (type == 1) {
            currentListener = startLocationListener;
        } else if (type == 2) {
            currentListener = destLocationListener;
        }
        locationClient.setLocationListener(currentListener);
        // With once-location set, each call yields a single fix; continuous fixes need repeated
        // calls.
        locationClient.startLocation();
    }


    /**
     * =====================公共方法======================
     */

    /**
     * 循环定时器
     */
    public void startTimer() {
        // Returns early while a timer is running, so applyStatus can call it on each status
        // without stacking timers; ticks start at 0 immediately and are handled on the main
        // thread, where they write the holders.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            return;
        }
        addSubscribe(timerDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        // The catch keeps an exception in one tick from reaching the subscriber,
                        // which would otherwise end the interval.
                        try {
                            // Status 31 counts pre-wait seconds and stores the time of each
                            // update; applyStatus adds the elapsed gap from that time when status
                            // 31 is applied fresh.
                            if (order.getStatus() == 31) {
                                preWaitTime = preWaitTime+1;
                                PreferenceHelper.getInstance().put("DRIVING_PRE_WAITTIME", preWaitTime);
                                PreferenceHelper.getInstance().put("DRIVING_PRE_WAITTIME_UPDATE_TIMESTAMP", System.currentTimeMillis());
                                preWaitTimeLive.call();
                            } else {
                                if (driverLatLng!=null) {
                                    waitTime = waitTime + 1;
                                    PreferenceHelper.getInstance().put("DRIVING_WAITTIME", waitTime);
                                    waitTimeLive.setValue(preWaitTime + waitTime);
                                }
                            }
                            //每2秒刷新路线
                            if (aLong % 2 == 0) {
                                refreshRoute(false);
                                // The move check compares the recorded position with the shared
                                // latest fix in meters, only in status 41.
                                if (order.getStatus() == 41 && driverLatLng != null) {
                                    LatLng coord = LocationHelper.getInstance().getLatLng();
                                    if (AMapUtils.calculateLineDistance(driverLatLng, coord) >= 50) {
                                        moveAlertLive.setValue(false);
                                    }
                                }
                            }
                            // Ticks 0, 10, 20 and so on reprice, so the fare updates as soon as
                            // the timer starts and then every 10 seconds.
                            if (aLong % 10 == 0) {
                                updateTripCost();
                            }
                            // 每分钟检查导航定位间隔
                            if (aLong != 0 && aLong % 60 == 0) {
                                if(order != null && order.getStatus() == 41){
                                    // If no trace fix has been accepted for over 60,000 ms, e.g.
                                    // the last at 12,000 and now 80,000 gives 68,000, the
                                    // application's first-launch flag is set to true; otherwise it
                                    // is set to false.
                                    long tempTime=System.currentTimeMillis()-lastLocateTime;
                                    LogUtils.e("导航定位间隔:"+tempTime+"ms,上一次定位时间:"+lastLocateTime);
                                    if(tempTime>60*1000){
                                        AppApplication.getInstance().setFirstLaunch(true);
                                    }else{

                                        AppApplication.getInstance().setFirstLaunch(false);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }));
    }

    /**
     * 关闭定时器
     */
    public void stopTimer() {
        // Clearing the reference lets a later startTimer create a new interval.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        timerDisposable = null;
    }

    /**
     * Called from statuses 1, 11 and 12; success announces the pickup address, moves to 21 and
     * sends a zero-fee status message with the pre-wait seconds.
     */
    public void reportPickUp(long orderId) {
        addSubscribe(((DataRepository) model).pickUpPassengers(orderId)
                .compose(me.goldze.mvvmhabit.c.a_2.b())
                .subscribeWith(new CYBaseSubscriber3<Object, ApiResult<Object>, BaseViewModel>(this, new SimpleHttpCallBack<Object, ApiResult<Object>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        EventBus.getDefault().post(new FlagCountHolder(false));
                    }

                    @Override
                    public void onFail(ApiResult<Object> result) {
                        super.onFail(result);
                        EventBus.getDefault().post(new FlagCountHolder(false, result.getCode(), result.getMsg()));
                        handleRequestFail(result);
                    }

                    @Override
                    public void onSuccess(ApiResult<Object> result) {
                        super.onSuccess(result);
                        SpeechController.getInstance().speak(AppResourceUtils.getFormattedString(R.string.TTS_start_to_go_to_X_to_pick_up_passengers, order.getStartAddress()));
                        setOrderStatus(21);
                        updateStatusTitle(order.getStatus(), true);
                        pushCostUpdate(0,preWaitTime);
                        EventBus.getDefault().post(new FlagCountHolder(true, order.getStatus()));
                    }
                }, true) {
                }));
    }

    /**
     * Called from status 21; success moves to 31, in which the timer counts pre-wait seconds.
     */
    public void reportArrivedStart(long orderId) {
        addSubscribe(((DataRepository) model).arrivedStart(orderId)
                .compose(me.goldze.mvvmhabit.c.a_2.b())
                .subscribeWith(new CYBaseSubscriber3<Object, ApiResult<Object>, BaseViewModel>(this, new SimpleHttpCallBack<Object, ApiResult<Object>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        EventBus.getDefault().post(new FlagCountHolder(false));
                    }

                    @Override
                    public void onFail(ApiResult<Object> result) {
                        super.onFail(result);
                        EventBus.getDefault().post(new FlagCountHolder(false, result.getCode(), result.getMsg()));
                        handleRequestFail(result);
                    }

                    @Override
                    public void onSuccess(ApiResult<Object> result) {
                        super.onSuccess(result);
                        SpeechController.getInstance().speak(AppResourceUtils.getString2(R.string.TTS_passengers_have_arrived));
                        setOrderStatus(31);
                        updateStatusTitle(order.getStatus(), true);
                        pushCostUpdate(0,preWaitTime);
                        EventBus.getDefault().post(new FlagCountHolder(true, order.getStatus()));
                    }
                }, true) {
                }));
    }

    /**
     * Called from status 31 to start the trip; success moves to 41 after making sure the track
     * service runs and a trace start time exists for this order, since updateTripCost queries
     * distance from that time.
     */
    public void reportGoToEnd(long orderId) {
        addSubscribe(((DataRepository) model).goToEndLocation(orderId)
                .compose(me.goldze.mvvmhabit.c.a_2.b())
                .subscribeWith(new CYBaseSubscriber3<Object, ApiResult<Object>, BaseViewModel>(this, new SimpleHttpCallBack<Object, ApiResult<Object>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        EventBus.getDefault().post(new FlagCountHolder(false));
                    }

                    @Override
                    public void onFail(ApiResult<Object> result) {
                        super.onFail(result);
                        handleRequestFail(result);
                    }

                    @Override
                    public void onSuccess(ApiResult<Object> result) {
                        // Big type 1 posts PushRecord(1) before the base success handling.
                        if(order.getBigTypeId()==1){
                            EventBus.getDefault().post(new PushRecord(1));
                        }
                        super.onSuccess(result);
                        SpeechController.getInstance().speak(AppResourceUtils.getString2(R.string.TTS_passengers_have_boarded_the_bus_please_drive_safely));
                        LYOrderTraceEntity lyOrderTraceEntity = LYOrderTraceEntity.getLYOrderTraceEntity(order.getOrderNo());
                        // A missing record or a zero start time clears every stored trace record,
                        // then stores now as this order's start; an existing record is kept so
                        // distance is still measured from the first start, and tracking restarts
                        // only if it is not gathering.
                        if(ObjectUtils.isEmpty(lyOrderTraceEntity)||lyOrderTraceEntity.getStartTime()==0){
                            LYOrderTraceEntity.deleteAll();
                            LogUtils.e("开启猎鹰服务..." + order.getOrderNo()+"#"+System.currentTimeMillis());
                            LYOrderTraceEntity.insertStartTime(order.getOrderNo(),System.currentTimeMillis());
                            startTrackService();
                        }else if(!TrackManager.getInstance(getApplication().getApplicationContext()).isGathering()) {
                            LogUtils.e("开启猎鹰服务...");
                            startTrackService();
                        }
                        setOrderStatus(41);
                        updateStatusTitle(order.getStatus(), true);
                        pushCostUpdate(0,preWaitTime);
                        EventBus.getDefault().post(new FlagCountHolder(true, order.getStatus()));
                    }
                }, true) {
                }));
    }

    /**
     * Sends the tracePointsJson built by uploadTrace; success sets arrivedReported, so later
     * destination fixes skip the upload, and continues to resolveEndAddress.
     */
    public void uploadOrderLocation() {
        addSubscribe(((DataRepository) model).saveOrderLocation(order.getOrderId(), order.getOrderNo(), tracePointsJson)
                .compose(me.goldze.mvvmhabit.c.a_2.b())
                .subscribeWith(new CYBaseSubscriber3<>(this, new SimpleHttpCallBack<Object, ApiResult<Object>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onFail(ApiResult<Object> result) {
                        super.onFail(result);
                        handleRequestFail(result);
                    }

                    @Override
                    public void onSuccess(ApiResult<Object> result) {
                        super.onSuccess(result);
                        arrivedReported = true;
                        if (lastLocation != null && 0d != lastLocation.getLatitude()) {
                            resolveEndAddress();
                        } else {
                            ToastUtils.show(AppResourceUtils.getString2(R.string.tip_can_not_get_location_and_retry));
                        }
                    }
                }, true, true)));
    }

    /***
     * 实时发送费用
     */

    public void pushCostUpdate(double fee, long time) {
        // Sends the fee and seconds with the order's current status; callers pass the total wait,
        // or only preWaitTime in statuses before the trip.
        sendCostMessage(fee, time, order.getStatus());
    }

    /**
     * The preWaitTime parameter shadows the field and carries whatever seconds the caller passes;
     * the shared latest position and bearing are added to the message.
     */
    public void sendCostMessage(double fee, long preWaitTime, int status) {
        AMapLocation location = LocationHelper.getInstance().getLocation();
        OrderImSender.getInstance().sendOrderStatus(
                status,
                fee,
                String.valueOf(order.getOrderId()),
                location.getLatitude(), location.getLongitude(),
                location.getBearing(), preWaitTime);
    }

    /**
     * Sends the same message as pushCostUpdate, with the stored price and total wait.
     */
    public void refreshCost() {
        double fee = order.getActuralPrice();
        long time = preWaitTime+ waitTime;
        sendCostMessage(fee, time, order.getStatus());
    }

    /**
     * Plans a drive route on an IO thread with a lazily built RouteSearch and posts the result to
     * routeResultLive; failures are only logged, and each call replaces routeTask.
     */
    public void calcRoute(LatLonPoint from, LatLonPoint to) {
        if (routeSearch == null) {
            routeSearch = new RouteSearch(getApplication().getApplicationContext());
        }

        routeTask = new ThreadUtils.SimpleTask<DriveRouteResult>() {
            @Override
            public DriveRouteResult doInBackground() throws Throwable {
                RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(from, to);
                final RouteSearch.DriveRouteQuery driveRouteQuery = new RouteSearch.DriveRouteQuery(
                        fromAndTo,
                        2,
                        null,
                        null,
                        "");
                return routeSearch.calculateDriveRoute(driveRouteQuery);
            }

            @Override
            public void onSuccess(DriveRouteResult result) {
                routeResultLive.setValue(result);
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                LogUtils.e("算路失败，" + t.getMessage());
            }
        };
        ThreadUtils.executeByIo(routeTask);
    }


    /**
     * On success copies the new end into the order, with city as the end address, cityCode as the
     * detail and poiId as the POI id, then redraws the route toward it.
     */
    public void updateEndLocation(long oid, String city, String cityCode, double latitude, double longitude, String poiId) {
        addSubscribe(((DataRepository) model).updateOrderEndLocation(oid, city, cityCode, latitude, longitude, poiId)
                .compose(me.goldze.mvvmhabit.c.a_2.b())
                .subscribeWith(new CYBaseSubscriber3<>(this, new SimpleHttpCallBack<Object, ApiResult<Object>>() {
                    @Override
                    public void onSuccess(ApiResult<Object> result) {
                        super.onSuccess(result);
                        super.onSuccess(result);
                        order.setEndAddress(city);
                        order.setEndAddressDetail(cityCode);
                        order.setEndLatitude(latitude);
                        order.setEndLongitude(longitude);
                        order.setEndPoiId(poiId);
                        endAddressLive.setValue(city);
                        refreshRoute(true);
                    }


                }, true, true)));
    }

    /**
     * 刷新订单费用数据
     *
     * @param orderId 订单ID
     * @param ml      公里数
     * @param time    等待时间（毫秒）
     * @param pp
     */
    public void updatePrice(long orderId, double ml, long time, String pp) {
        // Asks the server to recompute the fare; when data carries an amount, the amount holder is
        // updated only in statuses 31 and 41, while the order's price is stored and pushed with
        // the total wait in every status.
        addSubscribe(((DataRepository) model).updateOrderPrice(orderId, ml, time, pp)
                .compose(me.goldze.mvvmhabit.c.a_2.b())
                .subscribeWith(new CYBaseSubscriber3<OrderCostDetailBean, ApiResult<OrderCostDetailBean>, BaseViewModel>(this, new SimpleHttpCallBack<OrderCostDetailBean, ApiResult<OrderCostDetailBean>>() {
                    @Override
                    public void onFail(ApiResult<OrderCostDetailBean> result) {
                        super.onFail(result);
                        handleRequestFail(result);
                    }

                    @Override
                    public void onSuccess(ApiResult<OrderCostDetailBean> result) {
                        super.onSuccess(result);
                        OrderCostDetailBean data = result.getData();
                        if (ObjectUtils.isNotEmpty(data) && ObjectUtils.isNotEmpty(data.getActuralAmount())) {
                            if (order.getStatus() == 41 || order.getStatus() == 31){
                                amountLive.setValue(result.getData().getActuralAmount());
                            }
                            order.setActuralPrice(data.getActuralAmount());
                            pushCostUpdate(order.getActuralPrice(),preWaitTime+ waitTime);
                        }
                    }
                }, true, false) {
                }));
    }

    public void setOrderStatus(int status) {
        // Skips a null order or an unchanged status, so repeated calls do not rewrite the stored
        // order info.
        if (order != null && order.getStatus() != status) {
                order.setStatus(status);
                OrderInfoEntity.insertOrReplaceOrderInfo(order.getOrderNo(),
                        order.getBigTypeId(),
                        order.getSmallTypeId(),
                        order.getStatus(),
                        order.getRealDistance());
        }
    }

    /**
     * Sets the title for statuses 1, 11, 12, 21, 31 and 41, leaves it unchanged for others, then
     * passes on to applyStatus in every case.
     */
    public void updateStatusTitle(int orderStatus, boolean isResumed) {
        switch (orderStatus) {
            case 1:
            case 11:
            case 12:
                titleResIdLive.setValue(R.string.journey_title_status_order_driver_accept);
                break;
            case 21:
                titleResIdLive.setValue(R.string.journey_title_status_order_driver_to_start);
                break;
            case 31:
                titleResIdLive.setValue(R.string.journey_title_status_order_driver_arrive_start);
                break;
            case 41:
                titleResIdLive.setValue(R.string.journey_title_status_order_start);
                break;
            default:
                break;
        }
        applyStatus(orderStatus, isResumed);
    }

    /**
     * isResumed separates reapplying a status from a fresh transition: a resumed status skips
     * republishing the order, and in 21 and 31 also the route refresh, while 31 also skips
     * restoring pre-wait.
     */
    public void applyStatus(int orderStatus, boolean isResumed) {
        switch (orderStatus) {
            case 1:
            case 11:
            case 12:
                isPickupPhase = true;
                orderLive.setValue(order);
                menuTextLive.setValue(AppResourceUtils.getString2(R.string.journey_menu_status_order_driver_accept));
                refreshRoute(true);
                break;
            case 21:
                isPickupPhase = true;
                menuVisibleLive.setValue(true);
                menuTextLive.setValue(AppResourceUtils.getString2(R.string.journey_menu_status_order_driver_to_start));
                actionTypeLive.setValue(0);
                if (!isResumed) {
                    orderLive.setValue(order);
                    refreshRoute(true);
                }
                startTimer();
                break;
            case 31:
                isPickupPhase = true;
                menuVisibleLive.setValue(true);
                menuTextLive.setValue(AppResourceUtils.getString2(R.string.journey_menu_status_order_driver_arrive_start));
                if (isResumed) {
                    actionTypeLive.setValue(-1);
                } else {
                    orderLive.setValue(order);
                    // Restores pre-wait seconds plus the gap since the last stored tick, e.g. 120
                    // stored and a timestamp 45,000 ms old give 165; a missing timestamp (-1) adds
                    // nothing.
                    long lastTimeStamp = PreferenceHelper.getInstance().getLong("DRIVING_PRE_WAITTIME_UPDATE_TIMESTAMP", -1);
                    long last = 0;
                    if (lastTimeStamp != -1) {
                        last = System.currentTimeMillis() - lastTimeStamp;
                    }
                    setPreWaitTime(PreferenceHelper.getInstance().getLong("DRIVING_PRE_WAITTIME", 0) + last / 1000);
                    actionTypeLive.setValue(1);
                    refreshRoute(true);
                }
                startTimer();
                break;
            case 41:
                isPickupPhase = false;
                // Tracking is started again whenever status 41 is applied and the service is not
                // gathering.
                if (!TrackManager.getInstance(getApplication().getApplicationContext()).isGathering()) {
                    LogUtils.e("开启猎鹰服务...");
                    startTrackService();
                }
                menuVisibleLive.setValue(true);
                menuTextLive.setValue(AppResourceUtils.getString2(R.string.journey_menu_status_order_start));
                endAddressTextLive.setValue(order.getEndAddress());
                // Restores trip waiting seconds; unlike status 31, pre-wait is reloaded here
                // without adding elapsed time.
                waitTime = PreferenceHelper.getInstance().getLong("DRIVING_WAITTIME", 0);
                // Big type 3 shows no amount and is not repriced here; types 6 and 7 show the
                // stored price without a fresh reprice.
                if (order.getBigTypeId() != 3) {
                    amountLive.setValue(order.getActuralPrice());
                    if(order.getBigTypeId() == 6||order.getBigTypeId() == 7){
                    }else{
                        updateTripCost();
                    }
                }
                setPreWaitTime(PreferenceHelper.getInstance().getLong("DRIVING_PRE_WAITTIME", 0));
                waitTimeLive.setValue(preWaitTime + waitTime);
                if (isResumed) {
                    locateStepLive.setValue(1);
                    if (2 == order.getBigTypeId()) {
                        actionTypeLive.setValue(2);
                    } else {
                        actionTypeLive.setValue(3);
                    }
                } else {
                    /*
                    订单模型
                     */
                    orderLive.setValue(order);
                    if (2 == order.getBigTypeId()) {
                        actionTypeLive.setValue(2);
                    } else {
                        actionTypeLive.setValue(3);
                    }
                }
                startTimer();
                refreshRoute(true);
                break;
            case 51:
                // Stops the timer before leaving, pushes the final price with total wait, posts
                // two marker events, announces arrival and opens OrderSettlementActivity with the
                // order in the bundle.
                stopTimer();
                OrderImSender.getInstance().setOverrideStatus(false);
                pushCostUpdate(order.getActuralPrice(),preWaitTime+ waitTime);
                EventBus.getDefault().post(new EmptyMarkerTwo());
                SpeechController.getInstance().speak(AppResourceUtils.getString2(R.string.TTS_Have_arrived_at_destination_Please_confirm_the_cost_of_your_trip_and_issue_a_payment_to_the_passenger));
                EventBus.getDefault().post(new EmptyMarkerFour());
                Bundle bundle = new Bundle();
                bundle.putParcelable("PARM_UNFINISHED_ORDER_ITEM_BEAN", order);
                startActivity(OrderSettlementActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    /**
     * Only code 7003 is handled: it shows the cancel dialog with the server message, marked as
     * handled; other codes pass through.
     */
    public void handleRequestFail(ApiResult result) {
        switch (result.getCode()) {
            case 7003:
                showCancelDialog("", result.getMsg(), true);
                break;
            default:
                break;
        }
    }

    /**
     * Stops the timer first, so counting and repricing end once the dialog is posted.
     */
    public void showCancelDialog(String sender, String reason, boolean handled) {
        stopTimer();
        cancelDialogLive.setValue(new ShowOrderCanceledDialogBean(sender, reason, handled));
    }

    public LatLonPoint getTargetPoint() {
        return targetPoint;
    }

    /**
     * Fetches the cost breakdown and posts the returned data to costDetailLive as is, with no
     * empty check.
     */
    public void loadOrderCost(long orderId) {
        addSubscribe(((DataRepository) model).getOrderCostDetail(orderId).compose(me.goldze.mvvmhabit.c.a_2.b()).subscribeWith(new CYBaseSubscriber3<OrderCostDetailBean, ApiResult<OrderCostDetailBean>, BaseViewModel>(this, new SimpleHttpCallBack<OrderCostDetailBean, ApiResult<OrderCostDetailBean>>() {
            @Override
            public void onSuccess(ApiResult<OrderCostDetailBean> result) {
                super.onSuccess(result);
                costDetailLive.setValue(result.getData());
            }
        }, true, true) {
        }));
    }

    public UnfinishedOrderItemBean getOrder() {
        return order;
    }

    /**
     * Undoes the constructor's EventBus registration, releases the location client and its
     * listener, cancels the latest route task and stops the timer.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        EventBus.getDefault().unregister(this);
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(currentListener);
            locationClient.stopLocation();
            locationOption = null;
            locationClient = null;
        }
        if (routeTask != null) {
            ThreadUtils.cancel(routeTask);
        }
        stopTimer();
        routeSearch = null;
    }


    /**
     * Gather statuses 2009 and 2010 and track statuses 2005 to 2007 are ignored; any other start
     * status goes to handleErrorCode, which may restart tracking, and the stop and bind callbacks
     * do nothing.
     */
    public OnTrackLifecycleListener trackListener =
            new TrackLifecycleAdapter() {
                @Override
                public void onStartGatherCallback(int status, String msg) {
                    if (status == 2010 || status == 2009) {

                    } else {
                        handleErrorCode(status);
                    }
                }

                @Override
                public void onStartTrackCallback(int status, String msg) {
                    if (status == 2005 || status == 2006 || status == 2007) {

                    } else {
                        handleErrorCode(status);
                    }
                }

                @Override
                public void onBindServiceCallback(int i, String s) {
                }

                @Override
                public void onStopGatherCallback(int i, String s) {
                }

                @Override
                public void onStopTrackCallback(int i, String s) {
                }
            };

    /**************************
     * Bus Event
     **************************************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetWorkChangeEvent(NetWorkChangeEvent event) {
        // A reconnect restarts tracking whatever the order status.
        if (event.isConnected()) {
            startTrackService();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchToNextOrderStatusEvent(EmptyMarkerFive event) {
        advanceOrderStatus();
    }

    /**
     * 推进订单状态
     */
    public void advanceOrderStatus() {
        // Maps the current status to the next server call; status 41 makes no server call and only
        // posts step 2, and any other status does nothing.
        long orderId = order.getOrderId();
        int orderStatus = order.getStatus();
        switch (orderStatus) {
            case 1:
            case 11:
            case 12:
                reportPickUp(orderId);
                break;
            case 21:
                reportArrivedStart(orderId);
                break;
            case 31:
                reportGoToEnd(orderId);
                break;
            case 41:
                locateStepLive.setValue(2);
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderCancelEvent(PushEnvelope pushEnvelope) {
        // The dialog is marked handled when the push names a driverId other than the stored one;
        // the sender name comes from the push status.
        final PushBean bean = pushEnvelope.getPayload();
        String driverId = PreferenceHelper.getInstance().getString("driverId");
        showCancelDialog(AppResourceUtils.getSenderName(bean.getStatus()), bean.getCancelReason(), !TextUtils.equals(driverId, bean.getDriverId()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onModifyOrderEvent(PushHolder pushHolder) {
        final PushBean bean = pushHolder.getPayload();
        // Announces the new end, copies every end field from the push into the order and redraws
        // the route; refreshRoute aims at it only outside pickup phase.
        SpeechController.getInstance().speak("乘客修改了终点，请与乘客确认后送乘客去" + bean.getEndAddress());
        order.setEndAddress(bean.getEndAddress());
        order.setEndAddressDetail(bean.getEndAddressDetail());
        order.setEndLatitude(bean.getEndLatitude());
        order.setEndLongitude(bean.getEndLongitude());
        order.setEndPoiId(bean.getEndPoiId());
        endAddressLive.setValue(bean.getEndAddress());
        refreshRoute(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPickAddressResponseEvent(RouteSummary routeSummary) {
        // Only summaries at level 5 update the end location; any other level is ignored.
        if (routeSummary.getLevel() == 5) {
            updateEndLocation(order.getOrderId(), routeSummary.getCity(), routeSummary.getCode(), routeSummary.getLatitude(), routeSummary.getLongitude(), routeSummary.getTitle());
        }
    }

    public boolean isPickupPhase() {
        return isPickupPhase;
    }
}
