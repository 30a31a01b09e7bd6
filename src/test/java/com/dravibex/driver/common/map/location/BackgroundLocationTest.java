/*
 * Signs in, opens the main screen and taps listen to go online, then destroys the screen.
 * Advancing the main looper clock by 15 s fires an alarm that starts LocationService. The service
 * posts notification 2001, which leads back to MainActivity, and a simulated GPS fix reaches
 * LocationHelper. Another 15 s starts the service again, so the alarms keep repeating after the
 * screen is gone.
 */
package com.dravibex.driver.common.map.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dravibex.driver.BackendTest;
import com.dravibex.driver.R;
import com.dravibex.driver.TestBackend;
import com.dravibex.driver.map.util.LocationHelper;
import com.dravibex.driver.module.main.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BackgroundLocationTest extends BackendTest {
    @Test
    public void goingOnlineStartsTheAlarmChainWhoseServiceKeepsTheFixes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Location permission and providers are switched on before sign-in, so that the main
        // screen sees location as available.
        TestBackend.locationOn();
        // With auto-scheduling, alarms fire as the looper clock passes their time.
        ShadowAlarmManager.setAutoSchedule(true);
        Intent main = TestBackend.signIn();
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, main.setClass(app, MainActivity.class)).setup();
        TextView listen = screen.get().findViewById(R.id.tv_listen_order);
        listen.performClick();
        // The listen view turns selected once going online has succeeded, which takes an HTTP
        // round trip.
        TestBackend.waitFor(listen::isSelected);
        screen.pause().stop().destroy();
        // Nothing is started while the screen is closing; the service start needs the alarm.
        assertNull(shadowOf(app).getNextStartedService());

        // 15 s of simulated time is enough for the alarm to fire and start the service.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(LocationService.class.getName(), started.getComponent().getClassName());
        // startCommand(0, 1) means no flags and a start id of 1, as for a first start.
        Robolectric.buildService(LocationService.class, started).create().startCommand(0, 1);
        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(2001);
        assertEquals(MainActivity.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
        TestBackend.fix(30.66, 104.07);
        ShadowLooper.idleMainLooper();
        // The latitude matches to 1e-9, which shows the fix passed through unchanged.
        assertEquals(30.66, LocationHelper.getInstance().getLatLng().latitude, 1e-9);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        // A second start after another 15 s shows that the chain re-arms itself.
        assertEquals(LocationService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
