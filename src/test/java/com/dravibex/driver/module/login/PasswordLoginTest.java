/*
 * Covers password login against the test backend. TestBackend.signIn runs the full login for the
 * seeded driver and returns the started intent. The second test opens InputPwdActivity directly
 * with a phone extra, then checks when the confirm button is enabled and how a refused login
 * behaves. The phone and token stored by PreferenceHelper show whether a login was saved.
 */
package com.dravibex.driver.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dortanor.utils.PreferenceHelper;
import com.dravibex.driver.BackendTest;
import com.dravibex.driver.TestBackend;
import com.dravibex.driver.databinding.AbstractInputPwdBinding;
import com.dravibex.driver.module.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PasswordLoginTest extends BackendTest {
    @Test
    public void theSeededDriverSignsInAndReachesTheMainScreen() throws Exception {
        Intent next = TestBackend.signIn();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13800000000", PreferenceHelper.getInstance().getString("phone"));
    }

    @Test
    public void aShortPasswordCannotBeSentAndAWrongOneIsRefused() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("phone", "13800000000");
        AbstractInputPwdBinding views = TestBackend.binding(TestBackend.open(InputPwdActivity.class, new Intent().putExtras(extras)));
        views.pwdEditText.setText("12345");
        // A five-character password keeps the confirm button disabled. The six-character one below
        // can be sent.
        assertFalse(views.confirmButton.isEnabled());

        views.pwdEditText.setText("654321");
        views.confirmButton.performClick();
        // The refusal comes back asynchronously, so the test waits for any toast before checking
        // its text.
        TestBackend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // A refused login stores no token. isEmpty accepts both a missing and an empty value.
        assertTrue(TextUtils.isEmpty(PreferenceHelper.getInstance().getString("token")));
    }
}
