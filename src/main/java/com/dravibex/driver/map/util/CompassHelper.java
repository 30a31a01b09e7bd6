/*
 * Rotates one map marker to follow the device heading, through a process-wide singleton that
 * listens to the orientation sensor. Callers get it with getInstance, attach the marker with
 * setMarker and call startListening. Each sensor event adds the screen rotation to the azimuth,
 * folds the sum into -180..180 and sets the marker angle to its reverse. Events are dropped within
 * 300 ms of the last applied one, or when the heading moved less than 3 degrees.
 */
package com.dravibex.driver.map.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Surface;
import android.view.WindowManager;

import com.amap.api.maps.model.Marker;
import com.dravibex.driver.app.AppApplication;

public class CompassHelper implements SensorEventListener {
    private static CompassHelper instance;
    private SensorManager sensorManager;
    private Sensor sensor;
    private float azimuth;//方向角
    private float markerAngle;
    private Marker marker;
    private boolean registered;
    private Context context;
    /**
     * Time of the last applied rotation, set only when an event passes both filters, so rejected
     * events do not restart the 300 ms window.
     */
    private long lastUpdateTime = 0;

    private CompassHelper() {
        context = AppApplication.getInstance();
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
    }

    public static CompassHelper getInstance() {
        if (null == instance) {
            synchronized (CompassHelper.class) {
                if (null == instance) {
                    instance = new CompassHelper();
                }
            }
        }
        return instance;
    }


    private static int getDisplayRotation(Context context) {
        WindowManager windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        switch (windowManager.getDefaultDisplay().getRotation()) {//屏幕旋转角度
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                // Rotation 270 maps to -90, not 270: a sensor value of 10 with this rotation gives
                // 10 + (-90) = -80 before folding.
                return -90;
            case Surface.ROTATION_0:
            default:
                return 0;
        }
    }

    public void startListening() {
        // The flag makes repeated calls register the listener only once.
        if (!registered) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
            registered = true;
        }
    }

    public void setMarker(Marker marker) {
        this.marker = marker;
    }


    @Override
    public void onSensorChanged(SensorEvent event) {
        if (System.currentTimeMillis() - lastUpdateTime < 300) return;
        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            // Example: sensor 350 on a 90-degree screen gives (350 + 90) % 360 = 80, while sensor
            // 300 at rotation 0 gives 300, which the next step folds to -60.
            float a = (event.values[0] + getDisplayRotation(context)) % 360f;
            //将角度转换到-180~180
            if (a > 180f) a = a - 360;
            else if (a < -180f) a = a + 360;
            //当变化幅度达到3时才进行设置，减少重绘次数
            if (Math.abs(azimuth - a) < 3) {
                // The comparison is against the last stored azimuth, so a slow drift is applied
                // once it adds up to 3 degrees.
                return;
            }
            azimuth = Float.isNaN(a) ? 0 : a;
            //图标方向应与方向角方向相反
            markerAngle = 360f - azimuth;
            if (marker != null) marker.setRotateAngle(markerAngle);
            lastUpdateTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
