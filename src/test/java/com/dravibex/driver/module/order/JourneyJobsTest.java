/*
 * Robolectric tests of the journey screen for accepted orders and of the navigation screen it
 * opens, driven through the Trips helpers. A trip is accepted on the server, the journey opens,
 * and sliding its panel moves the order one status step at a time, for example 11, 21, 31, 41 and
 * then 51 at settlement. Server pushes sent as JSON change the destination or cancel the order
 * while screens are open. The tests check both the screens and the server's copy of the trip,
 * starting each time from newProcess and closing screens afterwards.
 */
package com.dravibex.driver.module.order;

import static com.dravibex.driver.TestBackend.await;
import static com.dravibex.driver.TestBackend.waitFor;
import static com.dravibex.driver.module.order.Trips.acceptedTrip;
import static com.dravibex.driver.module.order.Trips.advance;
import static com.dravibex.driver.module.order.Trips.locate;
import static com.dravibex.driver.module.order.Trips.open;
import static com.dravibex.driver.module.order.Trips.openJourney;
import static com.dravibex.driver.module.order.Trips.push;
import static com.dravibex.driver.module.order.Trips.repo;
import static com.dravibex.driver.module.order.Trips.swipe;
import static com.dravibex.driver.module.order.Trips.trip;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dravibex.driver.BackendTest;
import com.dravibex.driver.R;
import com.dravibex.driver.TestBackend;
import com.dravibex.driver.data.database.bean.LYOrderTraceEntity;
import com.dravibex.driver.data.entity.UnfinishedOrderItemBean;
import com.dravibex.driver.databinding.MapHomeBaseBinding;
import com.dravibex.driver.databinding.NaviBaseBinding;
import com.dravibex.driver.databinding.SearchBaseBinding;
import com.dravibex.driver.module.pickaddress.PickAddressActivity;
import com.dravibex.driver.module.pickaddress.PickAddressJobsTest;
import com.dravibex.driver.module.my.set.NaviSetActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The journey and its navigation, from an accepted seeded order. */
@RunWith(RobolectricTestRunner.class)
public class JourneyJobsTest extends BackendTest {
    @Before
    public void newProcess() throws Exception {
        Trips.newProcess();
    }

    @After
    public void closeScreens() {
        TestBackend.closeScreens();
    }

    @Test
    public void anAcceptedOrderIsDrivenFromPickupToSettlement() throws Exception {
        // Order 20001 starts at status 11, shown with the go-to-pickup label.
        MapHomeBaseBinding views = TestBackend.binding(openJourney(acceptedTrip(20001L)));
        assertEquals("出发去接乘客", views.tvReceivedCash.getText().toString());
        // Each advance moves the order one step, here from 11 to 21; two more steps reach 41.
        advance(views, "到达上车地点");
        assertEquals(21, trip(20001L).getStatus());
        advance(views, "乘客已上车");
        advance(views, "到达目的地");
        assertEquals(41, trip(20001L).getStatus());
        // By status 41 the order's trace record has a start time.
        assertTrue(LYOrderTraceEntity.getLYOrderTraceEntity("DJ202001").getStartTime() > 0);
        // The fare comes from the server on the trip's ten-second price tick.
        for (int i = 0; i < 3 && !views.tvName.getText().toString().matches("¥[1-9]\\d*\\.\\d+"); i++) {
            // The wait is retried up to three times because the ten-second price tick can outlast
            // one wait; the pattern needs a non-zero leading digit, so a zero fare does not count.
            waitFor(() -> views.tvName.getText().toString().matches("¥[1-9]\\d*\\.\\d+"));
        }
        assertTrue(views.tvName.getText().toString(), views.tvName.getText().toString().matches("¥[1-9]\\d*\\.\\d+"));

        // The passenger changes the destination, and the trip ends there.
        push("{\"uniquelyId\":150001,\"pushType\":17,\"orderId\":20001,\"endAddress\":\"城南高铁站\","
                + "\"endAddressDetail\":\"武侯区站前广场东出口\",\"endLatitude\":30.6024,\"endLongitude\":104.0668}");
        // Push type 17 changes the destination, and the label updates once the push is handled.
        waitFor(() -> "城南高铁站".equals(views.tvDept.getText().toString()));
        assertEquals("城南高铁站", views.tvDept.getText().toString());
        views.ivChat.performClick();
        // The navigation screen started from the journey shows the journey's current step.
        JourneyNaviActivity navi = open(JourneyNaviActivity.class, TestBackend.nextStarted());
        assertEquals("到达目的地", ((NaviBaseBinding) TestBackend.binding(navi)).tvStatus.getText().toString());
        // The slide is made on the journey while navigation is open. A location at the new
        // destination's coordinates then finishes navigation and starts settlement.
        swipe(views.hsvJourney);
        locate(30.6024, 104.0668);
        Intent settlement = TestBackend.nextStarted();
        assertTrue(navi.isFinishing());
        assertEquals(OrderSettlementActivity.class.getName(), settlement.getComponent().getClassName());
        UnfinishedOrderItemBean arrived = settlement.getParcelableExtra("PARM_UNFINISHED_ORDER_ITEM_BEAN");
        // Status 51 appears both in the intent and on the server, which also keeps the pushed
        // destination.
        assertEquals(51, arrived.getStatus());
        UnfinishedOrderItemBean onServer = trip(20001L);
        assertEquals(51, onServer.getStatus());
        assertEquals("城南高铁站", onServer.getEndAddress());
    }

