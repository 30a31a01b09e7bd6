/*
 * Helpers that other order tests chain to run one trip from acceptance to settlement. A typical
 * run is newProcess in @Before, then acceptedTrip, openJourney, driveToSettlement, openSettlement
 * and passengerPays. Network steps go through the repository and are blocked on with
 * TestBackend.await. Screens are opened through open, which passes their intent through a Parcel
 * first. Location, touch and push helpers give the screens real input and idle the main looper so
 * its callbacks run before the next step.
 */
package com.dravibex.driver.module.order;

import static com.dravibex.driver.TestBackend.await;
import static com.dravibex.driver.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushServer;

import com.dravibex.driver.R;
import com.dravibex.driver.TestBackend;
import com.dravibex.driver.app.AppApplication;
import com.dravibex.driver.app.RepositoryProvider;
import com.dravibex.driver.data.DataRepository;
import com.dravibex.driver.data.entity.UnfinishedOrderItemBean;
import com.dravibex.driver.databinding.MapHomeBaseBinding;
import com.dravibex.driver.databinding.OrderSettlementBaseBinding;
import com.dravibex.driver.module.im.message.OrderImSender;
import com.dravibex.driver.track.TrackManager;

import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Field;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Test steps of a trip: the seeded driver's order from acceptance through the journey's screens. */
public final class Trips {
    /**
     * Holds only static helpers, so it cannot be instantiated.
     */
    private Trips() {
    }

    /**
     * Each Robolectric test has a new Application, but process-wide singletons keep the first one
     * they were given: AndroidViewModelFactory (the application of every view model) and the track
     * client; and the order IM session stays from the last test. Call from @Before so this test
     * starts as a new process of the app.
     */
    public static void newProcess() throws Exception {
        OrderImSender.getInstance().clear();
        // The reflection depends on the exact private field names sInstance and instance. If
        // either is renamed, getDeclaredField throws NoSuchFieldException and the test fails in
        // @Before.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        Field track = TrackManager.class.getDeclaredField("instance");
        track.setAccessible(true);
        track.set(null, null);
    }

    /** Opens a screen from the intent its caller sent, with the extras copied as Android delivers them (closed by TestBackend.closeScreens). */
    public static <A extends Activity> A open(Class<A> type, Intent intent) {
        Parcel parcel = Parcel.obtain();
        // setClass changes the caller's own intent as well. The screen, however, gets a copy
        // rebuilt from the parcel, so it never holds the test's extras objects.
        intent.setClass(RuntimeEnvironment.getApplication(), type).writeToParcel(parcel, 0);
        // The parcel has to be rewound before reading; otherwise createFromParcel would start
        // reading at the end of the written data.
        parcel.setDataPosition(0);
        Intent delivered = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return TestBackend.openScreen(type, delivered);
    }

    public static DataRepository repo() {
        return RepositoryProvider.provideRepository();
    }

    public static UnfinishedOrderItemBean trip(long orderId) throws Exception {
        // Takes the first trip in the backend's list for this order id. An empty list makes get(0)
        // throw, which fails the test.
        return await(repo().getTripOrder(0, "", String.valueOf(orderId))).getData().getOrderList().get(0);
    }

    /** Signs in, goes online at the first pickup, accepts the order and returns the trip the server hands back. */
    public static UnfinishedOrderItemBean acceptedTrip(long orderId) throws Exception {
        TestBackend.signIn();
        // Goes online at the same pickup coordinates the pushed orders use.
        await(repo().onLine(30.6586, 104.0648, 0f));
        await(repo().acceptOrder(orderId));
        return trip(orderId);
    }

    /** A GPS fix, with the location permissions granted and GPS on. */
    public static void locate(double lat, double lon) {
        // Permissions are granted on every call, so a fix works even when it is the first location
        // step of a test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = TestBackend.gpsFix(lat, lon);
        // by this time ShadowLocationManager drops a fix that follows the last one sooner than the request's interval
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        TestBackend.fix(fix);
        // Idles the main looper so the screens' location listeners have handled the fix before
        // this returns.
        ShadowLooper.idleMainLooper();
    }

