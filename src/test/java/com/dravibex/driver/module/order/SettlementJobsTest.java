package com.dravibex.driver.module.order;

import static com.dravibex.driver.TestBackend.await;
import static com.dravibex.driver.TestBackend.waitFor;
import static com.dravibex.driver.module.order.Trips.acceptedTrip;
import static com.dravibex.driver.module.order.Trips.driveToSettlement;
import static com.dravibex.driver.module.order.Trips.open;
import static com.dravibex.driver.module.order.Trips.openJourney;
import static com.dravibex.driver.module.order.Trips.repo;
import static com.dravibex.driver.module.order.Trips.swipe;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.dravibex.driver.R;
import com.dravibex.driver.TestBackend;
import com.dravibex.driver.data.entity.UnfinishedOrderItemBean;
import com.dravibex.driver.databinding.OrderSettlementBaseBinding;

import backend.BackendServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Settlement (J17): the fare of the trip the journey ended, and who pays it. */
@RunWith(RobolectricTestRunner.class)
public class SettlementJobsTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestBackend.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void closeScreens() {
        Trips.closeScreens();
    }

    static View popup(int id) {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return window.getContentView().findViewById(id);
    }

    @Test
    public void theDriverEndsTheTripAndPaysTheFareFromTheBalance() throws Exception {
        UnfinishedOrderItemBean trip = acceptedTrip(20001L);
        Intent sent = driveToSettlement(openJourney(trip), trip, new double[]{30.64, 104.062}, new double[]{30.60, 104.061});
        OrderSettlementActivity settlement = open(OrderSettlementActivity.class, sent);
        OrderSettlementBaseBinding views = TestBackend.binding(settlement);
        waitFor(() -> views.tvSlideText.getText().toString().startsWith("确认费用("));
        System.out.println("DBG " + views.tvSlideText.getText() + " " + views.tvAmount.getText() + " " + views.rvCostItem.getAdapter().getItemCount());
        double before = await(repo().getAccountBalance()).getData().getBalance();
        swipe(views.horizontalScrollView);
        popup(R.id.stv_driver_pay).performClick();
        waitFor(() -> false);
        System.out.println("DBG " + ShadowToast.getTextOfLatestToast());
        popup(R.id.tv_pay).performClick();
        waitFor(settlement::isFinishing);
        System.out.println("DBG " + settlement.isFinishing() + " " + before + " " + await(repo().getAccountBalance()).getData().getBalance());
    }

    @Test
    public void aTaxiFareIsTypedAndThePassengerPays() throws Exception {
        UnfinishedOrderItemBean trip = acceptedTrip(20011L);
        Intent sent = driveToSettlement(openJourney(trip), trip);
        System.out.println("DBG sent " + sent);
        OrderSettlementActivity settlement = open(OrderSettlementActivity.class, sent);
        OrderSettlementBaseBinding views = TestBackend.binding(settlement);
        swipe(views.horizontalScrollView);
        System.out.println("DBG " + ShadowToast.getTextOfLatestToast());
        views.etAmount.setText("0");
        swipe(views.horizontalScrollView);
        System.out.println("DBG " + ShadowToast.getTextOfLatestToast());
        views.etAmount.setText("5000");
        swipe(views.horizontalScrollView);
        popup(R.id.stv_driver_pay).performClick();
        waitFor(() -> false);
        System.out.println("DBG " + popup(R.id.iv_a).getVisibility() + " " + ((android.widget.TextView) popup(R.id.tv_pay)).getText());
        popup(R.id.stv_close).performClick();
        views.etAmount.setText("36.5");
        swipe(views.horizontalScrollView);
        popup(R.id.stv_passengers_pay).performClick();
        waitFor(settlement::isFinishing);
        System.out.println("DBG " + settlement.isFinishing() + " " + Trips.trip(20011L).getStatus() + " " + Trips.trip(20011L).getActuralPrice());
    }
}
