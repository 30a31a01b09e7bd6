package com.dravibex.driver.module.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.dravibex.driver.BackendTest;
import com.dravibex.driver.R;
import com.dravibex.driver.TestBackend;
import com.dravibex.driver.app.RepositoryProvider;
import com.dravibex.driver.data.DataRepository;
import com.dravibex.driver.databinding.OrderDetailBinding;
import com.dravibex.driver.databinding.OrderSettlementBaseBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J53: at settlement, who pays (PaymentTypePopup2) and the driver paying (DriverPayPopup2). */
@RunWith(RobolectricTestRunner.class)
public class PaymentPopupsJobsTest extends BackendTest {
    @After
    public void closeScreens() {
        OrderJobs.closeAll();
    }

    /** The driver's order driven to its destination; its details open settlement, where the fare is confirmed by a swipe. */
    static OrderSettlementBaseBinding confirmFare(long orderId) throws Exception {
        DataRepository repository = RepositoryProvider.provideRepository();
        assertEquals(200, TestBackend.await(repository.goToEndLocation(orderId)).getCode());
        assertEquals(200, TestBackend.await(repository.arrivedEnd(orderId)).getCode());
        OrderDetailBinding details = TestBackend.binding(OrderDetailsJobsTest.details(orderId));
        details.btnAction.performClick();
        OrderSettlementBaseBinding views = TestBackend.binding(OrderJobs.open(OrderSettlementActivity.class, OrderJobs.started(OrderSettlementActivity.class, 3)));
        TestBackend.waitFor(() -> views.tvSlideText.getText().toString().startsWith("确认费用("));
        swipe(views.horizontalScrollView);
        return views;
    }

    static void swipe(View slider) {
        long t = SystemClock.uptimeMillis();
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_MOVE, 450, 10, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, 450, 10, 0));
    }

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void theDriverPaysTheFareFromTheBalance() throws Exception {
        OrderJobs.signInAndGoOnline();
        OrderJobs.accept(20001);
        confirmFare(20001);
        PopupWindow whoPays = popup();
        whoPays.getContentView().findViewById(R.id.stv_driver_pay).performClick();
        assertFalse(whoPays.isShowing());
        TestBackend.waitFor(() -> popup() != whoPays);
        popup().getContentView().findViewById(R.id.tv_pay).performClick(); // the balance row, offered first
        assertEquals(71, OrderJobs.status(20001, 71));
    }

    @Test
    public void thePassengerPaysLaterAndCancelOnlyCloses() throws Exception {
        OrderJobs.signInAndGoOnline();
        OrderSettlementBaseBinding views = confirmFare(20003);
        popup().getContentView().findViewById(R.id.stv_cancel).performClick();
        assertFalse(popup().isShowing());
        assertEquals(51, OrderDetailsJobsTest.status(20003));
        swipe(views.horizontalScrollView);
        popup().getContentView().findViewById(R.id.stv_passengers_pay).performClick();
        assertEquals(61, OrderJobs.status(20003, 61));
    }
}
