/*
 * Drives the main screen and the trip screen through the shadowed LocationManager and checks what
 * the backend records from the fixes. Both tests post fixes with tickThenFix: the main looper
 * first runs for five seconds, then one GPS fix is simulated. The first test opens the trip screen
 * while RxJava's computation scheduler is replaced by a TestScheduler, so 61 seconds of its timers
 * run in one step. It then checks the nearby-driver list and the trip's trace points. The second
 * test watches the dispatching preference flag while fixes move toward the dispatch point.
 */
package com.dravibex.driver.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.widget.TextView;

import com.dortanor.utils.PreferenceHelper;
import com.dravibex.driver.BackendTest;
import com.dravibex.driver.R;
import com.dravibex.driver.TestBackend;
import com.dravibex.driver.app.RepositoryProvider;
import com.dravibex.driver.data.database.bean.DriverDispatchEntity;
import com.dravibex.driver.data.database.bean.OrderTracePointEntity;
import com.dravibex.driver.data.entity.NearDriverListItemBean;
import com.dravibex.driver.module.order.OrderJourneyActivity;
import com.fenvatia.dialog.CommonDialog;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** While online the main screen's fixes are reported, and traced while the trip's own fixes stall. */
@RunWith(RobolectricTestRunner.class)
public class LocationReportJobsTest extends BackendTest {
    @After
    public void close() {
        TestBackend.closeScreens();
    }

    /** Five seconds of the location ticker, then a GPS fix at the place given. */
    static void tickThenFix(LocationManager lm, double lat, double lon) throws InterruptedException {
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        Location fix = TestBackend.gpsFix(lat, lon);
        // The fix gets a non-zero speed and the current elapsed-realtime stamp. Without the stamp,
        // Location would carry an elapsed time of zero, as if the fix were taken at boot.
        fix.setSpeed(8f);
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(lm).simulateLocation(fix);
        // The condition can never be true, so the wait cannot end early on it. This gives the work
        // the fix set off time to run before the next tick or assertion.
        TestBackend.waitFor(() -> false);
    }

    @Test
    public void fixesWhileOnlineAreReportedAndTracedOnTheTrip() throws Exception {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        MainActivity screen = MainShellJobsTest.home(TestBackend.signIn());
        // The dialog shown on entry offers to continue the unfinished trip, and confirming it
        // starts OrderJourneyActivity.
        Dialog unfinished = ShadowDialog.getLatestDialog();
        unfinished.findViewById(R.id.app_dialog_tv_confirm).performClick();
        Intent trip = TestBackend.nextStarted();
        assertEquals(OrderJourneyActivity.class.getName(), trip.getComponent().getClassName());

        TestScheduler clock = new TestScheduler();
        // Every computation scheduler RxJava hands out is now the test clock, so the trip screen's
        // timers only move when advanceTimeBy is called.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        try {
            TestBackend.openScreen(OrderJourneyActivity.class, trip);
            // Runs, synchronously on this thread, every computation timer that falls due within
            // the next 61 seconds of test time.
            clock.advanceTimeBy(61, TimeUnit.SECONDS);
            TestBackend.waitFor(() -> false);
        } finally {
            // Reset in finally so that later tests get real schedulers even if opening the screen
            // throws.
            RxJavaPlugins.reset();
        }

        // entering the trip put the driver online
        assertTrue(screen.findViewById(R.id.tv_listen_order).isSelected());
        // Three rounds at the same place, each a five-second tick followed by a fix.
        for (int i = 0; i < 3; i++) {
            tickThenFix(lm, 30.6601, 104.0702);
        }
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        TestBackend.waitFor(() -> false);

        // Asks the server for nearby drivers, which shows that the reports arrived: the first
        // entry is the seeded driver at distance 0.0.
        List<NearDriverListItemBean> near = TestBackend.await(RepositoryProvider.provideRepository().getNearbyDriver(0, 0)).getData().getNearDriverList();
        assertEquals("张师傅", near.get(0).getNickName());
        assertEquals(0.0, near.get(0).getDistance(), 0.0);

        List<OrderTracePointEntity> trace = OrderTracePointEntity.getAllOrderTracePointByOrderIdAndType("DJ202004");
        // At least one trace point of this order must have record type 2. The list's text becomes
        // the failure message.
        assertTrue(trace.toString(), trace.stream().anyMatch(p -> p.getRecordType() == 2));
    }

    /** The dispatch task on the home page ends once a fix is within its range of the dispatch point. */
    @Test
    public void reachingTheDispatchPointEndsTheDispatch() throws Exception {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Both providers are on and the permissions are granted before the screen opens. home() is
        // not used here, so the dispatch start-up can be awaited directly.
        MainShellJobsTest.providers(true, true);
        MainActivity screen = TestBackend.openScreen(MainActivity.class, TestBackend.signIn());
        // Waits until the dispatch with id 80001 has been saved locally; the flag checked next is
        // then expected to be set.
        TestBackend.waitFor(() -> DriverDispatchEntity.getDriverDispatchEntity("80001") != null);
        assertTrue(PreferenceHelper.getInstance().getBoolean("KEY_IS_DISPATCHING"));

        TextView listen = screen.findViewById(R.id.tv_listen_order);
        // Clicks only when not already online, because a second click would take the driver
        // offline again.
        if (!listen.isSelected()) {
            listen.performClick();
        }
        TestBackend.waitFor(listen::isSelected);
        tickThenFix(lm, 30.6100, 104.0668); // 850 m short of the dispatch point
        tickThenFix(lm, 30.6100, 104.0668);
        // Two fixes at the far point leave the dispatch running.
        assertTrue(PreferenceHelper.getInstance().getBoolean("KEY_IS_DISPATCHING"));
        tickThenFix(lm, 30.6030, 104.0668); // 70 m from it
        assertFalse(PreferenceHelper.getInstance().getBoolean("KEY_IS_DISPATCHING"));
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof CommonDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("调度完成", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.app_dialog_tv_title)).getText().toString());
        // The server's index page no longer carries a dispatch once it has ended.
        assertNull(TestBackend.await(RepositoryProvider.provideRepository().getIndexPageData()).getData().getDriverDispatch());
    }
}
