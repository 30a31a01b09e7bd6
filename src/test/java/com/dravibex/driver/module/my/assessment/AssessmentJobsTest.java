package com.dravibex.driver.module.my.assessment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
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

import java.util.ArrayList;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AssessmentJobsTest extends BackendTest {
    static String value(SuperTextView item) {
        return ((TextView) ((ViewGroup) item.getChildAt(2)).getChildAt(0)).getText().toString();
    }

    /** J26: this week's figures as the server counts them, the day tab and its arrows, order history and bill. */
    @Test
    public void weekFiguresThenDaysAndTheScreensItOpens() throws Exception {
        TestBackend.signIn();
        MineFragmentBinding views = TestBackend.binding(TestBackend.open(AssessmentActivity.class, new Intent()));
        TestBackend.waitFor(() -> value(views.stvItem11).length() > 0);
        DateTime now = new DateTime();
        DateTime monday = now.dayOfWeek().withMinimumValue().withTimeAtStartOfDay();
        assertEquals(monday.toString("yyyy-MM-dd") + "到" + monday.plusDays(6).toString("yyyy-MM-dd"), views.tvTitle.getText().toString());
        AssessmentBean week = TestBackend.await(RepositoryProvider.provideRepository().getAssessment(monday.getMillis(), monday.plusWeeks(1).getMillis() - 1)).getData();
        assertEquals(week.getOrder().getAcceptOrderNum(), value(views.stvItem1));
        assertEquals(week.getService().getComplainNum(), value(views.stvItem2));
        assertEquals(week.getService().getCancelOrderNum(), value(views.stvItem3));
        assertEquals(week.getOrder().getTotalFinishedOrderNum(), value(views.stvItem4));
        assertEquals(week.getOrder().getRateOfSuccess(), value(views.stvItem5));
        assertEquals(week.getWork().getServiceDistance(), value(views.stvItem10));
        assertEquals("4.8", value(views.stvItem11));
        assertEquals(week.getCapital().getOrderCapital(), value(views.stvItem12));
        assertEquals(week.getCapital().getIncomeCapital(), value(views.stvItem13));

        ArrayList<View> tab = new ArrayList<>();
        views.magicIndicator.findViewsWithText(tab, "日", View.FIND_VIEWS_WITH_TEXT);
        tab.get(0).performClick();
        assertEquals(now.toString("yyyy-MM-dd"), views.tvTitle.getText().toString());
        views.ivAvatar.performClick();
        assertEquals("后面没有啦！", ShadowToast.getTextOfLatestToast());
        views.ivBanner.performClick();
        assertEquals(now.minusDays(1).toString("yyyy-MM-dd"), views.tvTitle.getText().toString());

        views.layoutHeader.performClick();
        assertEquals(OrderListActivity.class.getName(), TestBackend.nextStarted().getComponent().getClassName());
        views.layoutBody.performClick();
        assertEquals(BillActivity.class.getName(), TestBackend.nextStarted().getComponent().getClassName());
    }
}
