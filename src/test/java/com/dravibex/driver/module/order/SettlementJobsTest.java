/*
 * Runs whole trips from the journey to settlement and checks the fare, who pays and what the
 * server holds afterwards. Trips supplies the steps: acceptedTrip and trip read orders from the
 * server, and openJourney and driveToSettlement drive the journey and return the settlement
 * intent. open, openSettlement, swipe, popup and passengerPays work the settlement screen. One
 * test pays a computed fare from the balance and reopens the settled trip; the other types a taxi
 * fare, checks its validation and the screen's links, and lets the passenger pay.
 */
package com.dravibex.driver.module.order;

import static com.dravibex.driver.TestBackend.await;
import static com.dravibex.driver.TestBackend.waitFor;
import static com.dravibex.driver.module.order.Trips.acceptedTrip;
import static com.dravibex.driver.module.order.Trips.driveToSettlement;
import static com.dravibex.driver.module.order.Trips.open;
import static com.dravibex.driver.module.order.Trips.openJourney;
import static com.dravibex.driver.module.order.Trips.openSettlement;
import static com.dravibex.driver.module.order.Trips.passengerPays;
import static com.dravibex.driver.module.order.Trips.popup;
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
import com.dravibex.driver.data.entity.UnfinishedOrderItemBean;
import com.dravibex.driver.databinding.OrderSettlementBaseBinding;
import com.dravibex.driver.module.im.ChatActivity;
import com.dravibex.driver.widget.webview.WebViewActivity;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Settlement: the fare of the trip the journey ended, and who pays it. */
@RunWith(RobolectricTestRunner.class)
public class SettlementJobsTest extends BackendTest {
    @Before
    public void newProcess() throws Exception {
        Trips.newProcess();
    }

    @After
    public void closeScreens() {
        TestBackend.closeScreens();
    }

