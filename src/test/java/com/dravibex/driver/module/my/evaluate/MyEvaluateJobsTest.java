/*
 * Opens the evaluations screen after signing in. It checks the seeded averages, the order count,
 * and that each evaluation word becomes one tag in the flow layout, in server order.
 */
package com.dravibex.driver.module.my.evaluate;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.dravibex.driver.BackendTest;
import com.dravibex.driver.TestBackend;
import com.dravibex.driver.databinding.AbstractEvaluateBinding;
import com.dravibex.driver.module.my.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyEvaluateJobsTest extends BackendTest {
    /** The evaluations screen shows the averages and one tag per evaluation word (driver/getEvaluate). */
    @Test
    public void evaluationsShowAveragesAndTags() throws Exception {
        TestBackend.signIn();
        MyEvaluateActivity screen = TestBackend.open(MyEvaluateActivity.class, new Intent());
        AbstractEvaluateBinding views = TestBackend.binding(screen);
        // Tags are added once the request returns, so the test waits for the first child before
        // reading anything.
        TestBackend.waitFor(() -> views.tagFlowLayout.getChildCount() > 0);
        assertEquals("近4单平均评分", views.tvAverageScoreTip.getText().toString());
        assertEquals("4.75", views.tvAverageScore.getText().toString());
        assertEquals("4", views.tvOrderNum.getText().toString());
        assertEquals("4.8", views.tvTotalScore.getText().toString());
        // Screens.text is expected to give each tag's text followed by a newline, so four tags
        // yield four lines.
        assertEquals("驾驶平稳\n准时到达\n服务热情\n车内整洁\n", Screens.text(views.tagFlowLayout));
    }
}
