/*
 * Background location service built on the AMap location client. Each start command, limited to
 * one every 3 seconds, tears down any existing client and builds a new one. The new client gets
 * continuous high-accuracy updates every 10 seconds and runs with a low-importance notification.
 * The listener forwards accepted fixes to LocationHelper. On error code 12 it asks
 * LocationPermissionHelper to get location turned on, and onDestroy releases the client.
 */
package com.dravibex.driver.common.map.location;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.dravibex.driver.R;
import com.dravibex.driver.map.util.LocationHelper;
import com.dravibex.driver.module.main.MainActivity;
import com.dravibex.driver.util.AppResourceUtils;
import com.dortanor.utils.util.LogUtils;

public class LocationService extends Service {

    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption;
    /**
     * lastStartTime limits how often onStartCommand rebuilds the client; lastLocationTime records
     * the last accepted fix and is only read for logging.
     */
    private long lastStartTime, lastLocationTime;
    private NotificationManager notificationManager;

    //后台定位回调
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            LogUtils.e("后台服务定位回调");
            // Only error-code-0 fixes are used: GPS fixes pass as they are, type 5 or 6 fixes only
            // when accuracy is under 200, and every other type is dropped.
            if (aMapLocation.getErrorCode() == 0) {
                if (aMapLocation.getLocationType() == AMapLocation.LOCATION_TYPE_GPS) {  //GPS定位
                    handleLocation(aMapLocation);
                } else
                    //网络定位成功且精度足够
                    if ((aMapLocation.getLocationType() == 5 ||
                            aMapLocation.getLocationType() == 6)
                            && aMapLocation.getAccuracy() < 200.0F) {
                        handleLocation(aMapLocation);
                    }
            } else if (aMapLocation.getErrorCode() == 12) {
                // On error code 12 the service only checks whether location is switched on; any
                // other error code is ignored.
                ensureLocationEnabled();
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();

        LogUtils.e("创建后台定位服务");
    }

    /**
     * 后台定位通知的渠道ID与名称.
     */
    String CHANNEL_ID = "defaultId";
    String CHANNEL_NAME = "default";

    private Notification buildNotification() {
        // The manager is fetched on first use and kept for later calls.
        if (notificationManager == null)
            notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
                new Intent(this, MainActivity.class), PendingIntent.FLAG_UPDATE_CURRENT);

        Notification notification = null;
        // On Android O and later a notification needs an existing channel, so a low-importance
        // channel is created each time this runs before the notification is built.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(channel);
            notification = new Notification.Builder(this, CHANNEL_ID)
                    .setContentTitle(AppResourceUtils.getString(com.dortanor.utils.R.string.app_name))
                    .setContentText("听单状态或行程中请确保界面正常展示且不要锁屏")
                    .setAutoCancel(true)
                    .setContentIntent(contentIntent)
                    .setSmallIcon(R.drawable.app_icon).build();
        } else {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID);
            builder.setContentTitle(AppResourceUtils.getString(com.dortanor.utils.R.string.app_name));
            builder.setContentText("听单状态或行程中请确保界面正常展示且不要锁屏");
            builder.setSmallIcon(R.drawable.app_icon);
            builder.setAutoCancel(true);
            builder.setContentIntent(contentIntent);
            builder.setOnlyAlertOnce(true);
            notification = builder.build();
        }
        return notification;
    }

    private void handleLocation(AMapLocation location) {
        lastLocationTime = System.currentTimeMillis();
        LocationHelper.getInstance().updateLocation(location);
    }


    /**
     * 确定定位可用
     */
    private void ensureLocationEnabled() {
        if (!LocationPermissionHelper.getInstance().isLocationEnabled(getApplicationContext())) {//未开启定位
            LocationPermissionHelper.getInstance().requestLocationEnabled(getApplicationContext());
        }
    }

    void startLocation() {
        LogUtils.e("startLocation：" + lastLocationTime + "(System.currentTimeMillis() - ):" + (System.currentTimeMillis() - lastLocationTime));
        //销毁之前的
        destroyLocationClient();
        if (locationClient == null) {
            LogUtils.e("创建定位客户端");
            //声明AMapLocationClient类对象
            locationClient = new AMapLocationClient(getApplicationContext());
            locationOption = new AMapLocationClientOption();
        }
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        //设置定位参数
        locationOption.setOnceLocation(false);// 持续定位
        locationOption.setOnceLocationLatest(true);//精确定位
        locationOption.setSensorEnable(true);
        locationOption.setNeedAddress(true);
        locationOption.setGpsFirst(true);
        // Continuous mode with a 10000 ms interval keeps fixes arriving between the 15 s alarm
        // restarts.
        locationOption.setInterval(10000L);

        locationClient.setLocationOption(locationOption);
        //异步定位，初始化定位参数，设置定位监听
        locationClient.setLocationListener(locationListener);
        //启动定位
        Notification notification = buildNotification();
        // The notification is handed to the client with id 2001 for background location before
        // updates start.
        locationClient.enableBackgroundLocation(2001, notification);
        locationClient.startLocation();
    }

    /**
     * 销毁定位客户端
     */
    void destroyLocationClient() {
        if (locationClient != null) {
            LogUtils.e("销毁定位客户端");
            // Both fields are nulled after stopping and destroying the client, which is what lets
            // startLocation see a null client and build a new one.
            locationClient.disableBackgroundLocation(true);
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    @Override
    public void onDestroy() {
        //销毁定位
        destroyLocationClient();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        long now = System.currentTimeMillis();
        // Starts within 3000 ms of the last accepted start are ignored, so repeated alarms or
        // duplicate requests do not rebuild the client; e.g. starts at 0, 2000 and 3500 ms rebuild
        // only at 0 and 3500.
        if (now - lastStartTime > 3000) {
            lastStartTime = now;
            startLocation();
        }
        // START_STICKY asks the system to recreate the service after it is killed.
        return Service.START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only ever started.
        return null;
    }
}
