/*
 * Drives InputPhoneActivity without the test backend. The number and the agreement checkbox are
 * checked before anything starts. A valid entry then starts either the password screen or the SMS
 * code screen, and both receive the phone. Started intents are read through TestBackend and the
 * application shadow, and messages through ShadowToast.
 */
package com.dravibex.driver.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dravibex.driver.TestBackend;
import com.dravibex.driver.databinding.InputPhoneBaseBinding;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Phone entry. In the first commit's binding "下一步" is kept as titleBar and "验证码登录" as tvCountryCode. */
@RunWith(RobolectricTestRunner.class)
public class InputPhoneTest {

    @Test
    public void aValidNumberWithTheAgreementGoesOnToPasswordOrSmsCode() throws Exception {
        InputPhoneBaseBinding views = TestBackend.binding(TestBackend.open(InputPhoneActivity.class, new Intent()));
        views.phoneEditText.setText("13800000000");
        // Ticking the agreement is needed before either button starts a screen.
        views.agreeCheckBox.performClick();

        views.titleBar.performClick();
        Intent password = TestBackend.nextStarted();
        assertEquals(InputPwdActivity.class.getName(), password.getComponent().getClassName());
        assertEquals("13800000000", password.getStringExtra("phone"));

        views.tvCountryCode.performClick();
        Intent code = TestBackend.nextStarted();
        assertEquals(VerificationCodeActivity.class.getName(), code.getComponent().getClassName());
        assertEquals("13800000000", code.getStringExtra("phone"));
        // The code screen is started with SMS type 1, the same value SmsCodeLoginTest uses for
        // code login.
        assertEquals(1, code.getIntExtra("PARM_SMS_TYPE", 0));
    }

    @Test
    public void anEmptyOrWrongNumberOrAnUntickedAgreementStaysWithAToast() {
        InputPhoneBaseBinding views = TestBackend.binding(TestBackend.open(InputPhoneActivity.class, new Intent()));
        views.titleBar.performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // An 11-digit number starting with 12 is refused as a wrong number rather than an empty
        // one.
        views.phoneEditText.setText("12800000000");
        views.tvCountryCode.performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        views.phoneEditText.setText("13800000000");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // a second tap within a second is dropped
        // The agreement is still unticked, so with a valid number this tap stops at the agreement
        // toast.
        views.titleBar.performClick();
        assertEquals("请先阅读并同意《法律条款》和《隐私政策》", ShadowToast.getTextOfLatestToast());
        // None of the taps above started a screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
