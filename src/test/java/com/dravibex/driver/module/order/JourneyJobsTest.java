package com.dravibex.driver.module.order;

import static com.dravibex.driver.TestBackend.await;
import static com.dravibex.driver.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushServer;

import com.dravibex.driver.TestBackend;
import com.dravibex.driver.app.AppApplication;
import com.dravibex.driver.app.RepositoryProvider;
import com.dravibex.driver.data.DataRepository;
import com.dravibex.driver.data.database.bean.LYOrderTraceEntity;
import com.dravibex.driver.data.entity.UnfinishedOrderItemBean;
import com.dravibex.driver.databinding.MapHomeBaseBinding;

import backend.BackendServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The journey (J15) and its navigation (J16), from an accepted seeded order. */
@RunWith(RobolectricTestRunner.class)
public class JourneyJobsTest {
    private static BackendServer server;
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestBackend.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Screens opened here are closed, so their timers and subscriptions end with the test. */
    @After
    public void closeScreens() {
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
        screens.clear();
    }

    static <A extends Activity> A open(Class<A> type, Intent intent) {
        ActivityController<A> screen = Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup();
        screens.add(screen);
        return screen.get();
    }

    static DataRepository repo() {
        return RepositoryProvider.provideRepository();
    }

    static UnfinishedOrderItemBean trip(long orderId) throws Exception {
        return await(repo().getTripOrder(0, "", String.valueOf(orderId))).getData().getOrderList().get(0);
    }

    /** Signs in, goes online at the first pickup, accepts the order and returns the trip the server hands back. */
    static UnfinishedOrderItemBean acceptedTrip(long orderId) throws Exception {
        TestBackend.signIn();
        await(repo().onLine(30.6586, 104.0648, 0f));
        await(repo().acceptOrder(orderId));
        return trip(orderId);
    }

    /** A GPS fix, with the location permission granted and GPS on. */
    static void locate(double lat, double lon) {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        fix.setAccuracy(10);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(fix);
        ShadowLooper.idleMainLooper();
    }

    /** The journey screen as its callers open it, at the trip's pickup. */
    static OrderJourneyActivity openJourney(UnfinishedOrderItemBean trip) {
        locate(trip.getStartLatitude(), trip.getStartLongitude());
        return open(OrderJourneyActivity.class, new Intent().putExtra("PARM_UNFINISHED_ORDER_ITEM_BEAN", trip));
    }

    /** Drags a slide panel 300 px to the right and lets go. */
    static void swipe(View panel) {
        long t = SystemClock.uptimeMillis();
        panel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 10, 0));
        panel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 300, 10, 0));
        panel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 300, 10, 0));
    }

    /** Swipes the journey's panel and waits for the next status and its slide text. */
    static void advance(MapHomeBaseBinding views, String slideText) throws Exception {
        swipe(views.hsvJourney);
        waitFor(() -> slideText.equals(views.tvReceivedCash.getText().toString()));
        assertEquals(slideText, views.tvReceivedCash.getText().toString());
    }

    /** A push from the server through JPush, once the app is past its start-up delay for pushes. */
    static void push(String json) throws Exception {
        waitFor(() -> System.currentTimeMillis() - AppApplication.getStartTime() > 3500);
        JPushServer.sendMessage(JPushInterface.getRegistrationID(RuntimeEnvironment.getApplication()), json, "");
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void anAcceptedOrderIsDrivenFromPickupToSettlement() throws Exception {
        MapHomeBaseBinding views = TestBackend.binding(openJourney(acceptedTrip(20001L)));
        assertEquals("出发去接乘客", views.tvReceivedCash.getText().toString());
        advance(views, "到达上车地点");
        assertEquals(21, trip(20001L).getStatus());
        advance(views, "乘客已上车");
        advance(views, "到达目的地");
        assertEquals(41, trip(20001L).getStatus());
        assertTrue(LYOrderTraceEntity.getLYOrderTraceEntity("DJ202001").getStartTime() > 0);
        // The fare comes from the server on the trip's ten-second price tick.
        for (int i = 0; i < 3 && !views.tvName.getText().toString().matches("¥[1-9]\\d*\\.\\d+"); i++) {
            waitFor(() -> views.tvName.getText().toString().matches("¥[1-9]\\d*\\.\\d+"));
        }
        assertTrue(views.tvName.getText().toString(), views.tvName.getText().toString().matches("¥[1-9]\\d*\\.\\d+"));

        // The passenger changes the destination, and the trip ends there.
        push("{\"uniquelyId\":150001,\"pushType\":17,\"orderId\":20001,\"endAddress\":\"城南高铁站\","
                + "\"endAddressDetail\":\"武侯区站前广场东出口\",\"endLatitude\":30.6024,\"endLongitude\":104.0668}");
        waitFor(() -> "城南高铁站".equals(views.tvDept.getText().toString()));
        assertEquals("城南高铁站", views.tvDept.getText().toString());
        swipe(views.hsvJourney);
        locate(30.6024, 104.0668);
        Intent settlement = TestBackend.nextStarted();
        assertEquals(OrderSettlementActivity.class.getName(), settlement.getComponent().getClassName());
        UnfinishedOrderItemBean arrived = settlement.getParcelableExtra("PARM_UNFINISHED_ORDER_ITEM_BEAN");
        assertEquals(51, arrived.getStatus());
        UnfinishedOrderItemBean onServer = trip(20001L);
        assertEquals(51, onServer.getStatus());
        assertEquals("城南高铁站", onServer.getEndAddress());
    }
}
