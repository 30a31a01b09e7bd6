/*
 * Checks what the manifest's Application sets up when it starts: the HTTP client that reaches the
 * test backend, the database session and a non-empty push registration id. It also checks the
 * Push_Message notification channel and the analytics SDK. It then shows that an uncaught
 * exception on another thread restarts the app at LaunchActivity in a fresh task.
 */
package com.dravibex.driver.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.NotificationManager;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.dravibex.driver.BackendTest;
import com.dravibex.driver.TestBackend;
import com.dravibex.driver.data.database.DBHelper;
import com.dravibex.driver.module.guide.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The manifest's Application, created by the runner as the system creates it. */
@RunWith(RobolectricTestRunner.class)
public class AppApplicationTest extends BackendTest {
    @Test
    public void startingTheAppSetsUpWhatItsScreensUseAndACrashRestartsIt() throws Exception {
        AppApplication app = AppApplication.getInstance();
        assertSame(RuntimeEnvironment.getApplication(), app);
        // A 200 answer for an SMS code request shows the client's base URL points at this class's
        // server.
        assertEquals(200, TestBackend.await(RepositoryProvider.provideRepository()
                .getSmsCode("13800000000", "device", 1)).getCode()); // the HTTP client's base URL
        assertNotNull(DBHelper.getInstance().getDaoSession());
        assertFalse(JPushInterface.getRegistrationID(app).isEmpty());
        // A missing channel would make getNotificationChannel return null.
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("Push_Message"));
        assertNotNull(app.getAliyunManager().getSdk());

        // The exception is not caught, so it reaches the default uncaught-exception handler that
        // the app installed.
        Thread crashing = new Thread(() -> {
            throw new IllegalStateException("crash");
        });
        crashing.start();
        // join waits until the handler has run, and nextStarted then collects the restart intent
        // it sent.
        crashing.join();
        Intent restart = TestBackend.nextStarted();
        assertEquals(LaunchActivity.class.getName(), restart.getComponent().getClassName());
        // Equality with the flags means NEW_TASK and CLEAR_TASK are set and no other flag is.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
    }
}