    @Test
    public void navigationGuidesToThePickupFollowsTheOrderAndClosesOnACancelPush() throws Exception {
        NaviSetActivity settings = open(NaviSetActivity.class, new Intent());
        // Clicking the radio buttons stores the preferences that navigation reads.
        settings.findViewById(R.id.rt23).performClick(); // night
        settings.findViewById(R.id.rt12).performClick(); // north up
        OrderJourneyActivity journey = openJourney(acceptedTrip(20002L));
        MapHomeBaseBinding views = TestBackend.binding(journey);
        advance(views, "到达上车地点");
        views.ivChat.performClick();
        JourneyNaviActivity navi = open(JourneyNaviActivity.class, TestBackend.nextStarted());
        NaviBaseBinding naviViews = TestBackend.binding(navi);
        // The choices made above show up as navigation mode 1 and as a status bar without the
        // light flag.
        assertEquals(1, naviViews.naviView.getNaviMode());
        assertEquals(0, navi.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        assertEquals("到达上车地点", naviViews.tvStatus.getText().toString());
        waitFor(() -> naviViews.tvRemain.getText().toString().startsWith("剩余"));
        // The remaining distance and time arrive later, so the label is awaited before its format
        // is checked.
        assertTrue(naviViews.tvRemain.getText().toString(), naviViews.tvRemain.getText().toString().matches("剩余.+公里,预计.+"));

        // Sliding in the navigation advances the journey's order.
        swipe(naviViews.slideView);
        // A slide in navigation moves the order to 31, and the journey's label follows because
        // both screens show the same order.
        waitFor(() -> "乘客已上车".equals(naviViews.tvStatus.getText().toString()));
        assertEquals("乘客已上车", naviViews.tvStatus.getText().toString());
        assertEquals("乘客已上车", views.tvReceivedCash.getText().toString());
        assertEquals(31, trip(20002L).getStatus());

        // The passenger cancels: the navigation closes and the journey says so, then opens the order.
        push("{\"uniquelyId\":150002,\"pushType\":13,\"orderId\":20002,\"status\":91,\"cancelReason\":\"行程有变\",\"driverId\":\"10001\"}");
        // Push type 13 with status 91 cancels the order, and navigation finishes on its own.
        waitFor(navi::isFinishing);
        assertTrue(navi.isFinishing());
        Dialog cancelled = ShadowDialog.getLatestDialog();
        assertEquals("该订单已被乘客取消，原因是：行程有变",
                ((TextView) cancelled.findViewById(R.id.app_dialog_tv_content)).getText().toString());
        // Confirming the dialog opens the order's details for this order's id.
        cancelled.findViewById(R.id.app_dialog_tv_confirm).performClick();
        Intent details = TestBackend.nextStarted();
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(20002L, details.getLongExtra("PARM_ORDER_ID", 0));
    }

    @Test
    public void shortSlidesTheDriversNewDestinationAPushThatClosesTheNavigationAndACancelledOrder() throws Exception {
        OrderJourneyActivity journey = openJourney(acceptedTrip(20003L));
        MapHomeBaseBinding views = TestBackend.binding(journey);
        swipe(views.hsvJourney, 200); // short of the panel's 260
        // The condition is never met, so this only gives pending work time to run, letting a late
        // advance show up before the checks.
        waitFor(() -> false);
        assertEquals("出发去接乘客", views.tvReceivedCash.getText().toString());
        // Still 11, so a slide that stops short does not advance the order.
        assertEquals(11, trip(20003L).getStatus());
        advance(views, "到达上车地点");

        // The driver picks another destination (a designated-driving order allows it).
        views.tvDept.performClick();
        // Form type 5 is the driver's own destination change, and the chosen place updates both
        // the screen and the server.
        Intent pick = TestBackend.nextStarted();
        assertEquals(5, pick.getIntExtra("PARM_FORM_TYPE", 0));
        PickAddressActivity picker = open(PickAddressActivity.class, pick);
        ((SearchBaseBinding) TestBackend.binding(picker)).etSearch.setText("东湖");
        PickAddressJobsTest.tapRow(picker, "东湖公园北门");
        waitFor(() -> "东湖公园北门".equals(views.tvDept.getText().toString()));
        assertEquals("东湖公园北门", views.tvDept.getText().toString());
        assertEquals("东湖公园北门", trip(20003L).getEndAddress());

        // A destination change from the passenger closes the navigation.
        views.ivChat.performClick();
        JourneyNaviActivity navi = open(JourneyNaviActivity.class, TestBackend.nextStarted());
        // The same push type 17 as in the first test, which here also closes the open navigation.
        push("{\"uniquelyId\":150003,\"pushType\":17,\"orderId\":20003,\"endAddress\":\"软件园C区\","
                + "\"endAddressDetail\":\"高新区天府三街218号\",\"endLatitude\":30.548,\"endLongitude\":104.06}");
        waitFor(navi::isFinishing);
        assertTrue(navi.isFinishing());
        assertEquals("软件园C区", views.tvDept.getText().toString());

        // Cancelled meanwhile from the order's details, the next slide is refused as a cancelled
        // order, and the dialog only closes the journey.
        await(repo().cancelOrder(20003L, "乘客联系不上"));
        swipe(views.hsvJourney);
        // Waits for a dialog that has a content view, since the latest dialog may be one without
        // it.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.app_dialog_tv_content) != null);
        Dialog cancelled = ShadowDialog.getLatestDialog();
        assertEquals("该订单已被取消，原因是：订单已取消", ((TextView) cancelled.findViewById(R.id.app_dialog_tv_content)).getText().toString());
        cancelled.findViewById(R.id.app_dialog_tv_confirm).performClick();
        // Unlike the passenger's cancel push, this dialog only finishes the journey and starts no
        // details screen.
        assertTrue(journey.isFinishing());
    }
}
