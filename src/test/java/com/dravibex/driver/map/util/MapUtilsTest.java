/*
 * Checks MapUtils' Chinese-unit text formatting for distances, durations and clocks, and the reuse
 * or rebuild behaviour of addOrUpdateMarker on a map taken from a TextureMapView. The tests run on
 * the plain Application.
 */
package com.dravibex.driver.map.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MapUtilsTest {

    @Test
    public void formatsDistancesDurationsAndClocks() {
        // Metres under 1000 are rounded down to tens with a floor of 10: 5 gives 10, 99 gives 90
        // and 149 gives 100. Exactly 1000 still shows in metres, and 2345 shows as kilometres with
        // one decimal, 2.3.
        assertEquals("10米", MapUtils.formatDistance(5));
        assertEquals("90米", MapUtils.formatDistance(99));
        assertEquals("100米", MapUtils.formatDistance(149));
        assertEquals("1000米", MapUtils.formatDistance(1000));
        assertEquals("2.3公里", MapUtils.formatDistance(2345));
        // Durations under a minute show as seconds, and 125 s becomes 2 minutes 5 seconds. A full
        // hour, 3600 s, still reads 60 minutes. From 3725 s on, hours and minutes show and seconds
        // are dropped, and 7201 s shows only 2 hours because the zero minutes are left out too.
        assertEquals("59秒", MapUtils.formatDuration(59));
        assertEquals("2分钟5秒", MapUtils.formatDuration(125));
        assertEquals("60分钟", MapUtils.formatDuration(3600));
        assertEquals("1小时2分钟", MapUtils.formatDuration(3725));
        assertEquals("2小时", MapUtils.formatDuration(7201));
        // The clock is mm:ss with minutes that do not wrap at an hour: 3725 = 62 × 60 + 5 gives
        // "62:05".
        assertEquals("00:05", MapUtils.formatClock(5));
        assertEquals("01:05", MapUtils.formatClock(65));
        assertEquals("62:05", MapUtils.formatClock(3725));
    }

    @Test
    public void markerIsMovedWhileItLivesAndRebuiltOnceRemoved() {
        Application app = RuntimeEnvironment.getApplication();
        AMap map = new TextureMapView(app).getMap();
        LatLng start = new LatLng(39.9, 116.4);
        // A null marker makes addOrUpdateMarker add a new one at the given position.
        Marker marker = MapUtils.addOrUpdateMarker(app, map, null, android.R.drawable.ic_menu_mylocation, start);
        assertEquals(start.latitude, marker.getPosition().latitude, 0);

        LatLng next = new LatLng(39.95, 116.45);
        // A live marker is moved and the same instance is returned, so callers can keep one
        // reference.
        assertSame(marker, MapUtils.addOrUpdateMarker(app, map, marker, android.R.drawable.ic_menu_mylocation, next));
        assertEquals(next.longitude, marker.getPosition().longitude, 0);
        // A null position leaves the marker where it is and still returns it.
        assertSame(marker, MapUtils.addOrUpdateMarker(app, map, marker, android.R.drawable.ic_menu_mylocation, null));

        // Once removed, the marker cannot be moved. The call must build a new one, and the map
        // must end up with exactly one marker.
        marker.remove();
        Marker rebuilt = MapUtils.addOrUpdateMarker(app, map, marker, android.R.drawable.ic_menu_mylocation, next);
        assertNotSame(marker, rebuilt);
        assertEquals(1, map.getMapScreenMarkers().size());
    }
}
