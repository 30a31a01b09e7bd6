/*
 * Drives the order offer from push to outcome against the test backend. order() builds the push
 * JSON, and OrderJobs.push turns it into the intent that opens TakeOrderActivity. From there the
 * test grabs the offer, ignores it or lets it time out, then checks the screen, the local
 * OrderInfoEntity rows and what the backend recorded. Every test first calls
 * OrderJobs.signInAndGoOnline. closeScreens runs after each test so its screens do not reach the
 * next one.
 */
package com.dravibex.driver.module.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.driver.BackendTest;
import com.dravibex.driver.R;
import com.dravibex.driver.TestBackend;
import com.dravibex.driver.app.RepositoryProvider;
import com.dravibex.driver.data.database.bean.OrderInfoEntity;
import com.dravibex.driver.data.entity.PushBean;
import com.dravibex.driver.data.entity.UnfinishedOrderItemBean;
import com.dravibex.driver.databinding.HomeOrderBinding;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

/** A new-order push, the offer screen, grabbing or letting it go. */
@RunWith(RobolectricTestRunner.class)
public class TakeOrderJobsTest extends BackendTest {
    /**
     * Runs after every test, so an offer screen or journey screen left open by one test is closed
     * before the next one opens its own.
     */
    @After
    public void closeScreens() {
        TestBackend.closeScreens();
    }

    /**
     * Builds the JSON by concatenation, so `more` must begin with a comma; an empty `more` still
     * gives a complete object with only the base fields. For example, order(3, 1, 20002,
     * ",\"isAppointment\":\"Y\"") ends with ...104.0648,"isAppointment":"Y"}. The literal
     * "\"timeOut\":15" must stay exactly as written, because the timeout test swaps that text for
     * 0 with String.replace.
     */
    static String order(long uniquelyId, int pushType, long orderId, String more) {
        return "{\"uniquelyId\":" + uniquelyId + ",\"pushType\":" + pushType + ",\"orderId\":" + orderId + ",\"timeOut\":15,"
                + "\"startAddress\":\"锦城广场\",\"startLatitude\":30.6586,\"startLongitude\":104.0648" + more + "}";
    }

    @Test
    public void aNewOrderPushOpensTheOfferAndGrabbingOpensTheJourney() throws Exception {
        OrderJobs.signInAndGoOnline();
        Intent offer = OrderJobs.push(order(1, 1, 20001, ",\"orderNo\":\"DJ202001\",\"bigTypeId\":2,\"smallTypeId\":21,\"isAppointment\":\"N\",\"endAddress\":\"软件园C区\""));
        TakeOrderActivity screen = TestBackend.openScreen(TakeOrderActivity.class, offer);
        HomeOrderBinding views = TestBackend.binding(screen);
        // The fix is sent after the screen is open, and the distance row is only read once it has
        // turned visible.
        TestBackend.fix(30.66, 104.07); // near the seed orders' pickups
        TestBackend.waitFor(() -> views.tvDistance.getVisibility() == View.VISIBLE);
        assertEquals("实时订单", views.tvOrderType.getText().toString());
        assertEquals("软件园C区", views.tvEndAddress.getText().toString());
        assertTrue(views.tvDistance.getText().toString().startsWith("距您"));
        // The grab button shows the grab_order string, a space, then a number of seconds, for
        // example "<grab_order> 15秒". The pattern uses the string as regex text, so it holds only
        // while that resource has no regex metacharacters.
        assertTrue(views.btnGrabOrder.getText().toString().matches(screen.getString(R.string.grab_order) + " \\d+秒"));
        // The offer is also read aloud. The last TextToSpeech instance must have spoken the order
        // type followed by the distance.
        assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText().startsWith("实时订单,距您"));

