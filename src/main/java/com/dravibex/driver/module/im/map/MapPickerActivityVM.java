/*
 * Requests a single location fix and publishes each successful one as a LatLng on
 * locationLiveData, which the activity observes. startLocating stores the client that
 * LocationHelper returns, and k stops that client, unregisters the listener and drops the
 * reference.
 */
package com.dravibex.driver.module.im.map;

import android.app.Application;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.dravibex.driver.app.AppApplication;
import com.dravibex.driver.app.base.CYBaseViewModel;
import com.dravibex.driver.map.util.LocationHelper;

public class MapPickerActivityVM extends CYBaseViewModel {
    public MapPickerActivityVM(Application application) {
        super(application);
    }

    /**
     * Receives only successful fixes; failures post nothing.
     */
    public me.goldze.mvvmhabit.b.c.a_2<LatLng> locationLiveData = new me.goldze.mvvmhabit.b.c.a_2<>();
    public AMapLocationClient locationClient;

    @Override
    protected void k() {
        super.k();
        // Nothing to release when no fix was requested; nulling the field means a later
        // startLocating passes null to LocationHelper.
        if (locationClient != null) {
            locationClient.stopLocation();// 停止定位
            // 释放定位
            locationClient.unRegisterLocationListener(locationListener);
            locationClient = null;
        }
    }


    /**
     * Stores each successful fix in LocationHelper before publishing it.
     */
    private AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (LocationHelper.isLocationSuccessful(aMapLocation)) {
                // 更新定位
                LocationHelper.getInstance().updateLocation(aMapLocation);
                LatLng latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                locationLiveData.setValue(latLng);
            }
        }

    };

    /**
     * 启动定位
     */
    public void startLocating() {
        // The current client, possibly null, is passed in and the returned one replaces the field.
        locationClient = LocationHelper.getInstance().startSingleLocation(AppApplication.getInstance(), locationClient, locationListener);
    }
}
