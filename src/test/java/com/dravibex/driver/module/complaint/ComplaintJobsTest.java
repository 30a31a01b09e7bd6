/*
 * Drives ComplaintActivity through three flows: a complaint on a paid order opened from its
 * details, the cancelling of a booked order, and the form's own rules. tap() clicks a view and
 * checks which screen the started intent targets. form() waits for the reason list to load before
 * any row is used. The screen's mode comes from the extras PARM_ORDER_ID, PARM_FORM_TYPE and
 * PARM_BIGTYPE_ID, either carried by the tapped order button or set directly. Results are checked
 * through toasts, dialogs, an EventBus event and the order as the repository returns it
 * afterwards.
 */
package com.dravibex.driver.module.complaint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.dravibex.driver.BackendTest;
import com.dravibex.driver.R;
import com.dravibex.driver.TestBackend;
import com.dravibex.driver.app.RepositoryProvider;
import com.dravibex.driver.data.entity.OrderAllDetailBean;
import com.dravibex.driver.databinding.ComplaintActivityBinding;
import com.dravibex.driver.databinding.CustomerServiceReplayBaseBinding;
import com.dravibex.driver.databinding.OrderDetailBinding;
import com.dravibex.driver.model.push.EmptyMarkerThree;
import com.dravibex.driver.module.my.Screens;
import com.dravibex.driver.module.my.advice.ComplaintsDetailsActivity;
import com.dravibex.driver.module.order.OrderDetailsActivity;
import com.dravibex.driver.module.order.OrderDetailsActivityVM;
import com.dravibex.driver.module.order.OrderDetailsJobsTest;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ComplaintJobsTest extends BackendTest {
    /** The intent a tapped row sent, checked to go to the given screen. */
    private static Intent tap(View row, Class<?> next) throws InterruptedException {
        row.performClick();
        // TestBackend.nextStarted() gives the intent the click started, and the test then opens
        // the target screen itself with that intent.
        Intent intent = TestBackend.nextStarted();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static ComplaintActivityBinding form(ComplaintActivity screen) throws InterruptedException {
        ComplaintActivityBinding views = TestBackend.binding(screen);
        // The reasons arrive from a request, so tapping rows before the adapter is set would find
        // nothing to select.
        TestBackend.waitFor(() -> views.rlvComplaint.getAdapter() != null);
        return views;
    }

    /** Two reasons and a note complain about a paid order; the order's details then open the complaint. */
    @Test
    public void aComplaintWithReasonsIsSubmittedAndThenShownFromTheOrder() throws Exception {
        TestBackend.signIn();
        OrderDetailsActivity order = OrderDetailsJobsTest.details(20005);
        OrderDetailBinding orderViews = TestBackend.binding(order);
        // On paid order 20005, the middle button opens the complaint form while no complaint
        // exists yet.
        ComplaintActivity screen = TestBackend.open(ComplaintActivity.class, tap(orderViews.stvMiddle, ComplaintActivity.class));
        ComplaintActivityBinding views = form(screen);
        assertEquals(5, views.rlvComplaint.getAdapter().getItemCount());
        // In complaint mode both taps stay selected, unlike the cancel flow below.
        Screens.tapRow(views.rlvComplaint, 0);
        Screens.tapRow(views.rlvComplaint, 1);
        views.etContent.setText("多次催促");
        // The counter counts the note's characters against 300: the four-character note gives
        // "4/300".
        assertEquals("4/300", views.tvNumber.getText().toString());
        views.tvCommit.performClick();
        // Submitting finishes the form once the request returns, so the test waits for that before
        // reading the toast.
        TestBackend.waitFor(screen::isFinishing);
        assertEquals("投诉已提交，我们会尽快处理", ShadowToast.getTextOfLatestToast());

        // The order screen's view model is taken from the order activity, which is still open, so
        // the test sees its reload after the complaint.
        OrderDetailsActivityVM shown = new ViewModelProvider(order).get(OrderDetailsActivityVM.class);
        // The order is reloaded on the complaint's event, and isComplainFlag turns "Y".
        TestBackend.waitFor(() -> "Y".equals(shown.orderAllDetailLiveData.getValue().getData().getIsComplainFlag())); // reloaded on the complaint's event
        Intent open = tap(orderViews.stvMiddle, ComplaintsDetailsActivity.class);
        // With a complaint on file, the same button opens ComplaintsDetailsActivity with
        // PARM_FORM_TYPE 1.
        assertEquals(1, open.getIntExtra("PARM_FORM_TYPE", 0));
        CustomerServiceReplayBaseBinding detail = TestBackend.binding(TestBackend.open(ComplaintsDetailsActivity.class, open));
        TestBackend.waitFor(() -> detail.tvExpandContent.getText().length() > 0);
        // The shown text is the two chosen reason labels and the note joined by commas, in the
        // order they were picked.
        assertEquals("乘客迟到较久,乘客态度恶劣,多次催促", detail.tvExpandContent.getText().toString());
        assertEquals("处理中...", detail.tvStatus.getText().toString());
    }

    /** A booked order is cancelled with one reason (driver/order/cancelOrder); the journey screen's close event goes out. */
    @Test
    public void aBookedOrderIsCancelledWithAReason() throws Exception {
        TestBackend.signIn();
        Events events = new Events();
        // The subscriber is registered before the cancel, so the EmptyMarkerThree post is caught,
        // and it is unregistered once seen so later tests do not receive events.
        EventBus.getDefault().register(events);
        // On booked order 20003, the top button opens the form in cancel mode.
        ComplaintActivity screen = TestBackend.open(ComplaintActivity.class, tap(((OrderDetailBinding) TestBackend.binding(OrderDetailsJobsTest.details(20003))).stvTop, ComplaintActivity.class));
        ComplaintActivityBinding views = form(screen);
        Screens.tapRow(views.rlvComplaint, 0);
        Screens.tapRow(views.rlvComplaint, 1); // one reason at a time
        views.tvCommit.performClick();
        TestBackend.waitFor(() -> !events.closed.isEmpty());
        EventBus.getDefault().unregister(events);
        // After the cancel, a dialog reports the order as cancelled, and confirming it finishes
        // the form.
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(Screens.text(done.getWindow().getDecorView()).contains("订单已取消"));
        done.findViewById(R.id.app_dialog_tv_confirm).performClick();
        assertTrue(screen.isFinishing());
        OrderAllDetailBean cancelled = TestBackend.await(RepositoryProvider.provideRepository().getOrderAllDetail(20003)).getData();
        // Reading the order back gives status 97 and a single reason stored with a trailing comma,
        // so only one reason was sent.
        assertEquals(97, cancelled.getStatus());
        assertEquals("联系不上乘客,", cancelled.getCancelReason());
    }

    /** Rules: nothing chosen or typed is refused here; a started trip cannot be cancelled; the counter turns red past 300. */
    @Test
    public void complaintFormRules() throws Exception {
        TestBackend.signIn();
        // Form type 2 with PARM_BIGTYPE_ID 2 for order 20004 opens the cancel form on an order
        // whose trip has started.
        ComplaintActivity screen = TestBackend.open(ComplaintActivity.class, new Intent().putExtra("PARM_ORDER_ID", 20004L).putExtra("PARM_FORM_TYPE", 2).putExtra("PARM_BIGTYPE_ID", 2));
        ComplaintActivityBinding views = form(screen);
        views.tvCommit.performClick();
        // With nothing chosen or typed, the toast appears with no request sent.
        assertEquals("请选择或输入投诉原因", ShadowToast.getTextOfLatestToast());
        Screens.tapRow(views.rlvComplaint, 2);
        views.tvCommit.performClick();
        // The refusal comes from the server, so the test waits for its toast instead of reading it
        // at once.
        TestBackend.waitFor(() -> "行程已开始，不能取消订单".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("行程已开始，不能取消订单", ShadowToast.getTextOfLatestToast());
        // A refused cancel leaves the form open.
        assertFalse(screen.isFinishing());

        ComplaintActivityBinding complaint = form(TestBackend.open(ComplaintActivity.class, new Intent().putExtra("PARM_ORDER_ID", 20006L).putExtra("PARM_FORM_TYPE", 1)));
        // new char[301] holds 301 '\0' characters, and replace turns them into 301 copies of one
        // character, one over the 300 limit.
        complaint.etContent.setText(new String(new char[301]).replace('\0', '字'));
        assertEquals("301/300", complaint.tvNumber.getText().toString());
        assertEquals(Color.RED, complaint.tvNumber.getCurrentTextColor());
        complaint.etContent.setText("短");
        // Going back under the limit restores the normal counter colour.
        assertNotEquals(Color.RED, complaint.tvNumber.getCurrentTextColor());
    }

    public static class Events {
        final List<Object> closed = new ArrayList<>();

        @Subscribe
        public void onClose(EmptyMarkerThree event) {
            closed.add(event);
        }
    }
}
