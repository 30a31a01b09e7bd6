/*
 * Tests LocationHelper on the plain Application, so no app start-up code runs.
 * ShadowLocationManager turns providers on and off and injects positions. The helper locate()
 * starts a single location request, feeds it one Location, runs the main looper and requires
 * exactly one callback. The tests then check the helper's status value per provider set, which
 * results updateLocation accepts, and that a request without permission still reports back as a
 * failure.
 */
package com.dravibex.driver.map.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.amap.api.location.AMapLocation;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocationHelperTest {
    private Application app;
    private ShadowLocationManager locations;
    /**
     * This list collects the AMapLocation callbacks. It is cleared before each request, so a size
     * check counts only that request.
     */
    private final List<AMapLocation> fixes = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
    }

    private AMapLocation locate(String provider, double lat, double lng, float accuracy) {
        fixes.clear();
        // The single request must be started before the position is simulated, or the simulated
        // Location reaches no listener.
        LocationHelper.getInstance().startSingleLocation(app, null, fixes::add);
        Location fix = new Location(provider);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setAccuracy(accuracy);
        fix.setTime(System.currentTimeMillis());
        locations.simulateLocation(fix);
        // The callback is delivered through the main looper, so without idling it the list would
        // still be empty at the assertion.
        ShadowLooper.idleMainLooper();
        // One single request must produce exactly one callback.
        assertEquals(1, fixes.size());
        return fixes.get(0);
    }

    @Test
    public void statusFollowsTheProviders() {
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // The status is -1 while GPS is off, 0 with both GPS and network on, and 1 with GPS on and
        // network off.
        assertEquals(-1, LocationHelper.getLocationStatus(app));
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        assertEquals(0, LocationHelper.getLocationStatus(app));
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        assertEquals(1, LocationHelper.getLocationStatus(app));
    }

    @Test
    public void gpsFixIsStoredAndAnInaccurateNetworkFixIsNot() {
        // Fine location permission is granted so the request gets the simulated positions instead
        // of failing.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        LocationHelper helper = LocationHelper.getInstance();

        // A GPS result is accepted even at an accuracy of 800 m.
        AMapLocation gps = locate(LocationManager.GPS_PROVIDER, 31.23, 121.47, 800);
        assertTrue(LocationHelper.isLocationSuccessful(gps));
        assertTrue(helper.updateLocation(gps));
        assertEquals(31.23, helper.getLatLng().latitude, 1e-9);

        AMapLocation network = locate(LocationManager.NETWORK_PROVIDER, 30.0, 120.0, 500);
        // A network result at 500 m accuracy is rejected, and the stored position keeps the GPS
        // longitude 121.47.
        assertFalse(helper.updateLocation(network));
        assertEquals(121.47, helper.getLatLng().longitude, 1e-9);
        // The same network position at 50 m accuracy is accepted, so for network results the
        // cut-off lies somewhere between 50 m and 500 m.
        assertTrue(helper.updateLocation(locate(LocationManager.NETWORK_PROVIDER, 30.0, 120.0, 50)));
        assertEquals(30.0, helper.getLatLng().latitude, 1e-9);
    }

    @Test
    public void withoutPermissionTheFixIsAFailure() {
        // With both location permissions denied, no position is simulated. One callback still
        // arrives, and it is marked unsuccessful.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        fixes.clear();
        LocationHelper.getInstance().startSingleLocation(app, null, fixes::add);
        ShadowLooper.idleMainLooper();
        assertEquals(1, fixes.size());
        assertFalse(LocationHelper.isLocationSuccessful(fixes.get(0)));
    }
}
