/*
 * Exercises the home list of MainActivity against the seeded backend: header counters, the booked
 * order, the dispatch and message rows, pull to refresh, the unfinished-order dialogs and a new
 * driver's empty home. Rows come from Screens.row, which scrolls the list and lays it out. Dialogs
 * come from showing, which returns the last CommonDialog still on screen. Each click is followed
 * by reading the next started intent, so the tests check both the screen class and the extras the
 * row passed on.
 */
package com.dravibex.driver.module.main.frag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.driver.BackendTest;
import com.dravibex.driver.R;
import com.dravibex.driver.TestBackend;
import com.dravibex.driver.app.RepositoryProvider;
import com.dravibex.driver.data.entity.IndexPageDriverDispatchBean;
import com.dravibex.driver.data.entity.UnfinishedOrderItemBean;
import com.dravibex.driver.module.driver.NearByDriversActivity;
import com.dravibex.driver.module.driver.dispatch.DriverDispatchActivity;
import com.dravibex.driver.module.main.MainActivity;
import com.dravibex.driver.module.main.MainShellJobsTest;
import com.dravibex.driver.module.my.Screens;
import com.dravibex.driver.module.my.assessment.AssessmentActivity;
import com.dravibex.driver.module.my.bill.BillActivity;
import com.dravibex.driver.module.my.msg.SystemMsgDetailsActivity;
import com.dravibex.driver.module.order.CreateDjOrderActivity;
import com.dravibex.driver.module.order.OrderDetailsActivity;
import com.dravibex.driver.module.order.OrderJourneyActivity;
import com.dravibex.driver.module.order.OrderSettlementActivity;
import com.fenvatia.dialog.CommonDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Home tab: counters, dispatch, messages and booked orders, unfinished orders, the update check. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabJobsTest extends BackendTest {
    @After
    public void close() {
        TestBackend.closeScreens();
    }

    /** The home list's row at a position, scrolled into view. */
    static View row(MainActivity screen, int position) {
        return Screens.row(screen.findViewById(R.id.recyerView), position);
    }

    /** The message dialog on top, if one shows. */
    static Dialog showing() {
        // Walks all shown dialogs in order and keeps the last one that is a CommonDialog and still
        // showing. Returns null when none qualify.
        Dialog top = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof CommonDialog && d.isShowing()) {
                top = d;
            }
        }
        return top;
    }

    static String title(View row) {
        return ((TextView) row.findViewById(R.id.tv_main_sys_title)).getText().toString();
    }

    static String opened(View view) throws InterruptedException {
        view.performClick();
        // Returns the class name of the activity the click started.
        return TestBackend.nextStarted().getComponent().getClassName();
    }

    @Test
    public void countersAndItemsOpenTheirScreens() throws Exception {
        Intent main = TestBackend.signIn();
        // Goes offline through the server first, so that the create-order tap below is refused.
        TestBackend.await(RepositoryProvider.provideRepository().downLine()); // offline, whatever an earlier test left
        MainActivity screen = MainShellJobsTest.home(main);
        RecyclerView list = screen.findViewById(R.id.recyerView);
        // While offline, create order only shows a toast and starts nothing.
        row(screen, 0).findViewById(R.id.cl_createOrder).performClick();
        assertEquals("请先开始接单再创建订单", ShadowToast.getTextOfLatestToast());
        // header, the booked order, the dispatch, two unread messages
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals(AssessmentActivity.class.getName(), opened(row(screen, 0).findViewById(R.id.tv_complete_order)));
        assertEquals(BillActivity.class.getName(), opened(row(screen, 0).findViewById(R.id.tv_daily_order_amount)));
        assertEquals(NearByDriversActivity.class.getName(), opened(row(screen, 0).findViewById(R.id.sl_nearby_driver)));

        // Row 1 is the booked order; its id travels as a long extra.
        row(screen, 1).performClick();
        Intent booked = TestBackend.nextStarted();
        assertEquals(OrderDetailsActivity.class.getName(), booked.getComponent().getClassName());
        assertEquals(20003L, booked.getLongExtra("PARM_ORDER_ID", 0));
        // opening a booked order put the driver online, which creating an order needs
        TestBackend.waitFor(() -> screen.findViewById(R.id.tv_listen_order).isSelected());
        // Now online, the same create-order tap opens the order form.
        assertEquals(CreateDjOrderActivity.class.getName(), opened(row(screen, 0).findViewById(R.id.cl_createOrder)));

        row(screen, 2).performClick();
        Intent dispatch = TestBackend.nextStarted();
        assertEquals(DriverDispatchActivity.class.getName(), dispatch.getComponent().getClassName());
        // The dispatch row passes its whole bean as a parcelable extra.
        assertEquals("城南高铁站", dispatch.<IndexPageDriverDispatchBean>getParcelableExtra("PARM_INDEXPAGEDRIVERDISPATCH_BEAN").getEndAddress());

        row(screen, 3).performClick();
        Intent message = TestBackend.nextStarted();
        assertEquals(SystemMsgDetailsActivity.class.getName(), message.getComponent().getClassName());
        assertEquals("夜间出车提醒", message.getStringExtra("PARM_SYSTEM_MSG_TITLE"));
        // a pull to refresh reloads: the message read is no longer offered
        SmartRefreshLayout refresh = (SmartRefreshLayout) list.getParent();
        refresh.autoRefresh();
        // Waits for the refresh to end and for row 3 to hold the other message. The count then
        // drops from 5 to 4 because the message just read is gone.
        TestBackend.waitFor(() -> !refresh.isRefreshing() && "冲单奖励到账".equals(title(row(screen, 3))));
        assertEquals(4, list.getAdapter().getItemCount());
        // The delete icon removes the row from the adapter at once, taking the count from 4 to 3.
        row(screen, 3).findViewById(R.id.iv_main_sys_delete).performClick();
        assertEquals(3, list.getAdapter().getItemCount());
        TestBackend.waitFor(() -> false);
        // After the wait, the server also reports no messages left.
        assertTrue(TestBackend.await(RepositoryProvider.provideRepository().getIndexPageData()).getData().getDriverMessages().isEmpty());
    }

    @Test
    public void unfinishedOrdersOfferToContinueTheTripThenTheSettlement() throws Exception {
        MainActivity screen = MainShellJobsTest.home(TestBackend.signIn());
        // The offer is shown at start-up because the seeded driver has an unfinished trip.
        Dialog offer = showing();
        assertEquals("您有行程正在进行中", ((TextView) offer.findViewById(R.id.app_dialog_tv_content)).getText().toString());
        offer.findViewById(R.id.app_dialog_tv_confirm).performClick();
        Intent trip = TestBackend.nextStarted();
        assertEquals(OrderJourneyActivity.class.getName(), trip.getComponent().getClassName());
        // The trip screen receives the unfinished order as a parcelable extra.
        assertEquals("DJ202004", trip.<UnfinishedOrderItemBean>getParcelableExtra("PARM_UNFINISHED_ORDER_ITEM_BEAN").getOrderNo());

        // the trip has reached its destination; the next refresh offers the settlement
        TestBackend.await(RepositoryProvider.provideRepository().arrivedEnd(20004L));
        ((SmartRefreshLayout) ((View) screen.findViewById(R.id.recyerView).getParent())).autoRefresh();
        // The server has marked order 20004 as arrived, and the refresh reloads the home data
        // until a message dialog appears.
        TestBackend.waitFor(() -> showing() != null);
        Dialog settle = showing();
        assertEquals("您有一个未结算订单", ((TextView) settle.findViewById(R.id.app_dialog_tv_content)).getText().toString());
        settle.findViewById(R.id.app_dialog_tv_confirm).performClick();
        Intent settlement = TestBackend.nextStarted();
        assertEquals(OrderSettlementActivity.class.getName(), settlement.getComponent().getClassName());
        // The unfinished order handed to the settlement screen now has status 51.
        assertEquals(51, settlement.<UnfinishedOrderItemBean>getParcelableExtra("PARM_UNFINISHED_ORDER_ITEM_BEAN").getStatus());
    }

    /** A new driver: only the header, nothing to continue, no newer version, no designated-driving entries. */
    @Test
    public void anEmptyHomeOffersNothing() throws Exception {
        MainShellJobsTest.signInNewDriver(server, "13833334444");
        MainActivity screen = MainShellJobsTest.home(new Intent());

        RecyclerView list = screen.findViewById(R.id.recyerView);
        // A driver with no data gets only the header row.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("0", ((TextView) row(screen, 0).findViewById(R.id.tv_complete_order)).getText().toString());
        assertNull(showing());
        // isShown is false when the view or any ancestor is not visible, so these entries are
        // hidden for a new driver.
        assertFalse(row(screen, 0).findViewById(R.id.cl_createOrder).isShown());
        assertFalse(row(screen, 0).findViewById(R.id.sl_nearby_driver).isShown());
    }
}
