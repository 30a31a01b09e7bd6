/*
 * Checks the orders tab's list: its first order row, pull to refresh and load more, opening an
 * order, and the empty state for a driver with no orders. orders() lays the list out through
 * Screens.layout before each use, so view holders exist for the visible positions. orderRows
 * counts only MainOrderSubItem entries, which leaves out the day headers.
 */
package com.dravibex.driver.module.main.frag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.driver.BackendTest;
import com.dravibex.driver.R;
import com.dravibex.driver.TestBackend;
import com.dravibex.driver.common.flexibleadapter.MainOrderSubItem;
import com.dravibex.driver.module.main.MainActivity;
import com.dravibex.driver.module.main.MainShellJobsTest;
import com.dravibex.driver.module.my.Screens;
import com.dravibex.driver.module.order.OrderDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Orders tab: the driver's orders by day, refresh, load more, a row opens the order. */
@RunWith(RobolectricTestRunner.class)
public class OrderTabJobsTest extends BackendTest {
    @After
    public void close() {
        TestBackend.closeScreens();
    }

    static RecyclerView orders(MainActivity screen) {
        RecyclerView list = screen.findViewById(R.id.xrv);
        // The list is laid out again every call because refreshes and loads rebuild its rows.
        Screens.layout(list);
        return list;
    }

    static int orderRows(MainActivity screen) {
        FlexibleAdapter<?> adapter = (FlexibleAdapter<?>) orders(screen).getAdapter();
        int n = 0;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Adds one for each order row, so headers do not count. Eight orders under any number
            // of day headers give 8.
            n += adapter.getItem(i) instanceof MainOrderSubItem ? 1 : 0;
        }
        return n;
    }

    @Test
    public void theListRefreshesLoadsMoreAndARowOpensTheOrder() throws Exception {
        MainActivity screen = MainShellJobsTest.home(TestBackend.signIn());
        RecyclerView list = orders(screen);
        // Position 1 is the first order; position 0 is its day header.
        View first = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("西城文化中心", ((TextView) first.findViewById(R.id.tv_startAdd)).getText().toString());

        // the eight orders of the seeded driver under their day headers, once each after a refresh
        SmartRefreshLayout refresh = (SmartRefreshLayout) list.getParent();
        refresh.autoRefresh();
        // Both conditions must hold together. Eight rows after the refresh means each order
        // appears once, with no duplicates.
        TestBackend.waitFor(() -> !refresh.isRefreshing() && orderRows(screen) == 8);
        assertEquals(8, orderRows(screen));
        // one page holds them all: loading more adds nothing
        refresh.autoLoadMore();
        TestBackend.waitFor(() -> !refresh.isLoading());
        assertEquals(8, orderRows(screen));

        // orders() runs again so the holder at position 1 belongs to the rebuilt list.
        orders(screen).findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent details = TestBackend.nextStarted();
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(20003L, details.getLongExtra("PARM_ORDER_ID", 0));
    }

    @Test
    public void aDriverWithoutOrdersSeesTheEmptyState() throws Exception {
        MainShellJobsTest.signInNewDriver(server, "13855556666");
        MainActivity screen = MainShellJobsTest.home(new Intent());

        ArrayList<View> empty = new ArrayList<>();
        ((View) orders(screen).getParent().getParent()).findViewsWithText(empty, "暂无订单", View.FIND_VIEWS_WITH_TEXT);
        // The empty text is searched from two levels above the list. It must appear exactly once
        // and be visible, while the list itself is hidden.
        assertEquals(1, empty.size());
        assertTrue(empty.get(0).isShown());
        assertFalse(orders(screen).isShown());
    }
}
