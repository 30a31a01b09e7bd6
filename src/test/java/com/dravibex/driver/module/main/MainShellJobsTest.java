/*
 * Checks the main screen's listening button against the location providers and the server's online
 * status, and checks the push id sent at start-up. The static helpers are shared by the other
 * main-screen tests. providers switches the shadowed providers and grants permissions, and home
 * opens MainActivity with both providers on and discards the activities it launched.
 * signInNewDriver creates an account through the SMS login and stores its token, and onlineStatus
 * reads the status from the index page. Each test closes its screens afterwards.
 */
package com.dravibex.driver.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.dortanor.utils.PreferenceHelper;
import com.dravibex.driver.BackendTest;
import com.dravibex.driver.R;
import com.dravibex.driver.TestBackend;
import com.dravibex.driver.app.RepositoryProvider;
import com.dravibex.driver.common.dialog.GlobalTipGetOutDialogActivity;
import com.dravibex.driver.common.dialog.GlobalTipOpenGPSDialogActivity;
import com.dravibex.driver.data.DataRepository;
import com.dravibex.driver.data.entity.LoginBean;
import com.dravibex.driver.module.order.AcceptOrderModeActivity;

import backend.BackendServer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Main shell: listening mode, going online and offline by the location settings, push id. */
@RunWith(RobolectricTestRunner.class)
public class MainShellJobsTest extends BackendTest {
    @After
    public void close() {
        TestBackend.closeScreens();
    }

