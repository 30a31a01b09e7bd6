/*
 * Robolectric tests of the settings screen, run against the test backend. Each test signs in,
 * opens screens either by building the activity or from the intent the previous screen started,
 * and drives them through their view bindings. It then checks toasts, dialogs, stored preferences
 * and the server's answers. The first test runs the screen-on switch, the update check and logout
 * as one sequence, so each later step relies on the session and wake lock set up before it. The
 * other tests cover navigation preferences and the contact screen, and any screen left open is
 * closed after each test.
 */
package com.dravibex.driver.module.my.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.PowerManager;

import com.dortanor.utils.PreferenceHelper;
import com.dravibex.driver.BackendTest;
import com.dravibex.driver.R;
import com.dravibex.driver.TestBackend;
import com.dravibex.driver.app.RepositoryProvider;
import com.dravibex.driver.data.source.http.service.ApiStatusCode;
import com.dravibex.driver.databinding.AbstractContactUsBinding;
import com.dravibex.driver.databinding.BaseNaviSetBinding;
import com.dravibex.driver.databinding.BaseSettingsBinding;
import com.dravibex.driver.module.login.InputPhoneActivity;
import com.dravibex.driver.module.main.MainShellJobsTest;
import com.dravibex.driver.module.my.Screens;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest extends BackendTest {
    /**
     * Closes what the test opened, so no activity carries over into the next test.
     */
    @After
    public void close() {
        TestBackend.closeScreens();
    }

    /** Screen-on switch kept in prefs and followed by the home screen's wake lock, update check against the server's version, logout back to the phone entry. */
    @Test
    public void settingsKeepTheScreenSwitchCheckForUpdatesAndLogOut() throws Exception {
        // The home screen is opened first because its wake lock is the one the switch must
        // control; reading the latest wake lock straight after makes sure it refers to that lock.
        MainShellJobsTest.home(TestBackend.signIn());
        PowerManager.WakeLock screenLock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(screenLock.isHeld());
        ActivityController<SetActivity> screen = Robolectric.buildActivity(SetActivity.class).setup();
        BaseSettingsBinding views = TestBackend.binding(screen.get());
        // Turning the switch off writes false under SCREEN_LIGHT at once, while still on the
        // settings screen; the default of true passed to getBoolean makes the check fail if
        // nothing was written.
        Screens.switchOf(views.stvMenu8).setChecked(false);
        assertFalse(PreferenceHelper.getInstance().getBoolean("SCREEN_LIGHT", true));
        // The choice only takes effect once the settings screen is left, so pause and stop are
        // driven before the lock is checked.
        screen.pause().stop();
        assertFalse(screenLock.isHeld()); // the home screen lets the screen go dark
        screen.restart().resume();
        Screens.switchOf(views.stvMenu8).setChecked(true);
        // Turning the switch back on only tells the driver that the setting applies after leaving;
        // nothing is checked on the lock at this point.
        assertEquals("退出设置界面后 屏幕常亮生效", ShadowToast.getTextOfLatestToast());
        // The default is false here, so a true result proves the write and not the default.
        assertTrue(PreferenceHelper.getInstance().getBoolean("SCREEN_LIGHT", false));
        screen.pause().stop();
        assertTrue(screenLock.isHeld());
        // The reminder that the setting is on is checked after the screen stops, and it has
        // replaced the toast shown on toggling.
        assertEquals("屏幕常亮提醒已开启", ShadowToast.getTextOfLatestToast());
        screen.restart().resume();

        views.stvMenu3.performClick();
        // The version check answers asynchronously, so the test waits for the no-new-version toast
        // before asserting it.
        TestBackend.waitFor(() -> "没有新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("没有新版本", ShadowToast.getTextOfLatestToast()); // the server's version 1 is the installed one

        views.btnSave.performClick();
        // The logout button opens a confirmation dialog, taken here as the most recent dialog.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(Screens.text(confirm.getWindow().getDecorView()).contains("确认注销？"));
        confirm.findViewById(R.id.app_dialog_tv_confirm).performClick();
        TestBackend.waitFor(() -> "退出登录成功".equals(ShadowToast.getTextOfLatestToast()));
        // Idles the main looper for a second so that any delayed navigation after the success
        // toast runs before the started intent is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent next = TestBackend.nextStarted();
        assertEquals(InputPhoneActivity.class.getName(), next.getComponent().getClassName());
        // NEW_TASK with CLEAR_TASK empties the back stack, so Back cannot return to a signed-in
        // screen.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        assertFalse(TestBackend.open(InputPhoneActivity.class, next).isFinishing());
        // Calling the server after logout and getting CODE_9000 shows that the session ended on
        // the server, not only in the app.
        assertEquals(ApiStatusCode.CODE_9000, TestBackend.await(RepositoryProvider.provideRepository().info()).getCode()); // the old token is refused
    }

    /** Navigation preferences are saved as chosen and shown again on the next visit. */
    @Test
    public void navigationPreferencesAreKept() throws Exception {
        // Only the backend session is needed here; the home screen is not opened.
        TestBackend.signIn();
        SetActivity settings = TestBackend.open(SetActivity.class, new Intent());
        ((BaseSettingsBinding) TestBackend.binding(settings)).stvMenu7.performClick();
        // Settings starts the navigation screen itself, and the test opens it from that intent, so
        // the same intent can be reused for the second visit.
        Intent open = TestBackend.nextStarted();
        BaseNaviSetBinding views = TestBackend.binding(TestBackend.open(NaviSetActivity.class, open));
        // With nothing stored yet, the first option of each group is checked and road conditions
        // are on.
        assertEquals(R.id.rt11, views.rgHeadDirection.getCheckedRadioButtonId());
        assertEquals(R.id.rt21, views.rgDayNightPattern.getCheckedRadioButtonId());
        assertTrue(Screens.switchOf(views.stvStartRoadCondition).isChecked());

        views.rgHeadDirection.check(R.id.rt12);
        views.rgDayNightPattern.check(R.id.rt23);
        Screens.switchOf(views.stvStartRoadCondition).setChecked(false);
        // Each change is written at once. rt12 is stored as HEAD_DIRECTION 1, and rt23 is stored
        // as NIGHT_MODE 1 while rt22 below is stored as 0, so the stored value is not the button's
        // place in the group. The defaults passed (0, 2, true) differ from the expected values, so
        // a missing write fails.
        assertEquals(1, PreferenceHelper.getInstance().getInt("HEAD_DIRECTION", 0));
        assertEquals(1, PreferenceHelper.getInstance().getInt("NIGHT_MODE", 2));
        assertFalse(PreferenceHelper.getInstance().getBoolean("NAVI_TRAFFIC", true));
        // Choosing again overwrites the same key, so the last choice wins.
        views.rgDayNightPattern.check(R.id.rt22);
        assertEquals(0, PreferenceHelper.getInstance().getInt("NIGHT_MODE", 2));

        // A second activity built from the same intent must read back the stored choices, not the
        // defaults.
        BaseNaviSetBinding again = TestBackend.binding(TestBackend.open(NaviSetActivity.class, open));
        assertEquals(R.id.rt12, again.rgHeadDirection.getCheckedRadioButtonId());
        assertEquals(R.id.rt22, again.rgDayNightPattern.getCheckedRadioButtonId());
        assertFalse(Screens.switchOf(again.stvStartRoadCondition).isChecked());
    }

    /** Contact us shows the version and calls the hotline. */
    @Test
    public void contactUsShowsTheVersionAndCallsTheHotline() throws Exception {
        TestBackend.signIn();
        // Granted up front so that no permission prompt stands between the confirm dialog and the
        // dial intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        SetActivity settings = TestBackend.open(SetActivity.class, new Intent());
        ((BaseSettingsBinding) TestBackend.binding(settings)).stvMenu6.performClick();
        AbstractContactUsBinding views = TestBackend.binding(TestBackend.open(ContactUsActivity.class, TestBackend.nextStarted()));
        assertEquals("版本号：V1.1.4", views.tvAppVersion.getText().toString());
        views.tvPhoneValue.performClick();
        // Tapping the hotline asks for confirmation first, and only confirming starts the dial
        // intent.
        ShadowDialog.getLatestDialog().findViewById(R.id.app_dialog_tv_confirm).performClick();
        Intent dial = TestBackend.nextStarted();
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
    }
}
