/*
 * Checks that a request refused because of its session token sends the driver to
 * InputPhoneActivity in a new, cleared task. It covers both a token the server has never seen and
 * a token replaced by a later sign-in. The second case also shows a toast before phone entry.
 */
package com.dravibex.driver.data.source.http.service;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.dortanor.utils.PreferenceHelper;
import com.dravibex.driver.BackendTest;
import com.dravibex.driver.TestBackend;
import com.dravibex.driver.databinding.AbstractGuideBinding;
import com.dravibex.driver.module.guide.GuideActivity;
import com.dravibex.driver.module.login.InputPhoneActivity;
import com.dravibex.driver.module.my.wallet.WalletActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A request refused for its session sends the driver back to phone entry, in a new task. */
@RunWith(RobolectricTestRunner.class)
public class TokenExpiryTest extends BackendTest {
    /**
     * The helper checks both the target class and the exact flags. NEW_TASK together with
     * CLEAR_TASK drops every earlier activity, so Back cannot return to a signed-in screen.
     */
    private static void assertPhoneEntryInANewTask(Intent next) {
        assertEquals(InputPhoneActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
    }

    @Test
    public void anExpiredTokenOpensPhoneEntry() throws Exception {
        TestBackend.signIn();
        // Overwriting the stored "token" after a good sign-in leaves the session data in place but
        // makes the token itself unknown.
        PreferenceHelper.getInstance().put("token", "0123456789abcdef0123456789abcdef"); // no longer known to the server
        // Opening the wallet screen makes a request with that token, and the refusal triggers the
        // redirect.
        TestBackend.open(WalletActivity.class, new Intent());
        assertPhoneEntryInANewTask(TestBackend.nextStarted());
    }

    @Test
    public void aTokenReplacedBySigningInAgainIsToldBeforePhoneEntry() throws Exception {
        TestBackend.signIn();
        // The first token is kept so it can be put back after the second sign-in has replaced it
        // on the server.
        String first = PreferenceHelper.getInstance().getString("token");
        TestBackend.signIn();
        // Putting back the superseded token makes the next request look like one from a device
        // that was signed out elsewhere.
        PreferenceHelper.getInstance().put("token", first);
        AbstractGuideBinding guide = TestBackend.binding(TestBackend.open(GuideActivity.class, new Intent()));
        guide.tvSkip.performClick();
        assertPhoneEntryInANewTask(TestBackend.nextStarted());
        // In this case the toast with the signed-in-elsewhere message appears along with the
        // redirect.
        assertEquals("您的账号已在其他设备登录，请重新登录", ShadowToast.getTextOfLatestToast());
    }
}