    /** The location providers on or off, and the permissions the launch screen asked for granted. */
    public static void providers(boolean gps, boolean network) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, gps);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, network);
        // Granted on the application, so permission checks pass without any prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE);
    }

    /** The home screen opened with the location on, once its start-up requests are answered and the screens it started passed over. */
    public static MainActivity home(Intent intent) throws InterruptedException {
        providers(true, true);
        MainActivity screen = TestBackend.openScreen(MainActivity.class, intent);
        TestBackend.waitFor(() -> false);
        // Empty loop: each call takes one started intent off the shadow's queue. Start-up launches
        // are dropped this way, and the next one read belongs to the test's own action.
        while (shadowOf(screen).getNextStartedActivity() != null) {
        }
        return screen;
    }

    /** Signs a new driver in by SMS code (a new account: papers not yet approved, no orders); returns the login's data. */
    public static LoginBean signInNewDriver(BackendServer server, String phone) throws InterruptedException {
        DataRepository repository = RepositoryProvider.provideRepository();
        TestBackend.await(repository.getSmsCode(phone, "device", 1));
        // The code is read back from the test server, since no real SMS is sent.
        String code = server.smsCode(phone);
        // The login uses the code just requested. Callers then open home with an empty intent
        // instead of TestBackend.signIn().
        LoginBean driver = TestBackend.await(repository.login(phone, "", "device", "model", "", "", 0, 0, 2, code)).getData();
        // Stores the new account's token under the preference key "token", where the screens
        // opened next read it.
        PreferenceHelper.getInstance().put("token", driver.getToken());
        return driver;
    }

    static int onlineStatus() throws InterruptedException {
        // The tests expect 1 while offline or after a refusal, and 3 while online.
        return TestBackend.await(RepositoryProvider.provideRepository().getIndexPageData()).getData().getOnlineData().getOnlineStatus();
    }

    @Test
    public void listenButtonFollowsTheLocationSettingsThenGoesOnlineAndOffline() throws Exception {
        Intent main = TestBackend.signIn();
        PrintStream out = System.out;
        ByteArrayOutputStream seen = new ByteArrayOutputStream();
        // System.out goes to a buffer with autoflush, so the request log line for the push id can
        // be matched. The finally block always restores the original stream.
        System.setOut(new PrintStream(seen, true));
        MainActivity screen;
        try {
            screen = TestBackend.openScreen(MainActivity.class, main);
            TestBackend.waitFor(() -> seen.toString().contains("common/updatePushId"));
        } finally {
            System.setOut(out);
        }
        String registrationId = JPushInterface.getRegistrationID(screen);
        // The expected line holds the JPush registration id, an empty gtPushId and a 200 response.
        // The whole captured log is the failure message.
        assertTrue(seen.toString(), seen.toString().contains("common/updatePushId {\"jgPushId\":\"" + registrationId + "\",\"gtPushId\":\"\"} -> 200"));
        TestBackend.waitFor(() -> false);
        while (shadowOf(screen).getNextStartedActivity() != null) {
        }

        screen.findViewById(R.id.tv_model).performClick();
        assertEquals(AcceptOrderModeActivity.class.getName(), TestBackend.nextStarted().getComponent().getClassName());

        TextView listen = screen.findViewById(R.id.tv_listen_order);
        // With GPS off and network on, the click opens the GPS tip screen instead of changing the
        // status.
        providers(false, true);
        listen.performClick();
        Intent gpsOff = TestBackend.nextStarted();
        assertEquals(GlobalTipOpenGPSDialogActivity.class.getName(), gpsOff.getComponent().getClassName());
        // The GPS tip sends the driver to the location settings and closes once GPS is back on
        ActivityController<GlobalTipOpenGPSDialogActivity> tip = Robolectric.buildActivity(GlobalTipOpenGPSDialogActivity.class, gpsOff).setup();
        tip.get().findViewById(R.id.app_dialog_tv_confirm).performClick();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, TestBackend.nextStarted().getAction());
        assertFalse(tip.get().isFinishing());
        providers(true, false);
        // Pausing and resuming makes the tip check GPS again; with GPS now on, it finishes.
        tip.pause().resume();
        assertTrue(tip.get().isFinishing());

        // With GPS on but network off, the click shows a dialog inside the main screen instead.
        // Its confirm also opens the location settings, and the driver stays offline.
        listen.performClick();
        Dialog gps = ShadowDialog.getLatestDialog();
        assertTrue(gps.isShowing());
        gps.findViewById(R.id.app_dialog_tv_confirm).performClick();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, TestBackend.nextStarted().getAction());
        assertEquals(1, onlineStatus());

        providers(true, true);
        listen.performClick();
        // The button is selected only once the server has answered, so the test waits for it
        // before reading the text and status.
        TestBackend.waitFor(listen::isSelected);
        assertEquals("停止接单", listen.getText().toString());
        assertEquals(3, onlineStatus());

        listen.performClick();
        TestBackend.waitFor(() -> !listen.isSelected());
        assertEquals("开始接单", listen.getText().toString());
        assertEquals(1, onlineStatus());
    }

    /** A driver whose papers are not approved yet: the server refuses going online, its text shows in the tip. */
    @Test
    public void aRefusalShowsTheServersTextAndConfirmClosesTheTip() throws Exception {
        // A fresh account's papers are not approved, so the server refuses to let it go online.
        signInNewDriver(server, "13811112222");
        MainActivity screen = home(new Intent());

        TextView listen = screen.findViewById(R.id.tv_listen_order);
        listen.performClick();
        Intent tip = TestBackend.nextStarted();
        assertEquals(GlobalTipGetOutDialogActivity.class.getName(), tip.getComponent().getClassName());
        // The refusal text reaches the tip screen as the PARAM_CONTENT extra.
        assertEquals("您的认证资料尚未审核通过，暂时不能出车", tip.getStringExtra("PARAM_CONTENT"));
        assertFalse(listen.isSelected());
        assertEquals(1, onlineStatus());

        // The tip is built from the same intent, so it shows the extra's text.
        GlobalTipGetOutDialogActivity dialog = TestBackend.open(GlobalTipGetOutDialogActivity.class, tip);
        assertEquals("您的认证资料尚未审核通过，暂时不能出车", ((TextView) dialog.findViewById(R.id.app_dialog_tv_content)).getText().toString());
        dialog.findViewById(R.id.app_dialog_tv_confirm).performClick();
        assertTrue(dialog.isFinishing());
    }
}
