/*
 * Checks the device's location providers and AMap location results, and keeps the last reliable
 * fix in a lazily created singleton. updateLocation stores a fix only when isReliable accepts it.
 * getLatLng returns null until a fix is stored, while getLocation substitutes an empty
 * AMapLocation and never returns null. startSingleLocation sets up an AMapLocationClient for one
 * fresh fix and passes the result to the caller's listener.
 */
package com.dravibex.driver.map.util;

import android.content.Context;
import android.location.LocationManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;

public class LocationHelper {
    private static LocationHelper instance;

    private LocationHelper() {
    }

    public static final int getLocationStatus(Context inContext) {
        // Result codes: -1 when GPS is off, whatever the network provider's state; 0 when both are
        // on; 1 when GPS is on and network is off.
        int status = -1;
        LocationManager lm = (LocationManager) inContext.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!gps_enabled)
            return status;
        boolean network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gps_enabled && network_enabled)
            status = 0;

        // GPS is known to be on here, so the XOR is true only when the network provider is off.
        if (gps_enabled ^ network_enabled)
            status = 1;

        return status;
    }

    public static LocationHelper getInstance() {
        if (null == instance) {
            synchronized (LocationHelper.class) {
                if (null == instance) {
                    instance = new LocationHelper();
                }
            }
        }
        return instance;
    }

    public static boolean isLocationSuccessful(AMapLocation aMapLocation) {
        if (null != aMapLocation && 0 == aMapLocation.getErrorCode()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * A usable fix: not null, error code 0 and both coordinates above 0, the test the location
     * reports apply before using a fix.
     */
    public static boolean isValidLocation(AMapLocation aMapLocation) {
        return isLocationSuccessful(aMapLocation)
                && aMapLocation.getLatitude() > 0 && aMapLocation.getLongitude() > 0;
    }

    private AMapLocation location;

    public LatLng getLatLng() {
        if (location != null) {
            return new LatLng(location.getLatitude(), location.getLongitude());
        }
        return null;
    }

    public AMapLocation getLocation() {
        if (location == null) {
            // The placeholder, with provider "lbs", is kept in the field, so after this call
            // getLatLng no longer returns null even though no fix was stored.
            location = new AMapLocation("lbs");
        }
        return location;
    }

    public boolean isReliable(AMapLocation aMapLocation) {
        // Type 1 passes at any accuracy, and types 5 and 6 need accuracy under 400: type 5 at 350
        // passes, at 450 it fails. Every other type fails, and a null argument throws.
        if (aMapLocation.getLocationType() == 1 || ((aMapLocation.getLocationType() == 5 || aMapLocation.getLocationType() == 6) && aMapLocation.getAccuracy() < 400)) {
            return true;
        }
        return false;
    }

    /**
     * Stricter than isReliable, for trip trace points: type 1 (GPS) at any accuracy, types 5 and 6
     * only below 200, as the background location service keeps them. A null argument throws.
     */
    public boolean isValidTrackLocation(AMapLocation aMapLocation) {
        return isReliable(aMapLocation) && (aMapLocation.getLocationType() == 1 || aMapLocation.getAccuracy() < 200);
    }

    public boolean updateLocation(AMapLocation aMapLocation) {
        boolean b = isReliable(aMapLocation);
        // A rejected fix leaves the previously stored one in place, and the return value tells the
        // caller which case happened.
        if (b) this.location = aMapLocation;
        return b;
    }

    public AMapLocationClient startSingleLocation(Context context, AMapLocationClient aMapLocationClient, AMapLocationListener aMapLocationListener) {
        // A client passed in is reused and reconfigured; otherwise one is created on the
        // application context. The caller must keep the returned client to reuse it.
        if (aMapLocationClient == null) {
            aMapLocationClient = new AMapLocationClient(context.getApplicationContext());
        }
        AMapLocationClientOption clientOption = new AMapLocationClientOption();
        // The once-only, latest-fix and cache-off options make the client return a single fresh
        // fix, with address data requested.
        clientOption.setOnceLocation(true);
        clientOption.setNeedAddress(true);
        clientOption.setOnceLocationLatest(true);
        clientOption.setLocationCacheEnable(false);
        clientOption.setSensorEnable(true);
        aMapLocationClient.setLocationOption(clientOption);
        aMapLocationClient.setLocationListener(aMapLocationListener);
        aMapLocationClient.startLocation();
        return aMapLocationClient;
    }
}
