/*
 * Checks the popups that follow the fare swipe on settlement: the who-pays choice, the driver
 * paying from the balance, and cancelling. confirmFare moves the order to its destination on the
 * server, opens settlement from the details screen and swipes, leaving the who-pays popup showing.
 * Each test then works the popups through Trips.popup and reads the server status.
 */
package com.dravibex.driver.module.order;

import static com.dravibex.driver.module.order.Trips.openSettlement;
import static com.dravibex.driver.module.order.Trips.passengerPays;
import static com.dravibex.driver.module.order.Trips.popup;
import static com.dravibex.driver.module.order.Trips.swipe;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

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

/** At settlement, who pays (PaymentTypePopup2) and the driver paying (DriverPayPopup2). */
@RunWith(RobolectricTestRunner.class)
public class PaymentPopupsJobsTest extends BackendTest {
    @After
    public void closeScreens() {
        TestBackend.closeScreens();
    }

    /** The driver's order driven to its destination; its details open settlement, where the fare is confirmed by a swipe. */
    static OrderSettlementActivity confirmFare(long orderId) throws Exception {
        DataRepository repository = RepositoryProvider.provideRepository();
        assertEquals(200, TestBackend.await(repository.goToEndLocation(orderId)).getCode());
        assertEquals(200, TestBackend.await(repository.arrivedEnd(orderId)).getCode());
        OrderDetailBinding details = TestBackend.binding(OrderDetailsJobsTest.details(orderId));
        details.btnAction.performClick();
        // The settlement intent is awaited for up to three seconds and then opened by the test.
        OrderSettlementActivity settlement = openSettlement(OrderJobs.started(OrderSettlementActivity.class, 3));
        swipe(TestBackend.<OrderSettlementBaseBinding>binding(settlement).horizontalScrollView);
        return settlement;
    }

    @Test
    public void theDriverPaysTheFareFromTheBalance() throws Exception {
        OrderJobs.signInAndGoOnline();
        OrderJobs.accept(20001);
        confirmFare(20001);
        PopupWindow whoPays = popup();
        whoPays.getContentView().findViewById(R.id.stv_driver_pay).performClick();
        // Choosing the driver closes this popup at once and the next one comes later, so the wait
        // is for popup() to return a different window.
        assertFalse(whoPays.isShowing());
        TestBackend.waitFor(() -> popup() != whoPays);
        popup(R.id.tv_pay).performClick(); // the balance row, offered first
        assertEquals(71, OrderJobs.status(20001, 71));
    }

    @Test
    public void thePassengerPaysLaterAndCancelOnlyCloses() throws Exception {
        OrderJobs.signInAndGoOnline();
        OrderSettlementActivity settlement = confirmFare(20003);
        popup(R.id.stv_cancel).performClick();
        assertFalse(popup().isShowing());
        // Cancelling changes nothing on the server, so a single read must still give 51.
        assertEquals(51, OrderDetailsJobsTest.status(20003));
        passengerPays(settlement);
        assertEquals(61, OrderJobs.status(20003, 61));
    }
}
