/*
 * Covers changing the password and the phone number from settings. fromSettings taps a settings
 * row and checks which screen its intent targets, and that intent is then used to open the screen.
 * Each flow is proven by logging in with the new credentials, then undone through the repository
 * so that later tests find the seeded account unchanged. The rule tests check input that the
 * screens refuse locally, which needs no wait, and input the server refuses, which needs a wait
 * for its toast.
 */
package com.dravibex.driver.module.my.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.dravibex.driver.BackendTest;
import com.dravibex.driver.TestBackend;
import com.dravibex.driver.app.RepositoryProvider;
import com.dravibex.driver.data.DataRepository;
import com.dravibex.driver.databinding.AbstractChangePwdBinding;
import com.dravibex.driver.databinding.BaseSettingsBinding;
import com.dravibex.driver.databinding.ChangePhoneActivityBinding;

import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Password and phone changes; each test puts the seeded account back as it found it. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends BackendTest {
    /** Taps a row of the settings screen and returns the intent it sent to the given screen. */
    private static Intent fromSettings(Function<BaseSettingsBinding, View> row, Class<?> next) throws InterruptedException {
        // A fresh settings screen is opened on every call. The row is picked through a function
        // because the binding exists only inside this call.
        row.apply(TestBackend.binding(TestBackend.open(SetActivity.class, new Intent()))).performClick();
        Intent intent = TestBackend.nextStarted();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** A wrong old password is refused by the server; the right one changes it (common/changePassword). */
    @Test
    public void passwordChangesOnlyWithTheRightOldPassword() throws Exception {
        TestBackend.signIn();
        ChangePwdActivity screen = TestBackend.open(ChangePwdActivity.class, fromSettings(views -> views.stvMenu5, ChangePwdActivity.class));
        AbstractChangePwdBinding views = TestBackend.binding(screen);
        // Six characters in each field are enough to enable confirm. This old password differs
        // from the seeded one, so the server refuses it.
        views.etOldPwd.setText("654321");
        views.etNewPwd.setText("abc12345");
        views.tvConfirm.performClick();
        // The toast comes from the server's answer, so the test waits for it before asserting that
        // the screen stays open.
        TestBackend.waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        views.etOldPwd.setText("123456");
        views.tvConfirm.performClick();
        TestBackend.waitFor(screen::isFinishing);
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
        // A login with the new password succeeds, so the change reached the server.
        assertEquals(200, TestBackend.login("13800000000", "abc12345").getCode());
        // The change is reverted at once so that other tests can still sign in with the seeded
        // password.
        assertEquals(200, TestBackend.await(RepositoryProvider.provideRepository().changePassword("abc12345", "123456", "")).getCode());
    }

    /** Rules: both fields need six characters before confirm is on; a new password of digits only is refused here. */
    @Test
    public void passwordRulesAreCheckedBeforeAnyRequest() throws Exception {
        TestBackend.signIn();
        AbstractChangePwdBinding views = TestBackend.binding(TestBackend.open(ChangePwdActivity.class, new Intent()));
        views.etOldPwd.setText("123456");
        // Five characters in the new field keep confirm disabled.
        views.etNewPwd.setText("abc12");
        assertFalse(views.tvConfirm.isEnabled());
        // Eight digits meet the length rule and enable confirm. The click is refused locally for
        // having no letters, and the toast shows without any wait.
        views.etNewPwd.setText("87654321");
        assertTrue(views.tvConfirm.isEnabled());
        views.tvConfirm.performClick();
        assertEquals("密码必须为6-16位字母和数字组合", ShadowToast.getTextOfLatestToast());
        // The seeded password still works, so the refused change sent nothing.
        assertEquals(200, TestBackend.login("13800000000", "123456").getCode());
    }

    /** Code sent to the new number, validated, then the number changed (driver/changePhone). */
    @Test
    public void phoneChangesWithTheCodeSentToTheNewNumber() throws Exception {
        TestBackend.signIn();
        ChangePhoneActivity screen = TestBackend.open(ChangePhoneActivity.class, fromSettings(views -> views.stvMenu4, ChangePhoneActivity.class));
        ChangePhoneActivityBinding views = TestBackend.binding(screen);
        // Getting a code stays disabled until a number is entered.
        assertFalse(views.tvGetYzm.isEnabled());
        views.etPhone.setText("13912345678");
        views.tvGetYzm.performClick();
        // After the request the button disables itself for the countdown.
        TestBackend.waitFor(() -> !views.tvGetYzm.isEnabled());
        assertFalse(views.tvGetYzm.isEnabled()); // counting down
        // The code is read from the test server, which records each code it issues by number.
        views.etYzm.setText(server.smsCode("13912345678"));
        views.tvConfirm.performClick();
        TestBackend.waitFor(screen::isFinishing);
        assertEquals("修改手机号成功", ShadowToast.getTextOfLatestToast());
        assertEquals(200, TestBackend.login("13912345678", "123456").getCode());

        DataRepository repository = RepositoryProvider.provideRepository();
        // The number is changed back through the repository so that later tests find the seeded
        // number. A code is requested for the old number first.
        TestBackend.await(repository.getSmsCode("13800000000", "device", 4));
        assertEquals(200, TestBackend.await(repository.changePhone("13800000000", server.smsCode("13800000000"))).getCode());
    }

    /** Rules: a malformed number is refused here, a wrong code by the server. */
    @Test
    public void phoneRulesRefuseABadNumberAndAWrongCode() throws Exception {
        TestBackend.signIn();
        ChangePhoneActivity screen = TestBackend.open(ChangePhoneActivity.class, new Intent());
        ChangePhoneActivityBinding views = TestBackend.binding(screen);
        // The number is refused locally, so the toast is already there when the click returns.
        views.etPhone.setText("12912345678");
        views.etYzm.setText("1234");
        views.tvConfirm.performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        views.etPhone.setText("13912345679");
        views.tvGetYzm.performClick();
        TestBackend.waitFor(() -> !views.tvGetYzm.isEnabled());
        // Picks a code certain to differ from the one issued: 1111 if the real code is 0000,
        // otherwise 0000.
        String wrong = server.smsCode("13912345679").equals("0000") ? "1111" : "0000";
        views.etYzm.setText(wrong);
        views.tvConfirm.performClick();
        TestBackend.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }
}
