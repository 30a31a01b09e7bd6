/*
 * Tests the dispatch navigation screen and the nearby-drivers screen against positions set through
 * TestBackend. Every test signs in first. rows() waits for the list to fill and lays it out so its
 * row views can be read. The dispatch test checks the route summary, the voice on/off toggle and
 * re-centring. The nearby tests check list contents, markers around the position and around a
 * moved map, calling a driver and the retry view when none are near.
 */
package com.dravibex.driver.module.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviView;
import com.dortanor.utils.PreferenceHelper;
import com.dravibex.driver.BackendTest;
import com.dravibex.driver.R;
import com.dravibex.driver.TestBackend;
import com.dravibex.driver.app.RepositoryProvider;
import com.dravibex.driver.data.entity.IndexPageDriverDispatchBean;
import com.dravibex.driver.module.driver.dispatch.DriverDispatchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

/** Dispatch navigation and nearby drivers (list and map), on the device's location fix. */
@RunWith(RobolectricTestRunner.class)
public class NearbyAndDispatchJobsTest extends BackendTest {
    @Before
    public void signIn() throws Exception {
        TestBackend.signIn();
    }

    static RecyclerView rows(NearByDriversActivity screen) throws Exception {
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        // The list fills after a request, so the test waits for at least one item before laying it
        // out.
        TestBackend.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        // Measuring and laying out at 1000 by 2000 px creates and binds the row views. Without it
        // getChildAt would give null, because nothing draws the list in the test.
        rows.measure(1000, 2000);
        rows.layout(0, 0, 1000, 2000);
        return rows;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void dispatchNavigationRoutesFromTheFixToTheDispatchPointWithVoiceAndRelocate() throws Exception {
        // HEAD_DIRECTION set to 1 shows up as navigation mode 1 on the AMapNaviView below.
        PreferenceHelper.getInstance().put("HEAD_DIRECTION", 1); // the navigation settings
        // The dispatch comes from the home page data, the same object the home tab passes in its
        // Parcelable extra.
        IndexPageDriverDispatchBean dispatch = TestBackend.await(RepositoryProvider.provideRepository().getIndexPageData()).getData().getDriverDispatch();
        // The position is set before the screen opens, so the route is planned from it.
        TestBackend.locateAt(30.6586, 104.0648);
        Bundle bundle = new Bundle();
        bundle.putParcelable("PARM_INDEXPAGEDRIVERDISPATCH_BEAN", dispatch); // the home tab's dispatch item sends the server's dispatch
        DriverDispatchActivity screen = TestBackend.open(DriverDispatchActivity.class, new Intent().putExtras(bundle));
        AMapNaviView naviView = screen.findViewById(R.id.aMapNaviView);
        assertEquals("城南高铁站", text(screen.getWindow().getDecorView(), R.id.tv_end_address));
        assertEquals(1, naviView.getNaviMode());

        TestBackend.waitFor(() -> text(screen.getWindow().getDecorView(), R.id.tv_distance_time).length() > 0);
        // The summary combines the route's length and time, 6.3 km and 12 min 30 s, in the same
        // wording MapUtils uses.
        assertEquals("距目的地6.3公里,需要12分钟30秒", text(screen.getWindow().getDecorView(), R.id.tv_distance_time));
        AMapNavi navi = AMapNavi.getInstance(screen);
        // The route's second point is checked to show navigation runs on the planned route from
        // the set position.
        assertEquals(30.6024, navi.getRoute().get(1).getLatitude(), 1e-9);

        // The first tap on iv_navi stops navigation and speaks the notice through TextToSpeech,
        // and the second tap starts it again.
        screen.findViewById(R.id.iv_navi).performClick();
        assertFalse(navi.isNavigating());
        assertEquals("已为您关闭导航", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
        screen.findViewById(R.id.iv_navi).performClick();
        assertTrue(navi.isNavigating());

        AMap map = naviView.getMap();
        // Moving the camera away and tapping iv_location must bring the target back to the set
        // latitude 30.6586.
        map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(30.62, 104.07)));
        screen.findViewById(R.id.iv_location).performClick();
        assertEquals(30.6586, map.getCameraPosition().target.latitude, 1e-9);
    }

    @Test
    public void nearbyDriversAreListedAndMarkedAroundTheFixAndWhereTheMapIsMoved() throws Exception {
        TestBackend.locateAt(30.6586, 104.0648);
        NearByDriversActivity screen = TestBackend.open(NearByDriversActivity.class, new Intent()); // the home header's "nearby drivers"
        // After the screen is open, the same position is delivered again, and the list and markers
        // are built around it.
        TestBackend.fix(30.6586, 104.0648);
        RecyclerView rows = rows(screen);
        // Only drivers within 10 km are listed, so four of the five seeded drivers appear, the
        // fifth being 10.8 km away.
        assertEquals(4, rows.getAdapter().getItemCount()); // the fifth seeded driver is 10.8 km away
        assertEquals("张师傅", text(rows.getChildAt(0), R.id.tv_name));
        // The first row is the nearest driver, with its distance in kilometres to one decimal.
        assertEquals("0.5km", text(rows.getChildAt(0), R.id.tv_distance));

        AMap map = ((TextureMapView) screen.findViewById(R.id.textTureMapView)).getMap();
        // Five markers are the driver's own position plus the four listed drivers.
        TestBackend.waitFor(() -> map.getMapScreenMarkers().size() == 5);
        assertEquals(30.6586, map.getCameraPosition().target.latitude, 1e-9);
        // Moving the map reloads drivers around its new centre, and only three fall within 10 km
        // of it.
        map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(30.57, 104.06))); // the driver drags the map south
        TestBackend.waitFor(() -> map.getMapScreenMarkers().size() == 4);
        assertEquals(4, map.getMapScreenMarkers().size()); // own position and three drivers within 10 km

        // Re-centring and a new position bring the search back to the start, with five markers
        // again.
        screen.findViewById(R.id.iv_location).performClick();
        TestBackend.fix(30.6586, 104.0648);
        TestBackend.waitFor(() -> map.getMapScreenMarkers().size() == 5);
        assertEquals(30.6586, map.getCameraPosition().target.latitude, 1e-9);
    }

    @Test
    public void aRowCallsItsDriverAndNoDriverNearbyOffersARetry() throws Exception {
        TestBackend.locateAt(30.6586, 104.0648);
        NearByDriversActivity screen = TestBackend.open(NearByDriversActivity.class, new Intent());
        // The first row's phone icon opens a dialog instead of calling straight away.
        rows(screen).getChildAt(0).findViewById(R.id.iv_phone).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // This position is far from all seeded drivers, so the list stays empty.
        TestBackend.locateAt(39.9037, 116.3977); // no driver within 10 km
        NearByDriversActivity far = TestBackend.open(NearByDriversActivity.class, new Intent());
        // The retry view only exists once the empty result has come back, so the test waits for it
        // before checking it is shown.
        TestBackend.waitFor(() -> far.findViewById(R.id.tv_retry) != null);
        assertTrue(far.findViewById(R.id.tv_retry).isShown());
    }
}
