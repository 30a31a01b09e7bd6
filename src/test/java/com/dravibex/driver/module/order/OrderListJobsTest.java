/*
 * Opens the order history from the assessment screen and checks its paging. It covers the first
 * page, a load-more that adds the last order, one that adds nothing, a refresh back to the first
 * page, and opening an order from the list. orders reads the adapter's items rather than its
 * views, so rows off screen still count. It skips day headers by keeping only MainOrderSubItem
 * entries.
 */
package com.dravibex.driver.module.order;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.driver.BackendTest;
import com.dravibex.driver.TestBackend;
import com.dravibex.driver.app.RepositoryProvider;
import com.dravibex.driver.common.flexibleadapter.MainOrderSubItem;
import com.dravibex.driver.databinding.MineFragmentBinding;
import com.dravibex.driver.databinding.RefreshRecyclerFragmentBinding;
import com.dravibex.driver.module.my.assessment.AssessmentActivity;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The order history the assessment screen opens. */
@RunWith(RobolectricTestRunner.class)
public class OrderListJobsTest extends BackendTest {
    @After
    public void closeScreens() {
        TestBackend.closeScreens();
    }

    /** The order ids of the list's rows, newest first, day headers left out. */
    static List<Long> orders(RecyclerView list) {
        List<Long> ids = new ArrayList<>();
        FlexibleAdapter<?> adapter = (FlexibleAdapter<?>) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i) instanceof MainOrderSubItem) {
                ids.add(((MainOrderSubItem) adapter.getItem(i)).getBean().getOrderId());
            }
        }
        return ids;
    }

    @Test
    public void theHistoryListsOrdersByDayLoadsMoreRefreshesAndOpensAnOrder() throws Exception {
        OrderJobs.signInAndGoOnline(); // eleven orders: the driver's eight and three grabbed
        OrderJobs.accept(20001);
        OrderJobs.accept(20002);
        assertEquals(200, TestBackend.await(RepositoryProvider.provideRepository().acceptOrder("B202011")).getCode());
        MineFragmentBinding assessment = TestBackend.binding(TestBackend.openScreen(AssessmentActivity.class, new Intent()));
        assessment.layoutHeader.performClick();
        // The assessment header only starts the list screen; the intent caught within a second is
        // opened here.
        RefreshRecyclerFragmentBinding views = TestBackend.binding(TestBackend.openScreen(OrderListActivity.class, OrderJobs.started(OrderListActivity.class, 1)));
        RecyclerView list = views.recyclerView;
        // Ten ids fill one page; order 20008 comes in with the next.
        List<Long> firstPage = Arrays.asList(20002L, 20003L, 20011L, 20001L, 20004L, 20005L, 20006L, 20009L, 20007L, 20010L);
        TestBackend.waitFor(() -> orders(list).size() == 10);
        assertEquals(firstPage, orders(list));

        views.refreshLayout.autoLoadMore();
        TestBackend.waitFor(() -> orders(list).size() == 11);
        assertEquals(20008L, (long) orders(list).get(10));
        views.refreshLayout.autoLoadMore(); // nothing after the last page
        // No row count changes here, so the wait is on loading ending, after which the count must
        // still be 11.
        TestBackend.waitFor(() -> !views.refreshLayout.isLoading());
        assertEquals(11, orders(list).size());
        views.refreshLayout.autoRefresh();
        // A refresh replaces the rows rather than adding to them, so the count drops back from 11
        // to 10 with the same first page.
        TestBackend.waitFor(() -> orders(list).size() == 10);
        assertEquals(firstPage, orders(list));

        // Adapter position 0 holds a day header, so position 1 is the first order, 20002.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(20002, OrderJobs.started(OrderDetailsActivity.class, 1).getLongExtra("PARM_ORDER_ID", 0));
    }
}
