/*
 * Drives orders through the details screen against the test backend: starting and ending a booked
 * trip, pressing for and taking payment, cancelling, and the links to cost, complaint, chat and
 * calls. Each test signs in and goes online through OrderJobs, and changes the order on the server
 * where a step isn't reached through the screen. It then opens details, clicks its views and
 * checks the labels, the screens started and the server's status. details is shared with the other
 * order tests, and status reads the server once where OrderJobs.status polls.
 */
package com.dravibex.driver.module.order;

import static com.dravibex.driver.module.order.Trips.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dravibex.driver.BackendTest;
import com.dravibex.driver.R;
import com.dravibex.driver.TestBackend;
import com.dravibex.driver.app.RepositoryProvider;
import com.dravibex.driver.data.DataRepository;
import com.dravibex.driver.data.entity.UnfinishedOrderItemBean;
import com.dravibex.driver.databinding.OrderDetailBinding;
import com.dravibex.driver.module.im.ChatActivity;
import com.dravibex.driver.module.my.advice.ComplaintsDetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Order details, with the driver-pays popup and the dialogs it opens. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailsJobsTest extends BackendTest {
    @After
    public void closeScreens() {
        TestBackend.closeScreens();
    }

    /** An order's details screen once it has loaded. */
    public static OrderDetailsActivity details(long orderId) throws Exception {
        OrderDetailsActivity screen = TestBackend.openScreen(OrderDetailsActivity.class, new Intent().putExtra("PARM_ORDER_ID", orderId));
        OrderDetailBinding views = TestBackend.binding(screen);
        // The status label is filled from the server's answer, so non-empty text marks the screen
        // as loaded; tests read the other labels only after this.
        TestBackend.waitFor(() -> views.tvValue4.getText().length() > 0);
        return screen;
    }

    static int status(long orderId) throws Exception {
        // A single read with no retry, used where the status is expected to stay as it was.
        return TestBackend.await(RepositoryProvider.provideRepository().getOrderAllDetail(orderId)).getData().getStatus();
    }

    @Test
    public void aBookedLineTripStartsAndArrivesFromItsDetails() throws Exception {
        OrderJobs.signInAndGoOnline();
        OrderJobs.accept(20002);
        OrderDetailBinding views = TestBackend.binding(details(20002));
        assertEquals("待出发", views.tvValue4.getText().toString());
        assertTrue(views.tvValue5.getText().toString().startsWith("距离出发时间还有"));
        assertEquals("北城汽车客运站", views.tvValue10.getText().toString());
        assertEquals("车停在地下车库B2层", views.tvValue9.getText().toString());

        views.btnAction.performClick();
        // Each click goes to the server and the screen redraws afterwards, so the new label is
        // awaited before the button is read. OrderJobs.status polls until the expected value, so a
        // late server update still passes.
        TestBackend.waitFor(() -> views.tvValue4.getText().toString().equals("行程中"));
        assertEquals("到达目的地", views.btnAction.getText().toString());
        assertEquals(41, OrderJobs.status(20002, 41));
        views.btnAction.performClick();
        // After the second click the action button is hidden rather than relabelled, so its
        // visibility marks the step as done.
        TestBackend.waitFor(() -> views.btnAction.getVisibility() == View.GONE);
        assertEquals("已完成", views.tvValue4.getText().toString());
        assertEquals(51, OrderJobs.status(20002, 51));
    }

    @Test
    public void anOrderAwaitingPaymentIsPressedForAndPaidFromTheBalance() throws Exception {
        OrderJobs.signInAndGoOnline();
        OrderJobs.accept(20001);
        OrderJobs.awaitPayment(20001, 0);
        DataRepository repository = RepositoryProvider.provideRepository();
        // Read before paying so the balance change can be checked against it.
        double balance = TestBackend.await(repository.getAccountBalance()).getData().getBalance();
        OrderDetailBinding views = TestBackend.binding(details(20001));
        assertEquals("待支付", views.tvValue4.getText().toString());
        // The fare label holds a bare number, parsed here to compute the expected balance.
        double fare = Double.parseDouble(views.tvValue3.getText().toString());

        views.tvLabel1.performClick();
        TestBackend.waitFor(() -> "催款成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("催款成功", ShadowToast.getTextOfLatestToast());
        views.tvValue8.performClick();
        TestBackend.waitFor(() -> popup() != null);
        // iv_a is visible here, and hidden when the balance can't cover the amount, as in the next
        // test.
        assertEquals(View.VISIBLE, popup(R.id.iv_a).getVisibility());
        assertEquals("(余额" + balance + "元)", ((TextView) popup(R.id.tv_account_balance)).getText().toString());
        popup(R.id.tv_pay).performClick();
        TestBackend.waitFor(() -> views.tvValue4.getText().toString().equals("已完成"));
        assertEquals("已完成", views.tvValue4.getText().toString());
        assertEquals(71, OrderJobs.status(20001, 71));
        // The fare leaves the balance and 0.8 of it comes back, so a fare of 10.00 leaves the
        // balance 2.00 lower; the 0.011 tolerance allows for amounts rounded to cents.
        assertEquals(balance - fare + fare * 0.8, TestBackend.await(repository.getAccountBalance()).getData().getBalance(), 0.011);
    }

    @Test
    public void aBalanceTooSmallLeavesOnlyOnlinePaymentWhichStaysUnpaid() throws Exception {
        OrderJobs.signInAndGoOnline();
        // 2000 is set as the amount to collect, more than the balance covers, so no balance row is
        // offered.
        OrderJobs.awaitPayment(20003, 2000);
        OrderDetailBinding views = TestBackend.binding(details(20003));
        views.tvValue8.performClick();
        TestBackend.waitFor(() -> popup() != null);
        assertEquals(View.GONE, popup(R.id.iv_a).getVisibility());
        // The amount is a double, so it prints as 2000.0.
        assertEquals("确认支付 2000.0元", ((TextView) popup(R.id.tv_pay)).getText().toString());
        popup(R.id.tv_pay).performClick(); // WeChat, the first row offered
        // A condition that never holds keeps waitFor going for its whole wait, so the status is
        // read only after the payment attempt has had time to act.
        TestBackend.waitFor(() -> false);
        assertEquals(61, status(20003));
        assertEquals("待支付", views.tvValue4.getText().toString());
    }

    @Test
    public void anExpressOrderIsCancelledWithTheServersCancelInfo() throws Exception {
        OrderJobs.signInAndGoOnline();
        // This order is taken by its string number rather than by id, through the other
        // acceptOrder overload.
        assertEquals(200, TestBackend.await(RepositoryProvider.provideRepository().acceptOrder("B202011")).getCode());
        OrderDetailsActivity screen = details(20011);
        OrderDetailBinding views = TestBackend.binding(screen);
        assertEquals(View.VISIBLE, views.stvTop.getVisibility());
        views.stvTop.performClick();
        // Another dialog may be the latest one at first, so the wait also needs the cancel view to
        // exist in it.
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.app_dialog_tv_cancel) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.app_dialog_tv_content)).getText().toString().startsWith("取消后将计入您的取消次数"));
        // The confirm button keeps the order, so cancelling goes through app_dialog_tv_cancel.
        assertEquals("暂不取消", ((TextView) dialog.findViewById(R.id.app_dialog_tv_confirm)).getText().toString());
        dialog.findViewById(R.id.app_dialog_tv_cancel).performClick();
        TestBackend.waitFor(screen::isFinishing);
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        // 1 is the server's status once the cancellation has gone through.
        assertEquals(1, OrderJobs.status(20011, 1));
    }

    @Test
    public void detailsOpenCostComplaintChatAndTheCallDialogs() throws Exception {
        OrderJobs.signInAndGoOnline();
        OrderDetailBinding views = TestBackend.binding(details(20007));
        views.clSection1.performClick();
        // started consumes and drops other starts, so each click's intent is looked for right
        // after that click.
        assertEquals(20007, OrderJobs.started(OrderCostDetailsActivity.class, 1).getLongExtra("PARM_ORDER_ID", 0));
        views.stvMiddle.performClick();
        assertEquals("50001", OrderJobs.started(ComplaintsDetailsActivity.class, 1).getStringExtra("PARM_COMPLAINTS_DETAILS_ID"));
        views.stvBottom.performClick();
        assertEquals("4000000000", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.app_dialog_tv_content)).getText().toString());

        // A second order is opened on top, and views now refers to its screen.
        views = TestBackend.binding(details(20004));
        views.ivIcon1.performClick();
        Dialog call = ShadowDialog.getLatestDialog();
        assertEquals("13900000004", ((TextView) call.findViewById(R.id.app_dialog_tv_content)).getText().toString());
        // The permission is granted before confirming, so the click can start the dial intent
        // checked next.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        call.findViewById(R.id.app_dialog_tv_confirm).performClick(); // 呼叫
        Intent dial = TestBackend.nextStarted();
        assertEquals("tel:13900000004", dial.getDataString());
        views.ivIcon2.performClick();
        Intent chat = OrderJobs.started(ChatActivity.class, 3);
        assertEquals("user00000004", chat.getStringExtra("PARAM_TARGET_APP_ID"));
        views.btnAction.performClick();
        UnfinishedOrderItemBean trip = OrderJobs.started(OrderJourneyActivity.class, 3).getParcelableExtra("PARM_UNFINISHED_ORDER_ITEM_BEAN");
        assertEquals(41, trip.getStatus());
        // Once the journey has been opened, the action row is no longer visible.
        assertFalse(views.llActions.getVisibility() == View.VISIBLE);
    }
}
