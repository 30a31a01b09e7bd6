/*
 * Runs the driver's main-screen session: it goes online and offline with the server, runs a
 * location client, and reports position on a timer. A successful goOnline starts a ticker on a
 * shared handler. Every five seconds the ticker takes the latest position kept by LocationHelper,
 * uploads it through uploadLocationData and fires tickEvent; goOffline and k() cancel it.
 * initLocationClient and restartLocation build a one-shot high-accuracy client. Its listener
 * either answers a pending switch check through arrivalEvent, or feeds LocationHelper, records
 * trip trace points and detects arrival at a dispatch destination.
 */
package com.dravibex.driver.module.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.dravibex.driver.R;
import com.dravibex.driver.app.AppApplication;
import com.dravibex.driver.app.base.CYBaseViewModel;
import com.dravibex.driver.common.dialog.GlobalTipGetOutDialogActivity;
import com.dravibex.driver.common.map.location.LocationAlarmScheduler;
import com.dravibex.driver.map.util.LocationHelper;
import com.dravibex.driver.model.task.TaskInfo;
import com.dravibex.driver.speech.SpeechController;
import com.dravibex.driver.data.DataRepository;
import com.dravibex.driver.data.database.bean.DriverDispatchEntity;
import com.dravibex.driver.data.database.bean.OrderInfoEntity;
import com.dravibex.driver.data.database.bean.OrderTracePointEntity;
import com.dravibex.driver.data.source.http.callback.SimpleHttpCallBack;
import com.dravibex.driver.data.source.http.service.CYBaseSubscriber3;
import com.dravibex.driver.module.order.OrderJourneyActivity;
import com.dravibex.driver.util.AppResourceUtils;
import com.hjq.toast.ToastUtils;
import com.dortanor.utils.PreferenceHelper;
import com.dortanor.utils.util.ActivityUtils;
import com.dortanor.utils.util.LogUtils;
import com.dortanor.utils.util.ObjectUtils;
import com.zhouyou.http.model.ApiResult;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.EventBus;

public class MainActivityVM extends CYBaseViewModel {
    public me.goldze.mvvmhabit.b.c.a_2<Boolean> arrivalEvent = new me.goldze.mvvmhabit.b.c.a_2<>();
    public me.goldze.mvvmhabit.b.c.a_2<String> onlineEvent = new me.goldze.mvvmhabit.b.c.a_2<>();
    public me.goldze.mvvmhabit.b.c.a_2<String> offlineEvent = new me.goldze.mvvmhabit.b.c.a_2<>();
    public me.goldze.mvvmhabit.b.c.a_2<List<String>> tipsEvent = new me.goldze.mvvmhabit.b.c.a_2<>();
    public me.goldze.mvvmhabit.b.c.a_2<Boolean> tickEvent = new me.goldze.mvvmhabit.b.c.a_2<>();
    /**
     * Static, so every instance of this view model posts to the same handler; each instance only
     * ever removes its own locationTicker runnable from it.
     */
    private static Handler handler = new Handler();
    private int destroyLocationCount;//每次重新创建定位客户端就+1
    private boolean locationReceived;//如果定位已经获取 就不创建定位了
    /**
     * Previous position that reportLocation accepted, kept so the next tick can measure distance
     * travelled; it is updated on every valid tick, even when no distance is computed.
     */
    private AMapLocation lastLocation;
    private AMapLocationClientOption locationOption;
    private AMapLocationClient locationClient;
    /**
     * Re-posts itself after each run, so one startTicker call gives a report every 5 seconds until
     * stopTicker removes it; the first run comes 1 second after startTicker.
     */
    private Runnable locationTicker = new Runnable() {
        public void run() {
            reportLocation(LocationHelper.getInstance().getLocation());
            tickEvent.call();
            handler.postDelayed(this, 5 * 1000);
        }
    };

    public MainActivityVM(Application application) {
        super(application);
    }

