/*
 * Checks the help centre and the order self-check. The first test opens the question list, follows
 * an answer row, a web-page row, the self-check entry and the hotline dialog, and inspects each
 * started intent. The second test drives the self-check through its blocking reasons in turn:
 * overlay permission, being offline, an unfinished trip. It changes backend state through the
 * repository between runs until the all-clear state shows.
 */
package com.dravibex.driver.module.my.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.dravibex.driver.BackendTest;
import com.dravibex.driver.R;
import com.dravibex.driver.TestBackend;
import com.dravibex.driver.app.RepositoryProvider;
import com.dravibex.driver.data.DataRepository;
import com.dravibex.driver.databinding.BaseMainBinding;
import com.dravibex.driver.databinding.ListBaseBinding2;
import com.dravibex.driver.module.my.Screens;
import com.dravibex.driver.module.my.msg.SystemMsgDetailsActivity;
import com.dravibex.driver.widget.webview.WebViewActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class HelpJobsTest extends BackendTest {
    /** Questions (common/getQuestion) open their answer or their web page; self-check; hotline. */
    @Test
    public void helpCentreOpensAnswersPagesSelfCheckAndHotline() throws Exception {
        TestBackend.signIn();
        // CALL_PHONE is granted before the hotline is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        HelpActivity screen = TestBackend.open(HelpActivity.class, new Intent());
        ListBaseBinding2 views = TestBackend.binding(screen);
        // The seeded question list gives eight rows; row 1 is expected to open an answer and row 4
        // a web page.
        TestBackend.waitFor(() -> views.recyclerView.getAdapter().getItemCount() == 8);

        Screens.tapRow(views.recyclerView, 1);
        SystemMsgDetailsActivity answer = TestBackend.open(SystemMsgDetailsActivity.class, TestBackend.nextStarted());
        assertTrue(Screens.text(answer).contains("为什么听不到订单播报？\n请确认已出车"));

        Screens.tapRow(views.recyclerView, 4);
        Intent page = TestBackend.nextStarted();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://page.example/help/fare", page.getStringExtra("PARAM_URL"));

        views.stvAction.performClick();
        assertEquals(OrderDetectionActivity.class.getName(), TestBackend.nextStarted().getComponent().getClassName());

        // The root layout opens the hotline dialog. Confirming it sends ACTION_DIAL with a tel:
        // URI for the shown number.
        views.clRoot.performClick();
        Dialog call = ShadowDialog.getLatestDialog();
        assertTrue(Screens.text(call.getWindow().getDecorView()).contains("4000000000"));
        call.findViewById(R.id.app_dialog_tv_confirm).performClick();
        Intent dial = TestBackend.nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
    }

    /** Network, location, overlay permission (granted in the system page), then the account status. */
    @Test
    public void selfCheckNamesWhatBlocksOrdersUntilNothingDoes() throws Exception {
        TestBackend.signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // With overlay permission off, the check stops and opens the system overlay settings for a
        // result.
        ShadowSettings.setCanDrawOverlays(false);
        OrderDetectionActivity screen = TestBackend.open(OrderDetectionActivity.class, new Intent());
        BaseMainBinding views = TestBackend.binding(screen);
        // Advancing the main looper by four seconds lets the check's timed steps run up to the
        // overlay request.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        Intent overlay = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.getAction());
        // The permission is flipped on before the result is delivered, so the resumed check finds
        // it granted.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(screen).receiveResult(overlay, 0, null);
        TestBackend.waitFor(() -> views.llStatusTwo.getVisibility() == View.VISIBLE);
        // The only blocking reason left is being offline.
        assertEquals("未处于上线接单状态。\n出车后才能收听订单播报", views.tvMessage.getText().toString());
        assertTrue(Screens.text(views.stvItemFour).contains("正常") && Screens.text(views.stvItemTwo).contains("异常"));

        DataRepository repository = RepositoryProvider.provideRepository();
        // Going online at fixed coordinates moves the blocking reason to the seeded unfinished
        // order.
        TestBackend.await(repository.onLine(30.6586, 104.0648, 0f));
        assertEquals("司机有未完成订单。\n订单进行过程中无法听单，请先完成订单", rerun(views).tvMessage.getText().toString());

        TestBackend.await(repository.arrivedEnd(20004L)); // the trip in progress ends and is left for the passenger to pay
        // Ending and settling trip 20004 leaves nothing that blocks orders, so status three shows
        // and the status-two block is hidden.
        TestBackend.await(repository.settlingOrder(20004L, 1, 0, 0, 0));
        assertEquals(View.VISIBLE, rerun(views).llStatusThree.getVisibility());
        assertEquals(View.GONE, views.llStatusTwo.getVisibility());
        assertTrue(Screens.text(views.stvItemTwo).contains("正常"));
    }

    /**
     * Reruns the check: tap, advance the looper through the timed steps, then wait for the button
     * to return, which marks the end of the run. It returns the same binding so callers can read
     * the result inline.
     */
    private static BaseMainBinding rerun(BaseMainBinding views) throws InterruptedException {
        views.btnSubmit.performClick();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        TestBackend.waitFor(() -> views.btnSubmit.getVisibility() == View.VISIBLE);
        return views;
    }
}
