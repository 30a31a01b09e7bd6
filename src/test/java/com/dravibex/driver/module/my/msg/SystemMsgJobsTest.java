/*
 * Opens the system message list, taps the first message, checks that its detail screen shows the
 * title, content and a full timestamp, and confirms through the repository that only one unread
 * message is left. It then taps a message row that opens a web page instead.
 */
package com.dravibex.driver.module.my.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.dravibex.driver.BackendTest;
import com.dravibex.driver.TestBackend;
import com.dravibex.driver.app.RepositoryProvider;
import com.dravibex.driver.data.entity.IndexPageDriverMessagesBean;
import com.dravibex.driver.databinding.RefreshRecyclerBinding;
import com.dravibex.driver.databinding.SystemMsgDetailBaseBinding;
import com.dravibex.driver.module.my.Screens;
import com.dravibex.driver.widget.webview.WebViewActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SystemMsgJobsTest extends BackendTest {
    /** Messages by day (driver/getDriverMessage); a row is marked read (driver/updateDriverMessage) and opens. */
    @Test
    public void aMessageIsMarkedReadAndOpensItsDetailOrItsPage() throws Exception {
        TestBackend.signIn();
        SystemMsgActivity screen = TestBackend.open(SystemMsgActivity.class, new Intent());
        RefreshRecyclerBinding views = TestBackend.binding(screen);
        // Eight rows means four day headers, each followed by one message, so row 1 is the first
        // message and row 5 the third.
        TestBackend.waitFor(() -> views.recyclerView.getAdapter().getItemCount() == 8); // four days, one message each
        Screens.tapRow(views.recyclerView, 1);
        // The list text is read after the tap, so it must still show the titles of the other
        // messages.
        String shown = Screens.text(views.recyclerView);
        assertTrue(shown, shown.contains("夜间出车提醒") && shown.contains("冲单奖励到账") && shown.contains("计价规则调整通知"));
        SystemMsgDetailsActivity detail = TestBackend.open(SystemMsgDetailsActivity.class, TestBackend.nextStarted());
        SystemMsgDetailBaseBinding text = TestBackend.binding(detail);
        assertEquals("夜间出车提醒", text.tvTitle.getText().toString());
        assertEquals("本周末夜间订单较多，请注意休息，安全驾驶。", text.tvContent.getText().toString());
        assertEquals(View.VISIBLE, text.tvTime.getVisibility());
        // The time reads as yyyy-MM-dd HH:mm:ss.
        assertTrue(text.tvTime.getText().toString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        // The home page's unread list shrinking to the one other title shows the tapped message
        // was marked read on the server.
        List<IndexPageDriverMessagesBean> unread = TestBackend.await(RepositoryProvider.provideRepository().getIndexPageData()).getData().getDriverMessages();
        assertEquals(1, unread.size());
        assertEquals("冲单奖励到账", unread.get(0).getTitle());

        Screens.tapRow(views.recyclerView, 5);
        Intent page = TestBackend.nextStarted();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The page row carries its URL to the web view in the PARAM_URL extra.
        assertEquals("https://page.example/notice/3003", page.getStringExtra("PARAM_URL"));
    }
}