    /**
     * Receives fixes from the client built in initLocationClient. The client is set to a single
     * fix, so this runs about once per startLocation call.
     */
    private AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // Set before any validity check, so even a failed fix stops the next
            // initLocationClient from rebuilding the client.
            locationReceived = true;
            LogUtils.e("定位- 精度：" + location.getAccuracy() + "，速度：" + location.getSpeed() + "，类型：" + location.getLocationType() + ",经度：" + location.getLongitude() + ",纬度" + location.getLatitude()+",错误码："+location.getErrorCode());
            // One-shot check: the application flag is cleared at once, and arrivalEvent fires with
            // true when the fix failed or LocationHelper rejects it as unreliable. In this branch
            // LocationHelper is not updated and no trace or dispatch work is done.
            if (AppApplication.getInstance().isSwitchEnabled()) {
                AppApplication.getInstance().setSwitchEnabled(false);
                if (LocationHelper.isLocationSuccessful(location)) {
                    if (!LocationHelper.getInstance().isReliable(location)) {
                        arrivalEvent.setValue(true);
                    }
                } else {
                    arrivalEvent.setValue(true);
                }
            } else {
                // 位置信息异常，不做处理
                if (location == null || location.getErrorCode() != 0
                        || location.getLatitude() <= 0 || location.getLongitude() <= 0) {
                    return;
                }
                // Only fixes with error code 0 and positive latitude and longitude reach the
                // shared helper, which is where the ticker reads its position.
                LocationHelper.getInstance().updateLocation(location);
                //位置是否可靠
                if (LocationHelper.getInstance().isReliable(location)) {
                    if (AppApplication.getInstance().isFirstLaunch()) {
                        // Trace points are stored only when isFirstLaunch is true, speed is above
                        // 0.5 m/s, and the current order exists, has small type other than 61 and
                        // status 41.
                        if (location.getSpeed() > 0.5) {
                            OrderInfoEntity orderInfoEntity = OrderInfoEntity.getOrderInfo(AppApplication.getInstance().getToken());
                            if (orderInfoEntity != null && orderInfoEntity.getSmallTypeId() != 61 && orderInfoEntity.getStatus() == 41) {
                                //速度大于0.5时记录轨迹点
                                OrderTracePointEntity.insertOrderTracePoint(orderInfoEntity.getOrderFlag(),
                                        orderInfoEntity.getBigTypeId(), orderInfoEntity.getSmallTypeId(),
                                        0d, location.getLatitude(),
                                        location.getLongitude(), System.currentTimeMillis(), 2);
                            }
                        }
                    }
                    //调度
                    if (PreferenceHelper.getInstance().getBoolean("KEY_IS_DISPATCHING")) {
                        // Dispatch arrival needs both the flag and a non-empty id that resolves to
                        // a stored dispatch entity; if either is missing the listener returns
                        // quietly and the flag stays set.
                        String dispatchId = PreferenceHelper.getInstance().getString("KEY_DISPATCH_ID");
                        if (ObjectUtils.isEmpty(dispatchId)) {
                            return;
                        }
                        DriverDispatchEntity driverDispatchEntity = DriverDispatchEntity.getDriverDispatchEntity(dispatchId);
                        if (driverDispatchEntity == null) {
                            return;
                        }
                        LatLng mDestinationLatLng = new LatLng(driverDispatchEntity.getEndLat(), driverDispatchEntity.getEndLon());
                        LatLng taxiLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                        LogUtils.e("距离调度目的地：" + AMapUtils.calculateLineDistance(mDestinationLatLng, taxiLatLng));
                        // The straight-line distance is in meters and is compared directly with
                        // the dispatch range, so a range of 200 with a distance of 150 counts as
                        // arrived. Clearing the flag first makes the TaskInfo(2) event post only
                        // once per dispatch.
                        if (AMapUtils.calculateLineDistance(mDestinationLatLng, taxiLatLng) <= driverDispatchEntity.getDriverDispatchRange()) {
                            PreferenceHelper.getInstance().put("KEY_IS_DISPATCHING", false);
                            EventBus.getDefault().post(new TaskInfo(2, ""));
                        }
                    }
                }
            }

        }
    };

    /**
     * 下线
     */
    public void goOffline() {
        // On success the driver is marked logged out and the ticker stops. The location client is
        // left running; stopLocation is separate.
        addSubscribe(((DataRepository) model).downLine()
                .compose(me.goldze.mvvmhabit.c.a_2.b())
                .subscribeWith(new CYBaseSubscriber3<Object, ApiResult<Object>, BaseViewModel>(this, new SimpleHttpCallBack<Object, ApiResult<Object>>() {
                    @Override
                    public void onSuccess(ApiResult<Object> responseData) {
                        super.onSuccess(responseData);
                        AppApplication.getInstance().setLoggedIn(false);
                        SpeechController.getInstance().speak(AppResourceUtils.getString2(R.string.tts_tzjd));
                        // 停止上报位置
                        stopTicker();
                        offlineEvent.call();
                    }
                }, true, false) {

                }));
    }

    private NotificationManager notificationManager = null;
    boolean channelCreated = false;

    public void initLocationClient() {
        // The client is rebuilt only when none exists or no fix has arrived since the last
        // restartLocation. A client that already delivered a fix is reused.
        if (locationClient == null || !locationReceived) {
            if (locationClient != null) {
                // stopLocation sets the field to null, so the old client is held here first and
                // onDestroy can still be called on it afterwards.
                AMapLocationClient oldClient = locationClient;
                stopLocation();
                oldClient.onDestroy();
            }
            locationClient = new AMapLocationClient(getApplication().getApplicationContext());
            //设置定位参数
            AMapLocationClientOption.setOpenAlwaysScanWifi(true);
            locationOption = new AMapLocationClientOption();
            //设置传感器，设置是否需要方向信息
            locationOption.setSensorEnable(true);
            //关闭定位缓存，以获得最新的结果
            locationOption.setLocationCacheEnable(false);
            //设置单次定位
            locationOption.setOnceLocation(true);
            //设置是否返回最新定位
            locationOption.setOnceLocationLatest(true);
            // 设置定位模式为高精度模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置返回逆地址信息
            locationOption.setNeedAddress(true);
            //激活后台定位
            locationClient.enableBackgroundLocation(2001, buildNotification());
            // 设置定位参数
            locationClient.setLocationOption(locationOption);
            // 设置定位监听
            locationClient.setLocationListener(locationListener);
            // The count only grows within this instance and is written to preferences each time a
            // client is created, so the stored value is this instance's latest count.
            destroyLocationCount = destroyLocationCount + 1;
            PreferenceHelper.getInstance().put("KEY_DESTROY_LOCATION_COUNT", destroyLocationCount);
        }
    }


    /**
     * 上线
     */
    public void goOnline(double latitude, double longitude, float speed) {
        LogUtils.e("准备出车");
        // The online request sends the caller's position and speed. The ticker and the location
        // alarm only start in onSuccess, so a failed request leaves no reporting running.
        addSubscribe(((DataRepository) model).onLine(latitude, longitude, speed)
                .compose(me.goldze.mvvmhabit.c.a_2.b())
                .subscribeWith(new CYBaseSubscriber3<Object, ApiResult<Object>, BaseViewModel>(this, new SimpleHttpCallBack<Object, ApiResult<Object>>() {
                    @Override
                    public void onFail(ApiResult<Object> responseData) {
                        super.onFail(responseData);
                        LogUtils.e("出车失败");
                        //Toast 提示
                        if (responseData.getCode() == 5016) {
                            // Code 5016 opens a dialog activity carrying the server message, and
                            // the intent is built on the top activity. Every other failure shows
                            // the message as a toast.
                            Intent intent = new Intent(ActivityUtils.getTopActivity(), GlobalTipGetOutDialogActivity.class);
                            intent.putExtra("PARAM_CONTENT", responseData.getMsg());
                            w(intent);
                        } else {
                            ToastUtils.show(responseData.getMsg());
                        }
                    }

                    @Override
                    public void onSuccess(ApiResult<Object> responseData) {
                        super.onSuccess(responseData);
                        // startTicker removes any pending ticker first, so repeated successful
                        // onlines never stack two report loops.
                        AppApplication.getInstance().setLoggedIn(true);
                        SpeechController.getInstance().speak(AppResourceUtils.getString2(R.string.tts_ksjd));
                        LogUtils.e("出车成功");
                        // 上线，开始上报位置
                        startTicker();
                        // A new scheduler object is created on every successful online and given
                        // the application context.
                        new LocationAlarmScheduler().scheduleLocationAlarm(getApplication());
                        // 上下线通知首页面，改变上下线状态
                        onlineEvent.call();
                    }
                }, false, false) {

                }));
    }

    @SuppressLint("NewApi")
    private Notification buildNotification() {
        Notification notification = null;
        // From API 26 a notification must belong to a channel. The channel id is the package name,
        // and the builder is given that id.
        if (Build.VERSION.SDK_INT >= 26) {
            //Android O及以上需要通过通知渠道创建通知栏
            if (null == notificationManager) {
                notificationManager = (NotificationManager) getApplication().getApplicationContext()
                        .getSystemService(Context.NOTIFICATION_SERVICE);
            }
            String channelId = getApplication().getApplicationContext().getPackageName();
            // channelCreated is per instance, so a new view model calls createNotificationChannel
            // again with the same id.
            if (!channelCreated) {
                NotificationChannel notificationChannel = new NotificationChannel(channelId,
                        "BackgroundLocation", NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.BLUE);
                notificationChannel.setShowBadge(true);
                notificationManager.createNotificationChannel(notificationChannel);
                channelCreated = true;
            }
            Notification.Builder builder = new Notification.Builder(getApplication().getApplicationContext(), channelId);
            // Tapping the notification launches the app's launcher activity. FLAG_UPDATE_CURRENT
            // makes a later call update the extras of the existing PendingIntent for request code
            // 0.
            Intent intent = getApplication().getPackageManager().getLaunchIntentForPackage(getApplication().getApplicationContext().getPackageName());
            PendingIntent pendingIntent = PendingIntent.getActivity(getApplication().getApplicationContext(), 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(AppResourceUtils.getString2(com.dortanor.utils.R.string.app_name))
                    .setContentText("行程中请确保界面正常展示且不要锁屏")
                    .setContentIntent(pendingIntent) //设置通知栏点击意图
                    .setWhen(System.currentTimeMillis());
            if (Build.VERSION.SDK_INT >= 16)
                notification = builder.build();
            else {
                notification = builder.getNotification();
            }
        } else {
            // Before API 26 the builder takes no channel id; apart from that the content is the
            // same as the branch above.
            Notification.Builder builder = new Notification.Builder(getApplication().getApplicationContext());
            Intent intent = getApplication().getPackageManager().getLaunchIntentForPackage(getApplication().getApplicationContext().getPackageName());
            PendingIntent pendingIntent = PendingIntent.getActivity(getApplication().getApplicationContext(), 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(AppResourceUtils.getString2(com.dortanor.utils.R.string.app_name))
                    .setContentText("行程中请确保界面正常展示且不要锁屏")
                    .setContentIntent(pendingIntent) //设置通知栏点击意图
                    .setWhen(System.currentTimeMillis());
            if (Build.VERSION.SDK_INT >= 16) {
                notification = builder.build();
            } else {
                notification = builder.getNotification();
            }
        }
        return notification;
    }


    /**
     * 上报司机位置
     */
    private void reportLocation(AMapLocation location) {
        // 位置信息异常，不做处理
        if (location == null || location.getErrorCode() != 0
                || location.getLongitude() <= 0 || location.getLatitude() <= 0) {
            return;
        }
        // Distance is measured only when there is a previous accepted position and current speed
        // is above 1 m/s; otherwise 0 is sent. calculateLineDistance returns meters.
        double distanceKm = 0;
        if (lastLocation != null && location.getSpeed() > 1) {
            // 速度大于1米/秒时，计算与上次位置之间的距离（米）
            distanceKm = AMapUtils.calculateLineDistance(
                    new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()),
                    new LatLng(location.getLatitude(), location.getLongitude()));
        }
        lastLocation = location;
        // 司机在订单行程页面
        String driverId;
        // The token goes into the driverId field only while the trip screen is on top. On any
        // other screen an empty string is sent.
        Activity topActivity = ActivityUtils.getTopActivity();
        if (topActivity instanceof OrderJourneyActivity) {
            driverId = AppApplication.getInstance().getToken();
        } else {
            driverId = "";
        }
        // Meters are divided by 1000 for the mileage argument, so 250 m travelled since the last
        // tick is sent as 0.25. Source is fixed at 2, and headId and status at 0.
        uploadLocationData(location.getAccuracy(), 0, location.getLocationType(), distanceKm / 1000, 2, 0, location.getSpeed(), location.getLongitude(), location.getLatitude(), driverId);
    }

    public void startTicker() {
        // Removing before posting keeps a single self-rescheduling chain even if startTicker is
        // called several times.
        handler.removeCallbacks(locationTicker); // 避免重复
        handler.postDelayed(locationTicker, 1000);
    }

    public void restartLocation() {
        // If a fix already arrived, this keeps the existing client; clearing locationReceived
        // afterwards means a second call with no fix in between rebuilds it.
        initLocationClient();
        locationReceived = false;
        // The client is single-shot, so each restartLocation asks for one new fix.
        locationClient.startLocation();
    }

    public void stopTicker() {
        handler.removeCallbacks(locationTicker);
    }


    /**
     * 停止定位
     */
    public void stopLocation() {
        LogUtils.e("首页停止定位监听");
        if (locationClient != null) {
            // Passing true also removes the background-location notification. The client is only
            // unregistered and stopped here; onDestroy is left to initLocationClient's rebuild
            // path.
            locationClient.disableBackgroundLocation(true);
            //移除定位监听
            locationClient.unRegisterLocationListener(locationListener);
            //停止定位
            locationClient.stopLocation();
            //释放定位对象
            locationOption = null;
            // A null client makes the next initLocationClient build a fresh one whatever
            // locationReceived holds.
            locationClient = null;
        }
    }


    /**
     * 上报司机位置给服务端
     */
    public void uploadLocationData(double presice, int headId, int plocationType, double mileage,
                                   int source, int status, double speed, double longitude,
                                   double latitude, String driverId) {
        // Arguments are forwarded in the same order to the repository. A failed upload is only
        // logged, with no retry, and the next tick sends a fresh position anyway.
        addSubscribe(((DataRepository) model).updateLocation(presice, headId, plocationType, mileage, source, status, speed, longitude, latitude, driverId)
                .compose(me.goldze.mvvmhabit.c.a_2.b())
                .subscribeWith(new CYBaseSubscriber3<Object, ApiResult<Object>, BaseViewModel>(this, new SimpleHttpCallBack<Object, ApiResult<Object>>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        LogUtils.e("上传定位出错: " + t.getMessage());
                    }

                    @Override
                    public void onNext(ApiResult<Object> model) {
                        super.onNext(model);
                    }
                }, true, false) {

                }));
    }

    @Override
    protected void k() {
        super.k();
        // Cancels the report loop and releases the client before the listener reference is
        // dropped.
        stopTicker();
        stopLocation();
        locationListener = null;
    }
}
