/*
 * Follows the forgotten-password and registration paths. A link on InputPwdActivity starts the
 * code screen with an SMS type. newPasswordAfterCode then types the code the test server issued
 * and opens the SetPwdActivity that follows. A successful reset or registration returns to
 * InputPwdActivity. In the reset test, logging in with the new password shows that the backend
 * stored it.
 */
package com.dravibex.driver.module.login;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.dravibex.driver.BackendTest;
import com.dravibex.driver.TestBackend;
import com.dravibex.driver.databinding.AbstractInputPwdBinding;
import com.dravibex.driver.databinding.SetPwdActivityBinding;
import com.dravibex.driver.module.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Register and reset: password screen, SMS code screen, then the new password. */
@RunWith(RobolectricTestRunner.class)
public class SetPwdTest extends BackendTest {
    private static AbstractInputPwdBinding passwordScreen(String phone) {
        return TestBackend.binding(TestBackend.open(InputPwdActivity.class, new Intent().putExtra("phone", phone)));
    }

    /** Follows the link to the code screen, enters the code received and returns the new-password screen. */
    private static SetPwdActivityBinding newPasswordAfterCode(int smsType) throws InterruptedException {
        // Takes the intent the link just started. Typing the code makes the code screen start
        // SetPwdActivity, whose intent is taken next.
        Intent code = TestBackend.nextStarted();
        assertEquals(smsType, code.getIntExtra("PARM_SMS_TYPE", 0));
        // server.smsCode returns the code the backend issued for that phone, so the typed code
        // matches.
        SmsCodeLoginTest.type(SmsCodeLoginTest.codeSent(server, code).securityCodeView, server.smsCode(code.getStringExtra("phone")));
        return TestBackend.binding(TestBackend.open(SetPwdActivity.class, TestBackend.nextStarted()));
    }

    @Test
    public void aForgottenPasswordIsResetByCodeAndTheNewOneSignsIn() throws Exception {
        passwordScreen("13800000000").hintTextOne.performClick(); // 忘记密码
        // A reset goes to the code screen with SMS type 3; registration below uses 2.
        SetPwdActivityBinding views = newPasswordAfterCode(3);
        views.etPwd.setText("abc123");
        views.btnConfirm.performClick();
        Intent back = TestBackend.nextStarted();
        assertEquals("重置密码成功", ShadowToast.getTextOfLatestToast());
        assertEquals(InputPwdActivity.class.getName(), back.getComponent().getClassName());

        // The intent back to the password screen is opened as it is. It must carry the phone for
        // the login that follows to work.
        AbstractInputPwdBinding login = TestBackend.binding(TestBackend.open(InputPwdActivity.class, back));
        login.pwdEditText.setText("abc123");
        login.confirmButton.performClick();
        assertEquals(MainActivity.class.getName(), TestBackend.nextStarted().getComponent().getClassName());
    }

    @Test
    public void aNewNumberRegistersWhileAWeakPasswordOrATakenNumberIsRefused() throws Exception {
        passwordScreen("13912340001").hintTextThree.performClick(); // 注册
        SetPwdActivityBinding views = newPasswordAfterCode(2);
        views.etPwd.setText("abcdef");
        // "abcdef" is refused with a toast and no screen starts, while "abc123" below is accepted.
        views.btnConfirm.performClick();
        assertEquals("密码强度太低", ShadowToast.getTextOfLatestToast());
        views.etPwd.setText("abc123");
        views.btnConfirm.performClick();
        assertEquals(InputPwdActivity.class.getName(), TestBackend.nextStarted().getComponent().getClassName());
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());

        // Opening SetPwdActivity directly with the extras the code screen passes skips the SMS
        // step. The seeded number is already registered, and the refusal arrives asynchronously,
        // so the test waits for that toast.
        SetPwdActivityBinding taken = TestBackend.binding(TestBackend.open(SetPwdActivity.class, new Intent()
                .putExtra("phone", "13800000000").putExtra("PARM_SMS_CODE", "1234").putExtra("PARM_SMS_TYPE", 2)));
        taken.etPwd.setText("abc123");
        taken.btnConfirm.performClick();
        TestBackend.waitFor(() -> "该手机号已注册，请直接登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("该手机号已注册，请直接登录", ShadowToast.getTextOfLatestToast());
    }
}
