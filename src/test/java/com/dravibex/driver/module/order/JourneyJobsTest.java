package com.dravibex.driver.module.order;

import static com.dravibex.driver.TestBackend.await;
import static com.dravibex.driver.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushServer;

import com.dravibex.driver.R;
import com.dravibex.driver.TestBackend;
import com.dravibex.driver.app.AppApplication;
import com.dravibex.driver.app.RepositoryProvider;
import com.dravibex.driver.data.DataRepository;
import com.dravibex.driver.data.database.bean.LYOrderTraceEntity;
import com.dravibex.driver.data.entity.UnfinishedOrderItemBean;
import com.dravibex.driver.databinding.MapHomeBaseBinding;
import com.dravibex.driver.databinding.NaviBaseBinding;
import com.dravibex.driver.module.my.set.NaviSetActivity;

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
import org.robolectric.shadows.ShadowDialog;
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

    /** Opens a screen from the intent its caller sent, with the extras copied as Android delivers them. */
    static <A extends Activity> A open(Class<A> type, Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.setClass(RuntimeEnvironment.getApplication(), type).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent delivered = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        ActivityController<A> screen = Robolectric.buildActivity(type, delivered).setup();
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

    /** The journey screen as its callers open it; the fix it asks for is near the trip's pickup. */
    static OrderJourneyActivity openJourney(UnfinishedOrderItemBean trip) {
        locate(trip.getStartLatitude() + 0.01, trip.getStartLongitude());
        OrderJourneyActivity journey = open(OrderJourneyActivity.class, new Intent().putExtra("PARM_UNFINISHED_ORDER_ITEM_BEAN", trip));
        locate(trip.getStartLatitude() + 0.01, trip.getStartLongitude());
        return journey;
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

    @Test
    public void navigationGuidesToThePickupFollowsTheOrderAndClosesOnACancelPush() throws Exception {
        NaviSetActivity settings = open(NaviSetActivity.class, new Intent());
        settings.findViewById(R.id.rt23).performClick(); // night
        settings.findViewById(R.id.rt12).performClick(); // north up
        OrderJourneyActivity journey = openJourney(acceptedTrip(20002L));
        MapHomeBaseBinding views = TestBackend.binding(journey);
        advance(views, "到达上车地点");
        views.ivChat.performClick();
        JourneyNaviActivity navi = open(JourneyNaviActivity.class, TestBackend.nextStarted());
        NaviBaseBinding naviViews = TestBackend.binding(navi);
        assertEquals(1, naviViews.naviView.getNaviMode());
        assertEquals(0, navi.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        assertEquals("到达上车地点", naviViews.tvStatus.getText().toString());
        waitFor(() -> naviViews.tvRemain.getText().toString().startsWith("剩余"));
        assertTrue(naviViews.tvRemain.getText().toString(), naviViews.tvRemain.getText().toString().matches("剩余.+公里,预计.+"));

        // Sliding in the navigation advances the journey's order.
        swipe(naviViews.slideView);
        waitFor(() -> "乘客已上车".equals(naviViews.tvStatus.getText().toString()));
        assertEquals("乘客已上车", naviViews.tvStatus.getText().toString());
        assertEquals("乘客已上车", views.tvReceivedCash.getText().toString());
        assertEquals(31, trip(20002L).getStatus());

        // The passenger cancels: the navigation closes and the journey says so, then opens the order.
        push("{\"uniquelyId\":150002,\"pushType\":13,\"orderId\":20002,\"status\":91,\"cancelReason\":\"行程有变\",\"driverId\":\"10001\"}");
        waitFor(navi::isFinishing);
        assertTrue(navi.isFinishing());
        Dialog cancelled = ShadowDialog.getLatestDialog();
        assertEquals("该订单已被乘客取消，原因是：行程有变",
                ((TextView) cancelled.findViewById(R.id.app_dialog_tv_content)).getText().toString());
        cancelled.findViewById(R.id.app_dialog_tv_confirm).performClick();
        Intent details = TestBackend.nextStarted();
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(20002L, details.getLongExtra("PARM_ORDER_ID", 0));
    }
}
