// Stand-in for AMap location SDK: hands on to Android's LocationManager (GPS/network providers) and
// delivers each fix as an AMapLocation on the main thread; error 12 when permission or providers are missing.
package com.amap.api.location;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AMapLocationClient {
    private static final long ONCE_TIMEOUT = 30000;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapLocationListener> listeners = new CopyOnWriteArrayList<>();
    private final LocationListener fixListener = this::onFix;
    private final Runnable onceTimeout = () -> fail(AMapLocation.ERROR_CODE_FAILURE_NOENOUGHSATELLITES);
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private LocationManager manager;
    private long lastDelivered = -1;
    private boolean lastFromGps;
    private int notificationId;

    public AMapLocationClient(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        listeners.remove(listener);
    }

    public void startLocation() {
        stopLocation();
        if (!granted(Manifest.permission.ACCESS_FINE_LOCATION) && !granted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            fail(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
            return;
        }
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        AMapLocationClientOption.AMapLocationMode mode = option.getLocationMode();
        List<String> providers = new ArrayList<>();
        if (mode != AMapLocationClientOption.AMapLocationMode.Battery_Saving) providers.add(LocationManager.GPS_PROVIDER);
        if (mode != AMapLocationClientOption.AMapLocationMode.Device_Sensors) providers.add(LocationManager.NETWORK_PROVIDER);
        try {
            boolean any = false;
            for (String p : providers) {
                if (manager == null || !manager.isProviderEnabled(p)) continue;
                manager.requestLocationUpdates(p, option.isOnceLocation() ? 0 : option.getInterval(), 0f, fixListener, Looper.getMainLooper());
                any = true;
            }
            if (!any) {
                fail(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
                return;
            }
        } catch (SecurityException | IllegalArgumentException e) {
            stopLocation();
            fail(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
            return;
        }
        if (option.isOnceLocation()) handler.postDelayed(onceTimeout, ONCE_TIMEOUT);
    }

    public void stopLocation() {
        if (manager != null) manager.removeUpdates(fixListener);
        manager = null;
        handler.removeCallbacksAndMessages(null);
        lastDelivered = -1;
    }

    public void onDestroy() {
        stopLocation();
        listeners.clear();
    }

    public void enableBackgroundLocation(int id, Notification notification) {
        if (notification == null) return;
        // This stub only posts the notification, while the AMap SDK runs its location service in
        // the foreground with it.
        notificationManager().notify(id, notification);
        notificationId = id;
    }

    public void disableBackgroundLocation(boolean removeNotification) {
        if (removeNotification && notificationId != 0) notificationManager().cancel(notificationId);
        notificationId = 0;
    }

    private NotificationManager notificationManager() {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private boolean granted(String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    private void onFix(Location fix) {
        boolean gps = LocationManager.GPS_PROVIDER.equals(fix.getProvider());
        long now = SystemClock.elapsedRealtime();
        // One fix per interval; a GPS fix may still replace a network one within it.
        if (lastDelivered >= 0 && now - lastDelivered < option.getInterval() && (lastFromGps || !gps)) return;
        lastDelivered = now;
        lastFromGps = gps;
        // The coordinates pass through unchanged from the platform provider (WGS-84), while the
        // AMap SDK reports GCJ-02 within China.
        AMapLocation location = new AMapLocation(fix);
        location.locationType = gps ? AMapLocation.LOCATION_TYPE_GPS : AMapLocation.LOCATION_TYPE_WIFI;
        if (option.isOnceLocation()) stopLocation();
        deliver(location);
    }

    private void fail(int code) {
        if (option.isOnceLocation()) stopLocation();
        AMapLocation location = new AMapLocation("lbs");
        location.errorCode = code;
        handler.post(() -> deliver(location));
    }

    private void deliver(AMapLocation location) {
        for (AMapLocationListener l : listeners) l.onLocationChanged(location);
    }
}
