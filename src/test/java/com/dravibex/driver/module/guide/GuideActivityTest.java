/*
 * Checks the guide pager: the go button shows on the second page, and leaving goes to phone entry
 * while signed out and to MainActivity once signed in.
 */
package com.dravibex.driver.module.guide;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.dravibex.driver.BackendTest;
import com.dravibex.driver.TestBackend;
import com.dravibex.driver.databinding.AbstractGuideBinding;
import com.dravibex.driver.module.login.InputPhoneActivity;
import com.dravibex.driver.module.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest extends BackendTest {
    @Test
    public void swipingShowsGoAndLeavingGoesToPhoneEntryOrTheSignedInHome() throws Exception {
        GuideActivity guide = TestBackend.open(GuideActivity.class, new Intent());
        AbstractGuideBinding views = TestBackend.binding(guide);
        // Index 1 is the second page, where the go button becomes visible.
        views.viewPager.setCurrentItem(1);
        assertEquals(View.VISIBLE, views.stvGo.getVisibility());

        views.tvSkip.performClick();
        assertEquals(InputPhoneActivity.class.getName(), TestBackend.nextStarted().getComponent().getClassName());

        // Signing in between the two taps shows that the target depends on the session at the
        // moment of the tap, not when the guide opened.
        TestBackend.signIn();
        views.stvGo.performClick();
        assertEquals(MainActivity.class.getName(), TestBackend.nextStarted().getComponent().getClassName());
    }
}
