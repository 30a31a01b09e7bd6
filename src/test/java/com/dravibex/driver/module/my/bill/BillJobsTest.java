/*
 * Checks the bill screen. A fresh withdrawal of 10 is made so that this month has a known expense.
 * rows() then walks the adapter's day headers and detail rows and checks each header's amount and
 * the month totals against the details. The test also checks the sticky day header, the expense
 * filter, and the month picker stepping back and then refusing to go past the current month. The
 * expense filter stays in force across month changes, which is why last month's rows must all be
 * negative.
 */
package com.dravibex.driver.module.my.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.dravibex.driver.BackendTest;
import com.dravibex.driver.R;
import com.dravibex.driver.TestBackend;
import com.dravibex.driver.app.RepositoryProvider;
import com.dravibex.driver.data.entity.BillInfo;
import com.dravibex.driver.data.entity.StickyHeadEntity;
import com.dravibex.driver.databinding.AbstractBillBinding;
import com.dravibex.driver.module.my.bill.adapter.BillAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BillJobsTest extends BackendTest {
    /** Checks the rows against the month shown and its totals; returns the detail amounts. */
    static List<Double> rows(AbstractBillBinding views, LocalDate month) {
        // Item type 2 is a day header, and every other row is a detail that belongs to the header
        // above it. When a new header starts, the previous header's amount must equal the sum of
        // its details. For example, details of 15.0 and -10.0 under one header require that header
        // to show 5.0. Positive amounts add to income, and the magnitudes of negative ones add to
        // expense.
        List<Double> details = new ArrayList<>();
        double income = 0, expense = 0, day = 0;
        BillInfo head = null;
        for (StickyHeadEntity<BillInfo> row : ((BillAdapter) views.recyclerView.getAdapter()).getData()) {
            BillInfo info = row.getData();
            if (info.getItemType() == 2) {
                if (head != null) assertEquals(head.getAmount(), day, 0.001);
                // Each header's name must begin with the shown month, for example 2024年03月, with
                // the month zero-padded.
                assertTrue(info.getStickyHeadName(), info.getStickyHeadName().startsWith(String.format("%d年%02d月", month.getYear(), month.getMonthValue())));
                head = info;
                day = 0;
            } else {
                details.add(info.getAmount());
                day += info.getAmount();
                if (info.getAmount() > 0) income += info.getAmount();
                else expense -= info.getAmount();
            }
        }
        // The last header is closed here, after the loop. The list must contain at least one
        // header, or head is still null.
        assertEquals(head.getAmount(), day, 0.001);
        assertEquals(month.getYear() + "年" + month.getMonthValue() + "月", views.dateText.getText().toString());
        // Totals are checked only when nonzero, formatted to two decimals; an income of 15 must
        // read 15.00.
        if (income > 0) assertEquals(String.format("%.2f", income), views.allIncomeText.getText().toString());
        if (expense > 0) assertEquals(String.format("%.2f", expense), views.allExpendText.getText().toString());
        return details;
    }

    /** This month's and last month's bills by day, the type filter, the month picker's end, the sticky day header. */
    @Test
    public void billsOfTwoMonthsByDayAndType() throws Exception {
        TestBackend.signIn();
        // The 10 withdrawn here becomes a -10.0 detail this month, which is asserted below.
        TestBackend.await(RepositoryProvider.provideRepository().submitWithdraw("6210020000123456", "百川银行", "百川银行成都锦江支行", "10"));
        AbstractBillBinding views = TestBackend.binding(TestBackend.open(BillActivity.class, new Intent()));
        TestBackend.waitFor(() -> views.recyclerView.getAdapter().getItemCount() > 0);
        LocalDate now = LocalDate.now();
        List<Double> all = rows(views, now);
        assertTrue(all.contains(-10.0));

        // Scrolling and then drawing into a 480x800 bitmap lets any drawing-time logic run, so the
        // sticky header container is laid out and filled.
        views.recyclerView.scrollBy(0, 200);
        views.recyclerView.draw(new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)));
        assertEquals(View.VISIBLE, views.stickyHeadContainer.getVisibility());
        assertTrue(((TextView) views.stickHeadItem.findViewById(R.id.tv_bill_date)).getText().toString().startsWith(now.getYear() + "年"));

        views.allExpendTipText.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        ArrayList<View> tab = new ArrayList<>();
        views.magicIndicator.findViewsWithText(tab, "支出", View.FIND_VIEWS_WITH_TEXT);
        tab.get(0).performClick();
        // The filter has been applied once the list holds fewer details than the unfiltered one.
        TestBackend.waitFor(() -> rows(views, now).size() < all.size());
        List<Double> expenses = rows(views, now);
        assertTrue(expenses.contains(-10.0) && expenses.stream().allMatch(a -> a < 0));

        views.previousButton.performClick();
        // The test waits until the first header names last month, e.g. 年03月 for March. Only then
        // has the previous month's data replaced this month's.
        TestBackend.waitFor(() -> ((BillAdapter) views.recyclerView.getAdapter()).getData().get(0).getData().getStickyHeadName().contains(
                String.format("年%02d月", now.minusMonths(1).getMonthValue())));
        assertTrue(rows(views, now.minusMonths(1)).stream().allMatch(a -> a < 0));
        views.nextButton.performClick();
        TestBackend.waitFor(() -> views.dateText.getText().toString().endsWith(now.getMonthValue() + "月"));
        // A second step forward would pass the current month. It is refused with a toast and the
        // title stays put.
        views.nextButton.performClick();
        assertEquals("后面没有啦！", ShadowToast.getTextOfLatestToast());
        assertEquals(now.getYear() + "年" + now.getMonthValue() + "月", views.dateText.getText().toString());
    }
}
