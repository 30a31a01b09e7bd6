/*
 * Exercises VerificationCodeActivity. Opening it asks the backend to send a code, and codeSent
 * waits until the server has recorded one for the phone. type then enters the code digit by digit
 * into the SecurityCodeView's inner field. A correct code signs the seeded driver in and reaches
 * the main screen. A number the backend does not know goes on to CertificationInfoActivity
 * instead. SetPwdTest reuses codeSent and type.
 */
package com.dravibex.driver.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.dortanor.utils.PreferenceHelper;
import com.dortanor.widget.SecurityCodeView;
import com.dravibex.driver.BackendTest;
import com.dravibex.driver.TestBackend;
import com.dravibex.driver.databinding.VerifyCodeBaseBinding;
import com.dravibex.driver.module.main.MainActivity;
import com.dravibex.driver.module.register.CertificationInfoActivity;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SmsCodeLoginTest extends BackendTest {
    /** The intent phone entry and the password screen send: the phone and the SMS type. */
    static Intent codeScreen(String phone, int type) {
        return new Intent().putExtra("phone", phone).putExtra("PARM_SMS_TYPE", type);
    }

    /** Types the code digit by digit, as the keyboard does. */
    static void type(SecurityCodeView view, String code) {
        EditText field = view.findViewById(com.dortanor.widget.R.id.et);
        // Each setText puts a single digit in the field, so the loop feeds the view one character
        // at a time.
        for (char digit : code.toCharArray()) {
            field.setText(String.valueOf(digit));
        }
    }

    /** Opens the code screen and waits for the code the server sent to the phone. */
    static VerifyCodeBaseBinding codeSent(BackendServer server, Intent intent) throws InterruptedException {
        VerifyCodeBaseBinding views = TestBackend.binding(TestBackend.open(VerificationCodeActivity.class, intent));
        // The screen requests the code in the background, so the test polls until the server has
        // recorded it.
        TestBackend.waitFor(() -> server.smsCode(intent.getStringExtra("phone")) != null);
        return views;
    }

    @Test
    public void theCodeSentToThePhoneSignsTheSeededDriverIn() throws Exception {
        VerifyCodeBaseBinding views = codeSent(server, codeScreen("13800000000", 1));
        // Once the code is sent, the button shows a countdown and stays disabled.
        TestBackend.waitFor(() -> views.btnConfirm.getText().toString().endsWith("秒后重发"));
        assertFalse(views.btnConfirm.isEnabled());

        type(views.securityCodeView, server.smsCode("13800000000"));
        assertEquals(MainActivity.class.getName(), TestBackend.nextStarted().getComponent().getClassName());
        assertEquals("13800000000", PreferenceHelper.getInstance().getString("phone"));
        assertFalse(PreferenceHelper.getInstance().getString("token").isEmpty());
    }

    @Test
    public void aWrongCodeIsRefusedAndTheRightOneSignsANewNumberUp() throws Exception {
        String phone = "13912340000";
        VerifyCodeBaseBinding views = codeSent(server, codeScreen(phone, 1));
        String code = server.smsCode(phone);
        // A wrong first digit, then the whole code pasted from the SMS: only four digits are kept.
        type(views.securityCodeView, code.charAt(0) == '1' ? "2" : "1");
        views.securityCodeView.<EditText>findViewById(com.dortanor.widget.R.id.et).setText(code);
        // The four digits kept begin with the wrong one, so the check fails with a toast and no
        // screen starts.
        TestBackend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Reopened within the countdown, the screen sends no new code and the one received works.
        VerifyCodeBaseBinding again = TestBackend.binding(TestBackend.open(VerificationCodeActivity.class, codeScreen(phone, 1)));
        // The code read earlier is typed again. No new code was requested, so it still matches.
        type(again.securityCodeView, code);
        // The number is not a known driver, so the right code leads to certification rather than
        // the main screen.
        assertEquals(CertificationInfoActivity.class.getName(), TestBackend.nextStarted().getComponent().getClassName());
    }
}
