/*
 * Starts LaunchActivity as the launcher would and checks where it routes. On a first start a
 * consent dialog shows: its privacy link opens the in-app page, declining closes the app, and
 * agreeing opens the guide and records that the first start is done. Later starts skip the dialog
 * and route by the stored phone and the driver's registration state: phone entry, the main screen,
 * certification info or the review details. Permissions are granted up front so routing is not
 * held up by permission prompts.
 */
package com.dravibex.driver.module.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.dortanor.utils.PreferenceHelper;
import com.dravibex.driver.BackendTest;
import com.dravibex.driver.R;
import com.dravibex.driver.TestBackend;
import com.dravibex.driver.app.RepositoryProvider;
import com.dravibex.driver.data.DataRepository;
import com.dravibex.driver.data.entity.LoginBean;
import com.dravibex.driver.module.login.InputPhoneActivity;
import com.dravibex.driver.module.main.MainActivity;
import com.dravibex.driver.module.main.MainShellJobsTest;
import com.dravibex.driver.module.register.CertificationInfoActivity;
import com.dravibex.driver.module.register.RegisterReviewDetailsActivity;
import com.dravibex.driver.widget.webview.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest extends BackendTest {
    /** Starts the app as the launcher does. */
    private static LaunchActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        // The launch intent is resolved from the package manager, so the test also proves
        // LaunchActivity is the declared launcher entry.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LaunchActivity.class.getName(), launch.getComponent().getClassName());
        // setup() runs the activity through create, start and resume, and idling the main looper
        // then runs work it posted, such as the dialog or the routing.
        LaunchActivity screen = Robolectric.buildActivity(LaunchActivity.class, launch).setup().get();
        ShadowLooper.idleMainLooper();
        return screen;
    }

    private static void grantPermissions() {
        // The four permissions are granted ahead of time so the launch flow does not stop at
        // permission prompts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /** The class of the screen a start after the first one routes to. */
    private static String laterStart() throws InterruptedException {
        launch();
        // The result is the class of the screen the launch started, not the launch screen itself.
        return TestBackend.nextStarted().getComponent().getClassName();
    }

    @Test
    public void firstStartAsksForConsentAndAgreeingOpensTheGuide() throws Exception {
        LaunchActivity first = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("用户服务协议和隐私政策", ((TextView) dialog.findViewById(R.id.app_dialog_tv_title)).getText().toString());

        // The 《隐私政策》 link in the text opens the in-app page.
        TextView content = dialog.findViewById(R.id.app_dialog_tv_content);
        Spanned text = (Spanned) content.getText();
        // The span is searched from the last '《' to the end of the text, which picks the privacy
        // policy link and not an earlier linked title.
        ClickableSpan privacy = text.getSpans(text.toString().lastIndexOf('《'), text.length(), ClickableSpan.class)[0];
        // onClick is called directly on the TextView, as a tap on the link text would.
        privacy.onClick(content);
        Intent page = TestBackend.nextStarted();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("隐私政策", page.getStringExtra("PARAM_TITLE"));

        // Declining closes the app and the next start asks again.
        dialog.findViewById(R.id.app_dialog_tv_cancel).performClick();
        // Declining only finishes the screen and stores nothing, so the next launch shows a fresh
        // dialog.
        assertTrue(first.isFinishing());
        launch();
        Dialog again = ShadowDialog.getLatestDialog();
        assertNotSame(dialog, again);
        assertTrue(again.isShowing());

        // Permissions are granted before agreeing, so agreeing goes straight to the guide.
        grantPermissions();
        again.findViewById(R.id.app_dialog_tv_confirm).performClick();
        assertEquals(GuideActivity.class.getName(), TestBackend.nextStarted().getComponent().getClassName());
        // Reading with a default of true and getting false proves agreeing stored the flag.
        assertFalse(PreferenceHelper.getInstance().getBoolean("isFirstLaunchApp", true));
    }

    @Test
    public void laterStartsRouteByTheStoredPhoneAndTheRegisterStatus() throws Exception {
        PreferenceHelper prefs = PreferenceHelper.getInstance();
        // Marking the first start as done skips the consent dialog on every later launch in this
        // test.
        prefs.put("isFirstLaunchApp", false);
        grantPermissions();
        // With no stored phone the launch goes to phone entry.
        assertEquals(InputPhoneActivity.class.getName(), laterStart());

        TestBackend.signIn(); // the seeded driver, certified (5007)
        assertEquals(MainActivity.class.getName(), laterStart());

        // A new number signed in by SMS code: not certified yet, then in review once submitted.
        DataRepository repository = RepositoryProvider.provideRepository();
        String phone = "13912345678";
        // A number never registered is signed in by SMS code, and its phone is stored because
        // launch routing reads "phone".
        LoginBean driver = MainShellJobsTest.signInNewDriver(server, phone);
        prefs.put("phone", driver.getPhone());
        assertEquals(CertificationInfoActivity.class.getName(), laterStart());
        // Submitting the registration returns 200, after which the same number routes to the
        // review details instead of certification info.
        assertEquals(200, TestBackend.await(repository.registerService("", "", "", "", "", "", "", "", "", "", "", "",
                0, "510104199202023456", "510100", "301", "张新", "1", 0, 1, "")).getCode());
        assertEquals(RegisterReviewDetailsActivity.class.getName(), laterStart());
    }
}
