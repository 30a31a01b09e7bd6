/*
 * Runs the driver feedback flow against the test backend. It signs in, opens the feedback form
 * from settings, answers the photo picker with files from the cache directory, submits, and then
 * checks what the server stored by reading the feedback log through the repository. A second test
 * opens the feedback and complaint history lists and their detail screens. The helpers depend on
 * order: feedbackForm must run first because it signs in and grants permissions, and pick expects
 * the add tile to be the adapter's last row. picsOf matches records by their text, so each test
 * uses feedback text of its own.
 */
package com.dravibex.driver.module.my.advice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.dravibex.driver.BackendTest;
import com.dravibex.driver.TestBackend;
import com.dravibex.driver.app.RepositoryProvider;
import com.dravibex.driver.data.entity.FeedbackLogListDataBean;
import com.dravibex.driver.databinding.AbstractContentBinding;
import com.dravibex.driver.databinding.AdviceFeedBackBaseBinding;
import com.dravibex.driver.databinding.BaseSettingsBinding;
import com.dravibex.driver.databinding.CustomerServiceReplayBaseBinding;
import com.dravibex.driver.module.my.Screens;
import com.dravibex.driver.module.my.set.SetActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackJobsTest extends BackendTest {
    /** Opens the feedback form from the settings screen, with photo permissions granted. */
    private static AdviceFeedBackActivity feedbackForm() throws InterruptedException {
        // Signing in comes before any screen opens so that settings and the form have a session.
        // The camera and storage permissions are granted before the form exists.
        TestBackend.signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ((BaseSettingsBinding) TestBackend.binding(TestBackend.open(SetActivity.class, new Intent()))).stvMenu2.performClick();
        return TestBackend.open(AdviceFeedBackActivity.class, TestBackend.nextStarted());
    }

    /** Taps the add tile and answers the picker with the given photos. */
    private static void pick(AdviceFeedBackActivity screen, String... paths) {
        AdviceFeedBackBaseBinding views = TestBackend.binding(screen);
        // The add tile is always the last row, so its index is itemCount - 1. That is 0 on an
        // empty form and 2 after two photos.
        Screens.touchRow(views.recyclerView, views.recyclerView.getAdapter().getItemCount() - 1);
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        // Checks by class name that the tap launched the picker activity, before any result is fed
        // back.
        assertEquals("me.iwf.photopicker.PhotoPickerActivity", picker.intent.getComponent().getClassName());
        // The result is delivered with RESULT_OK and a SELECTED_PHOTOS list, built the way the
        // picker would return it. Paths are passed through unchecked, so a path with no file
        // behind it reaches the form unchanged.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(Arrays.asList(paths))));
    }

    private static String photo(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // Each file holds its own name plus a suffix, so it is never empty. This matters because
        // the second test shows that the server refuses an empty file.
        Files.write(file.toPath(), (name + " pixels").getBytes());
        return file.getPath();
    }

    /** Two picked photos are uploaded one by one, then the text and their paths are submitted. */
    @Test
    public void feedbackWithTwoPhotosIsUploadedAndSubmitted() throws Exception {
        AdviceFeedBackActivity screen = feedbackForm();
        AdviceFeedBackBaseBinding views = TestBackend.binding(screen);
        // With no text and no photos, submit starts out disabled.
        assertFalse(views.tvSubmit.isEnabled());
        pick(screen, photo("a.jpg"), photo("b.png"));
        assertEquals(3, views.recyclerView.getAdapter().getItemCount()); // two photos and the add tile
        views.etFeedback.setText("夜间地图太亮");
        views.tvSubmit.performClick();
        // The loading dialog is captured right after the click, while the uploads are still
        // running, so it must still be showing.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // The form finishes only after every upload and the final submit have completed.
        TestBackend.waitFor(screen::isFinishing);
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertFalse(loading.isShowing());

        List<String> pics = picsOf("夜间地图太亮");
        assertEquals(2, pics.size());
        // The second stored path belongs to b.png, so photos keep their picked order. The stored
        // path is a URL under the server's files/ path and keeps the .png extension.
        assertTrue(pics.get(1), pics.get(1).startsWith(server.baseUrl() + "files/") && pics.get(1).endsWith(".png"));
    }

    /** Rules: a photo the server refuses (an empty file) is reported and the rest submitted; a photo gone from the device stops it all. */
    @Test
    public void refusedAndMissingPhotos() throws Exception {
        AdviceFeedBackActivity screen = feedbackForm();
        AdviceFeedBackBaseBinding views = TestBackend.binding(screen);
        // The file is written here rather than through photo(), which always writes bytes. This
        // one needs zero bytes.
        File empty = new File(RuntimeEnvironment.getApplication().getCacheDir(), "empty.jpg");
        Files.write(empty.toPath(), new byte[0]);
        pick(screen, empty.getPath(), photo("d.jpg"));
        views.etFeedback.setText("第二条");
        views.tvSubmit.performClick();
        TestBackend.waitFor(screen::isFinishing);
        // showedToast checks every toast shown during the run, not only the latest one, because
        // the upload failure is reported while submission carries on.
        assertTrue(ShadowToast.showedToast("上传失败!"));
        // Only d.jpg reached the server; the refused empty photo is dropped from the submission.
        assertEquals(1, picsOf("第二条").size());

        AdviceFeedBackActivity again = feedbackForm();
        AdviceFeedBackBaseBinding form = TestBackend.binding(again);
        // gone.jpg is never written, so the second path names no file on the device.
        pick(again, photo("e.jpg"), new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.jpg").getPath());
        form.etFeedback.setText("第三条");
        form.tvSubmit.performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        // The test waits for the dialog to close rather than for the form to finish, because in
        // this case the form stays open.
        TestBackend.waitFor(() -> !loading.isShowing());
        assertEquals("上传失败!", ShadowToast.getTextOfLatestToast());
        assertFalse(again.isFinishing());
        // null means no feedback with this text exists on the server, so nothing at all was
        // submitted.
        assertNull(picsOf("第三条"));
    }

    /** The photos of the feedback with this text, or null when there is none. */
    private static List<String> picsOf(String content) throws InterruptedException {
        // Reads the server's log list through the repository rather than the UI. The first record
        // whose content equals the text wins, and its detail is fetched for the photo list.
        for (FeedbackLogListDataBean log : TestBackend.await(RepositoryProvider.provideRepository().findDriverFeedbackLogList()).getData().getFeedbackLogList()) {
            if (content.equals(log.getContent())) {
                return TestBackend.await(RepositoryProvider.provideRepository().getFeedbackLogInfo(log.getFeedbackLogId())).getData().getPicList();
            }
        }
        return null;
    }

    /** The feedback history opens a record; the complaint history opens one with the service's reply. */
    @Test
    public void historiesOpenTheirRecordsWithTheReply() throws Exception {
        AdviceFeedBackActivity form = feedbackForm();
        // The title bar's right action opens the history. The intent it started is replayed to
        // open the list.
        Screens.rightOf(((AdviceFeedBackBaseBinding) TestBackend.binding(form)).titleBar.titleBar).performClick();
        Intent feedbacks = TestBackend.nextStarted();
        AbstractContentBinding list = TestBackend.binding(TestBackend.open(ComplaintsHistoryActivity.class, feedbacks));
        TestBackend.waitFor(() -> list.refreshListInclude.recyclerView.getAdapter().getItemCount() > 0);
        // The last row is the one the test treats as the oldest record; it must be the seeded "in
        // progress" entry checked below.
        int oldest = list.refreshListInclude.recyclerView.getAdapter().getItemCount() - 1;
        Screens.tapRow(list.refreshListInclude.recyclerView, oldest);
        CustomerServiceReplayBaseBinding feedback = opened();
        assertEquals("导航语音偶尔中断", feedback.tvExpandContent.getText().toString());
        assertEquals("处理中...", feedback.tvStatus.getText().toString());
        assertEquals(View.GONE, feedback.llCustomerServiceReplay.getVisibility());

        // The same history activity is opened with PARM_FORM_TYPE 1, which shows the complaint
        // list instead.
        AbstractContentBinding complaints = TestBackend.binding(TestBackend.open(ComplaintsHistoryActivity.class, new Intent().putExtra("PARM_FORM_TYPE", 1)));
        TestBackend.waitFor(() -> complaints.refreshListInclude.recyclerView.getAdapter().getItemCount() == 1);
        Screens.tapRow(complaints.refreshListInclude.recyclerView, 0);
        CustomerServiceReplayBaseBinding complaint = opened();
        assertEquals("乘客迟到较久", complaint.tvExpandContent.getText().toString());
        assertEquals("已处理", complaint.tvStatus.getText().toString());
        // For this handled complaint the reply block is visible, while for the in-progress
        // feedback above it is GONE.
        assertEquals(View.VISIBLE, complaint.llCustomerServiceReplay.getVisibility());
        assertEquals("已核实，已提醒乘客按时上车，感谢反馈。", complaint.tvContent2.getText().toString());
    }

    private static CustomerServiceReplayBaseBinding opened() throws InterruptedException {
        CustomerServiceReplayBaseBinding views = TestBackend.binding(TestBackend.open(ComplaintsDetailsActivity.class, TestBackend.nextStarted()));
        // The detail screen fills itself asynchronously, so its fields are read only once the
        // content text is non-empty.
        TestBackend.waitFor(() -> views.tvExpandContent.getText().length() > 0);
        return views;
    }
}
