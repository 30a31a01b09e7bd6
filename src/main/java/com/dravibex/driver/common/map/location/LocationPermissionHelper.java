/*
 * A stateless singleton. One method reads whether any location provider is on; the other opens the
 * system screen where the user can switch one on. Neither requests runtime permissions or waits
 * for the user's choice.
 */
package com.dravibex.driver.common.map.location;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

/**
 * Checks the system location switch and sends the user to its settings page.
 */
public class LocationPermissionHelper {
    private static LocationPermissionHelper instance;

    private LocationPermissionHelper() {
    }

    public static LocationPermissionHelper getInstance() {
        if (null == instance) {
            synchronized (LocationPermissionHelper.class) {
                if (null == instance) {
                    instance = new LocationPermissionHelper();
                }
            }
        }
        return instance;
    }

    /**
     * True when the GPS or the network provider is switched on.
     */
    public boolean isLocationEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A missing LocationManager counts as disabled, and either provider alone is enough.
        return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /**
     * Opens the location settings page. NEW_TASK because the caller may be a service.
     */
    public void requestLocationEnabled(Context context) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Returns at once, so the caller has to check isLocationEnabled again later to learn the
        // outcome.
        context.startActivity(intent);
    }
}
