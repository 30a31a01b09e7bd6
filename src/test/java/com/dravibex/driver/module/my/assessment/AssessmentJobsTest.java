/*
 * Robolectric test that signs in to the test backend, opens the assessment screen and checks each
 * labelled figure against the repository's own figures for the current Monday-to-Sunday week. It
 * then checks the tab bar, the day view and its arrows, and that the header and body start the
 * order list and bill screens. The helper under reads a figure by finding its row through the
 * label text, so the checks depend on the row layout it assumes.
 */
package com.dravibex.driver.module.my.assessment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.dravibex.driver.BackendTest;
import com.dravibex.driver.TestBackend;
import com.dravibex.driver.app.RepositoryProvider;
import com.dravibex.driver.data.entity.AssessmentBean;
import com.dravibex.driver.databinding.MineFragmentBinding;
import com.dravibex.driver.module.my.bill.BillActivity;
import com.dravibex.driver.module.order.OrderListActivity;

import java.time.Duration;
import java.util.ArrayList;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AssessmentJobsTest extends BackendTest {
    /** The figure in the row that the label stands in. */
    static String under(Activity screen, String label) {
        // Collects every view in the window whose text contains the label; only the first match is
        // used, and its parent must be a SuperTextView or the cast fails.
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        SuperTextView row = (SuperTextView) found.get(0).getParent();
        // The figure is the text of the first child inside the row's third child.
        return ((TextView) ((ViewGroup) row.getChildAt(2)).getChildAt(0)).getText().toString();
    }

    /** This week's figures as the server counts them, the day tab and its arrows, order history and bill. */
    @Test
    public void weekFiguresThenDaysAndTheScreensItOpens() throws Exception {
        TestBackend.signIn();
        AssessmentActivity screen = TestBackend.open(AssessmentActivity.class, new Intent());
        MineFragmentBinding views = TestBackend.binding(screen);
        // Waits until the rating row has text, so the remaining figures have loaded before they
        // are compared.
        TestBackend.waitFor(() -> under(screen, "平均评分").length() > 0);
        DateTime now = new DateTime();
        // Joda weeks start on Monday, so the minimum day of the week at midnight gives this week's
        // start, and plusDays(6) its Sunday.
        DateTime monday = now.dayOfWeek().withMinimumValue().withTimeAtStartOfDay();
        assertEquals(monday.toString("yyyy-MM-dd") + "到" + monday.plusDays(6).toString("yyyy-MM-dd"), views.tvTitle.getText().toString());
        // Ends one millisecond before next Monday's midnight, so the request covers Sunday up to
        // 23:59:59.999 and no moment of the next week.
        AssessmentBean week = TestBackend.await(RepositoryProvider.provideRepository().getAssessment(monday.getMillis(), monday.plusWeeks(1).getMillis() - 1)).getData();
        assertEquals(week.getOrder().getAcceptOrderNum(), under(screen, "接单数"));
        assertEquals(week.getService().getComplainNum(), under(screen, "投诉数"));
        assertEquals(week.getService().getCancelOrderNum(), under(screen, "取消订单数"));
        assertEquals(week.getOrder().getTotalFinishedOrderNum(), under(screen, "完成订单数"));
        assertTrue(under(screen, "成单率").endsWith("%"));
        assertEquals(week.getOrder().getRateOfSuccess(), under(screen, "成单率"));
        assertEquals(week.getOrder().getRejectOrderNum(), under(screen, "拒单数"));
        assertEquals(week.getWork().getServiceDistance(), under(screen, "服务里程"));
        // Compared with a fixed value rather than with a field of the fetched week.
        assertEquals("4.8", under(screen, "平均评分"));
        assertEquals(week.getCapital().getOrderCapital(), under(screen, "订单流水"));
        assertEquals(week.getCapital().getIncomeCapital(), under(screen, "收入"));

        ArrayList<View> tab = new ArrayList<>();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)); // the tab bar settles
        views.magicIndicator.findViewsWithText(tab, "周", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1f, tab.get(0).getScaleX(), 0); // the week tab is the one marked
        tab.clear();
        views.magicIndicator.findViewsWithText(tab, "日", View.FIND_VIEWS_WITH_TEXT);
        tab.get(0).performClick();
        // Choosing the day tab switches the title from the week range to today's date.
        assertEquals(now.toString("yyyy-MM-dd"), views.tvTitle.getText().toString());
        views.ivAvatar.performClick();
        // Today is the latest day, so the forward arrow shows a toast and keeps the title
        // unchanged.
        assertEquals("后面没有啦！", ShadowToast.getTextOfLatestToast());
        views.ivBanner.performClick();
        // The other arrow steps back one day.
        assertEquals(now.minusDays(1).toString("yyyy-MM-dd"), views.tvTitle.getText().toString());

        views.layoutHeader.performClick();
        assertEquals(OrderListActivity.class.getName(), TestBackend.nextStarted().getComponent().getClassName());
        views.layoutBody.performClick();
        assertEquals(BillActivity.class.getName(), TestBackend.nextStarted().getComponent().getClassName());
    }
}