        views.btnGrabOrder.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing()); // grabbing…
        // After the grab, the journey screen must be started with the grabbed trip. Its status 11
        // has to match the row stored locally under the order number.
        Intent journey = OrderJobs.started(OrderJourneyActivity.class, 5);
        UnfinishedOrderItemBean trip = journey.getParcelableExtra("PARM_UNFINISHED_ORDER_ITEM_BEAN");
        assertEquals(20001, trip.getOrderId());
        assertEquals(11, trip.getStatus());
        assertEquals(11, OrderInfoEntity.getOrderInfo("DJ202001").getStatus());
        // After a successful grab the offer screen finishes and the grabbing dialog is dismissed.
        assertTrue(screen.isFinishing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aParcelBatchIsGrabbedByBatchAndItsBookingOpensTheDetails() throws Exception {
        OrderJobs.signInAndGoOnline();
        // A parcel push: pushType 2, a batch number and an appointment. Its departureTime is now +
        // 36,000,000 ms, which is 10 hours ahead.
        String parcel = order(2, 2, 20011, ",\"orderNo\":\"DJ202011\",\"batchNo\":\"B202011\",\"bigTypeId\":8,\"smallTypeId\":81,"
                + "\"isAppointment\":\"Y\",\"orderNum\":\"1\",\"totalAmount\":35,\"departureTime\":" + (System.currentTimeMillis() + 36000000L));
        TakeOrderActivity screen = TestBackend.openScreen(TakeOrderActivity.class, OrderJobs.push(parcel));
        HomeOrderBinding views = TestBackend.binding(screen);
        RecyclerView batch = screen.findViewById(R.id.recyclerView);
        // The batch list gets its adapter after the screen has opened, so the test waits for the
        // adapter before counting rows.
        TestBackend.waitFor(() -> batch.getAdapter() != null);
        assertEquals(1, batch.getAdapter().getItemCount());
        // totalAmount 35 is shown with two decimals and the yuan sign, as "35.00元".
        assertEquals("35.00元", views.tvAmount.getText().toString());

        views.btnGrabOrder.performClick();
        // Grabbing a booked parcel opens the order details screen rather than the journey screen,
        // and passes the order id as a long extra.
        Intent details = OrderJobs.started(OrderDetailsActivity.class, 5);
        assertEquals(20011, details.getLongExtra("PARM_ORDER_ID", 0));
        assertEquals(11, OrderInfoEntity.getOrderInfo("DJ202011").getStatus());
        // The same JSON, with the same uniquelyId 2, is pushed a second time and must produce no
        // offer intent.
        assertNull("a push already handled is dropped", OrderJobs.push(parcel, 2));
    }

    @Test
    public void ignoreAndTimeoutAreLoggedAndARefusedGrabShowsTheServersMessage() throws Exception {
        OrderJobs.signInAndGoOnline();
        TakeOrderActivity ignored = TestBackend.openScreen(TakeOrderActivity.class, OrderJobs.push(order(3, 1, 20002, ",\"isAppointment\":\"Y\"")));
        ((HomeOrderBinding) TestBackend.binding(ignored)).btnIgnore.performClick();
        assertTrue(ignored.isFinishing());
        // Uses a new uniquelyId (4) for the same order, so the push is not dropped as already
        // handled. timeOut 0 makes the screen finish without any tap.
        TakeOrderActivity timedOut = TestBackend.openScreen(TakeOrderActivity.class, OrderJobs.push(order(4, 1, 20002, ",\"isAppointment\":\"Y\"").replace("\"timeOut\":15", "\"timeOut\":0")));
        TestBackend.waitFor(timedOut::isFinishing);
        assertTrue(timedOut.isFinishing());
        // The backend records rejections without blocking the screen, so the assessment is polled
        // until the reject count reads "2": the ignored offer plus the timed-out one.
        assertEquals("2", OrderJobs.poll(() -> TestBackend.await(RepositoryProvider.provideRepository().getAssessment(0, 0))
                .getData().getOrder().getRejectOrderNum(), "2"::equals));

        // The backend refuses the grab for order 20003. The screen then shows the failure layout
        // with the server's message, and the button switches to the qdsb string.
        TakeOrderActivity taken = TestBackend.openScreen(TakeOrderActivity.class, OrderJobs.push(order(5, 1, 20003, ",\"isAppointment\":\"Y\"")));
        HomeOrderBinding views = TestBackend.binding(taken);
        views.btnGrabOrder.performClick();
        TestBackend.waitFor(() -> views.layoutGrabFailed.getVisibility() == View.VISIBLE);
        assertEquals(taken.getString(R.string.qdsb), views.btnGrabOrder.getText().toString());
        assertEquals("您已接过该订单", views.tvGrabFailedMessage.getText().toString());
    }

    @Test
    public void inTheBackgroundTheOfferComesAsANotification() throws Exception {
        OrderJobs.signInAndGoOnline();
        Application app = RuntimeEnvironment.getApplication();
        // A task list whose only entry has a launcher on top makes the app look as if it were in
        // the background.
        ActivityManager.RunningTaskInfo launcher = new ActivityManager.RunningTaskInfo();
        launcher.topActivity = new ComponentName("com.android.launcher", "Launcher");
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(launcher));

        // While in the background the push opens no offer screen, so OrderJobs.push returns null.
        // The offer appears as a notification instead.
        assertNull(OrderJobs.push(order(6, 1, 20001, ",\"isAppointment\":\"N\""), 2));
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(nm).getAllNotifications().get(0);
        // The notification's content intent must open TakeOrderActivity and carry the parsed
        // PushBean under PARM_PUSH_DATA.
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(TakeOrderActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(20001, ((PushBean) open.getParcelableExtra("PARM_PUSH_DATA")).getOrderId());
    }
}
