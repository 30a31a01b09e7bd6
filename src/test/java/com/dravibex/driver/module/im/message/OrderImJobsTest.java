package com.dravibex.driver.module.im.message;

import static com.dravibex.driver.TestBackend.waitFor;
import static com.dravibex.driver.module.order.Trips.acceptedTrip;
import static com.dravibex.driver.module.order.Trips.driveToSettlement;
import static com.dravibex.driver.module.order.Trips.open;
import static com.dravibex.driver.module.order.Trips.openJourney;
import static com.dravibex.driver.module.order.Trips.swipe;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.JMessageServer;

import com.dravibex.driver.R;
import com.dravibex.driver.TestBackend;
import com.dravibex.driver.data.entity.UnfinishedOrderItemBean;
import com.dravibex.driver.databinding.MapHomeBaseBinding;
import com.dravibex.driver.databinding.OrderSettlementBaseBinding;
import com.dravibex.driver.module.im.ChatActivity;
import com.dravibex.driver.module.order.OrderJourneyActivity;
import com.dravibex.driver.module.order.OrderSettlementActivity;
import com.dravibex.driver.module.order.Trips;

import backend.BackendServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** IM session and order messages (J62): the driver's IM login, and what the passenger's app is told. */
@RunWith(RobolectricTestRunner.class)
public class OrderImJobsTest {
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

    @Test
    public void explore() throws Exception {
        JMessageServer.registerUser("user00000001", "imDJ202001", "passenger");
        UnfinishedOrderItemBean trip = acceptedTrip(20001L);
        OrderJourneyActivity journey = openJourney(trip);
        MapHomeBaseBinding views = TestBackend.binding(journey);
        views.ivEnd.performClick();
        Intent chat = TestBackend.nextStarted();
        System.out.println("DBG " + chat + " " + chat.getExtras() + " " + JMessageClient.getMyInfo());
        Intent sent = driveToSettlement(journey, trip);
        OrderSettlementActivity settlement = open(OrderSettlementActivity.class, sent);
        OrderSettlementBaseBinding sviews = TestBackend.binding(settlement);
        waitFor(() -> sviews.tvSlideText.getText().toString().startsWith("确认费用("));
        swipe(sviews.horizontalScrollView);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.stv_passengers_pay).performClick();
        waitFor(settlement::isFinishing);
        for (String c : JMessageServer.commands("user00000001", "imDJ202001", JMessageClient.getMyInfo().getUserName(), null)) System.out.println("DBG " + c);
    }
}