    @Test
    public void theDriverEndsTheTripAndPaysTheFareFromTheBalance() throws Exception {
        UnfinishedOrderItemBean trip = acceptedTrip(20001L);
        // Each pair is a latitude and longitude along the route, and the track through them sets
        // the distance the fare is priced on.
        Intent sent = driveToSettlement(openJourney(trip), trip, new double[]{30.66, 104.062}, new double[]{30.60, 104.061}, new double[]{30.55, 104.06});
        OrderSettlementActivity settlement = openSettlement(sent);
        OrderSettlementBaseBinding views = TestBackend.binding(settlement);
        // The fare is read back from the server after the journey, so the expected texts use
        // whatever price it computed.
        UnfinishedOrderItemBean priced = trip(20001L);
        double fare = priced.getActuralPrice();
        assertEquals(12.2, priced.getRealDistance(), 0.1); // the track's distance: 12.2 km between the fixes, beyond the fare's 10
        assertEquals("确认费用(" + fare + "元)", views.tvSlideText.getText().toString());
        assertTrue(views.rvCostItem.getAdapter().getItemCount() > 1);
        double balance = await(repo().getAccountBalance()).getData().getBalance();

        swipe(views.horizontalScrollView);
        popup(R.id.stv_driver_pay).performClick();
        // The pay popup opens after the driver choice, so its button is awaited before its texts
        // are read.
        waitFor(() -> popup(R.id.tv_pay) != null);
        assertEquals("确认支付 " + fare + "元", ((TextView) popup(R.id.tv_pay)).getText().toString());
        assertEquals("(余额" + balance + "元)", ((TextView) popup(R.id.tv_account_balance)).getText().toString());
        popup(R.id.tv_pay).performClick();
        waitFor(settlement::isFinishing);
        assertTrue(settlement.isFinishing());
        // The fare leaves the balance and the driver's share of it comes back.
        assertEquals(balance - fare * 0.2, await(repo().getAccountBalance()).getData().getBalance(), 0.01);

        // Opened again (say from an old notice), the settled trip gets no fare from the server and can't be collected.
        OrderSettlementBaseBinding again = TestBackend.binding(open(OrderSettlementActivity.class, sent));
        // The server refuses to reprice a settled order and the screen shows its message as a
        // toast, so the wait is for that text.
        waitFor(() -> "订单当前状态不能更新费用".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("订单当前状态不能更新费用", ShadowToast.getTextOfLatestToast());
        swipe(again.horizontalScrollView);
        // With no fare loaded, the swipe stops at once with a toast, so no popup opens and no wait
        // is needed.
        assertEquals("未获取到价格！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTaxiFareIsTypedCheckedAndThePassengerPaysIt() throws Exception {
        UnfinishedOrderItemBean trip = acceptedTrip(20012L);
        // This trip ends with no route points passed, and its fare is typed into etAmount rather
        // than computed.
        OrderSettlementActivity settlement = open(OrderSettlementActivity.class, driveToSettlement(openJourney(trip), trip));
        OrderSettlementBaseBinding views = TestBackend.binding(settlement);
        swipe(views.horizontalScrollView);
        // An empty amount is rejected before any popup opens; 0 is rejected next, because the
        // amount must be above 0.
        assertEquals("请输入订单金额！", ShadowToast.getTextOfLatestToast());
        views.etAmount.setText("0");
        swipe(views.horizontalScrollView);
        assertEquals("订单金额必须大于0元！", ShadowToast.getTextOfLatestToast());

        // A fare above the balance can't be paid from it.
        views.etAmount.setText("5000");
        swipe(views.horizontalScrollView);
        popup(R.id.stv_driver_pay).performClick();
        waitFor(() -> popup(R.id.tv_pay) != null);
        // 5000 is more than the balance covers, so the balance row's iv_a stays hidden.
        assertEquals(View.GONE, popup(R.id.iv_a).getVisibility());
        popup(R.id.stv_close).performClick();

        // The price rules, the order's details and the call to the passenger.
        views.stvPriceRule.performClick();
        Intent rules = TestBackend.nextStarted();
        assertEquals(WebViewActivity.class.getName(), rules.getComponent().getClassName());
        assertEquals("计价规则", rules.getStringExtra("PARAM_TITLE"));
        // The message argument prints the URL if its ending doesn't match; the type id here is 3,
        // where order 20005's cost screen gave 2.
        assertTrue(rules.getStringExtra("PARAM_URL"), rules.getStringExtra("PARAM_URL").endsWith("valuationRule?areaId=510100&bigTypeId=3"));
        ArrayList<View> details = new ArrayList<>();
        // The title bar's details button is found by its text, and the first match is clicked.
        views.titleBar.titleBar.findViewsWithText(details, "详情", View.FIND_VIEWS_WITH_TEXT);
        details.get(0).performClick();
        // The next start is taken as the details screen, so no other start may come between the
        // click and this read.
        assertEquals(20012L, TestBackend.nextStarted().getLongExtra("PARM_ORDER_ID", 0));
        views.ivChat.performClick();
        Intent chat = TestBackend.nextStarted();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("user00000011", chat.getStringExtra("PARAM_TARGET_APP_ID"));
        views.ivCall.performClick();
        Dialog call = ShadowDialog.getLatestDialog();
        assertEquals("13712345678", ((TextView) call.findViewById(R.id.app_dialog_tv_content)).getText().toString());
        // The dialog is dismissed without placing the call.
        call.dismiss();

        views.etAmount.setText("36.5");
        // 36.5 is typed just before the passenger pays, replacing the earlier 5000 as the amount
        // billed.
        passengerPays(settlement);
        assertTrue(settlement.isFinishing());
        UnfinishedOrderItemBean billed = trip(20012L);
        assertEquals(61, billed.getStatus());
        // The server keeps the typed amount as the order's actual price.
        assertEquals(36.5, billed.getActuralPrice(), 0.001);
    }
}
