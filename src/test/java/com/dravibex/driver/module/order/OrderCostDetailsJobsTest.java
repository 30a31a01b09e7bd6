/*
 * Opens an order's cost breakdown the way a driver reaches it, from the order's details screen,
 * and checks its total, its rows and the price-rule link. costOf does the navigation and waits for
 * rows to appear. rows flattens each shown row to one string, and both tests compare those strings
 * with what the backend gives for orders 20005 and 20010.
 */
package com.dravibex.driver.module.order;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.driver.BackendTest;
import com.dravibex.driver.R;
import com.dravibex.driver.TestBackend;
import com.dravibex.driver.databinding.AbstractOrderCostDetailsBinding;
import com.dravibex.driver.databinding.OrderDetailBinding;
import com.dravibex.driver.widget.webview.WebViewActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The cost breakdown an order's details open, and its price-rule link. */
@RunWith(RobolectricTestRunner.class)
public class OrderCostDetailsJobsTest extends BackendTest {
    @After
    public void closeScreens() {
        TestBackend.closeScreens();
    }

    /** Signs in, opens the order's details and from there its cost breakdown. */
    static AbstractOrderCostDetailsBinding costOf(long orderId) throws Exception {
        TestBackend.signIn();
        OrderDetailBinding details = TestBackend.binding(OrderDetailsJobsTest.details(orderId));
        details.clSection1.performClick();
        // The details click only starts the cost screen; the intent caught within one second is
        // what gets opened here.
        AbstractOrderCostDetailsBinding cost = TestBackend.binding(TestBackend.openScreen(OrderCostDetailsActivity.class, OrderJobs.started(OrderCostDetailsActivity.class, 1)));
        // Rows arrive after the screen opens, so reading them before at least one child exists
        // would give an empty list.
        TestBackend.waitFor(() -> cost.recyclerView.getChildCount() > 0);
        return cost;
    }

    static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Title, a space, then content and amount text run together with nothing between, so a
            // row with empty amount text reads as title and content only. Only rows laid out as
            // children are read.
            rows.add(((TextView) row.findViewById(R.id.tv_title)).getText() + " " + ((TextView) row.findViewById(R.id.tv_content)).getText()
                    + ((TextView) row.findViewById(R.id.tv_AmountText)).getText());
        }
        return rows;
    }

    @Test
    public void aFinishedTripsCostIsBrokenDownAndLinksToThePriceRules() throws Exception {
        AbstractOrderCostDetailsBinding cost = costOf(20005);
        // 48.00 is the two rows below added up: 39.00 + 9.00.
        assertEquals("48.00元", cost.tvAmount.getText().toString());
        assertEquals(Arrays.asList("起步价 39.00元（含10公里）", "时长费 9.00元（30分钟）"), rows(cost.recyclerView));
        cost.tvPriceRule.performClick();
        Intent rules = OrderJobs.started(WebViewActivity.class, 1);
        assertEquals("计价规则", rules.getStringExtra("PARAM_TITLE"));
        assertEquals(true, rules.getStringExtra("PARAM_URL").endsWith("valuationRule?areaId=510100&bigTypeId=2"));
    }

    @Test
    public void aCancelledOrderShowsOnlyItsCancellationFee() throws Exception {
        AbstractOrderCostDetailsBinding cost = costOf(20010);
        assertEquals("10.00元", cost.tvAmount.getText().toString());
        assertEquals(Arrays.asList("取消费 10.00元"), rows(cost.recyclerView));
    }
}