    /** The journey screen as its callers open it; the fix it asks for is near the trip's pickup. */
    public static OrderJourneyActivity openJourney(UnfinishedOrderItemBean trip) {
        // The fix is 0.01 degrees of latitude (about 1.1 km) north of the pickup. It is sent once
        // before the screen opens and again after, once the screen is listening.
        locate(trip.getStartLatitude() + 0.01, trip.getStartLongitude());
        OrderJourneyActivity journey = open(OrderJourneyActivity.class, new Intent().putExtra("PARM_UNFINISHED_ORDER_ITEM_BEAN", trip));
        locate(trip.getStartLatitude() + 0.01, trip.getStartLongitude());
        return journey;
    }

    /** Drags a slide panel 300 px to the right and lets go. */
    public static void swipe(View panel) {
        swipe(panel, 300);
    }

    public static void swipe(View panel, int dx) {
        long t = SystemClock.uptimeMillis();
        // Down, move and up share one timestamp and a y of 10, so the panel sees a single
        // horizontal drag from x 0 to dx.
        panel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 10, 0));
        panel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, dx, 10, 0));
        panel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, dx, 10, 0));
    }

    /** The popup window shown last. */
    public static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** A view of the popup window shown last. */
    public static <V extends View> V popup(int id) {
        return popup().getContentView().findViewById(id);
    }

    /** The settlement screen opened from the intent sent to it, once it shows the fare to confirm. */
    public static OrderSettlementActivity openSettlement(Intent sent) throws Exception {
        OrderSettlementActivity settlement = open(OrderSettlementActivity.class, sent);
        OrderSettlementBaseBinding views = TestBackend.binding(settlement);
        // The slide text only starts with "确认费用(" once the fare has loaded, so a settlement
        // returned from here can be confirmed at once.
        waitFor(() -> views.tvSlideText.getText().toString().startsWith("确认费用("));
        return settlement;
    }

    /** The fare confirmed by a swipe and left to the passenger to pay; returns once settlement closes. */
    public static void passengerPays(OrderSettlementActivity settlement) throws Exception {
        swipe(TestBackend.<OrderSettlementBaseBinding>binding(settlement).horizontalScrollView);
        // Confirming the fare opens a popup, and the passenger-pays choice in it is the one tapped
        // here.
        popup(R.id.stv_passengers_pay).performClick();
        waitFor(settlement::isFinishing);
    }

    /** Swipes the journey's panel and waits for the next status's slide text. */
    public static void advance(MapHomeBaseBinding views, String slideText) throws Exception {
        swipe(views.hsvJourney);
        // Each status change replaces the slide text with the label for the next action, so
        // waiting for that label shows the swipe was accepted.
        waitFor(() -> slideText.equals(views.tvReceivedCash.getText().toString()));
        assertEquals(slideText, views.tvReceivedCash.getText().toString());
    }

    /**
     * Drives an accepted order's journey from the pickup to its end point, with the fixes given on
     * the way, and returns the intent the journey sends to settlement.
     */
    public static Intent driveToSettlement(OrderJourneyActivity journey, UnfinishedOrderItemBean trip, double[]... fixes) throws Exception {
        MapHomeBaseBinding views = TestBackend.binding(journey);
        // Three swipes move the trip from accepted to arrived at pickup, passenger aboard and
        // driving. Each label names the step after it.
        advance(views, "到达上车地点");
        advance(views, "乘客已上车");
        advance(views, "到达目的地");
        // Each fix is a {latitude, longitude} pair. Three seconds of main-looper time run before
        // every fix, so the fixes are spaced apart.
        for (double[] fix : fixes) {
            ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
            locate(fix[0], fix[1]);
        }
        // The last swipe ends the trip, and a fix at the trip's end point follows. The next
        // started intent is the one sent to settlement.
        swipe(views.hsvJourney);
        locate(trip.getEndLatitude(), trip.getEndLongitude());
        return TestBackend.nextStarted();
    }

    /** A push from the server through JPush, once the app is past its start-up delay for pushes. */
    public static void push(String json) throws Exception {
        // Polls the wall clock against the application's start time and sends only once more than
        // 3500 ms have passed.
        waitFor(() -> System.currentTimeMillis() - AppApplication.getStartTime() > 3500);
        sendPush(json);
        ShadowLooper.idleMainLooper();
    }

    /** The server pushes the message through JPush to the app's registration id. */
    public static void sendPush(String json) {
        // The message is addressed to the registration id the app holds; the third argument is
        // left empty.
        JPushServer.sendMessage(JPushInterface.getRegistrationID(RuntimeEnvironment.getApplication()), json, "");
    }
}
