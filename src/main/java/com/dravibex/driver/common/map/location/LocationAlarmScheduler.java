/*
 * Schedules one exact wake-up alarm 15 seconds ahead that broadcasts to LocationAlarmReceiver,
 * which calls back here, so the two form a repeating chain.
 */
package com.dravibex.driver.common.map.location;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import com.dravibex.driver.app.AppApplication;

public class LocationAlarmScheduler {

    private AlarmManager alarmManager = (AlarmManager) AppApplication.getInstance().getSystemService(Context.ALARM_SERVICE);

    /**
     * Trigger times are offsets from elapsed realtime; on SDK 19 or lower neither branch runs and
     * no alarm is set.
     */
    private void setAlarm(PendingIntent pendingIntent, long time) {
        if (Build.VERSION.SDK_INT > 23) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    SystemClock.elapsedRealtime() + time, // 触发时间
                    pendingIntent); // 触发时发送的广播
        } else if (Build.VERSION.SDK_INT > 19) {
            alarmManager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    SystemClock.elapsedRealtime() + time, // 触发时间
                    pendingIntent); // 触发时发送的广播
        }
    }

    private PendingIntent createPendingIntent(Context context) {
        Intent intent = new Intent(context, LocationAlarmReceiver.class);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every call match the same PendingIntent,
        // so a new alarm replaces the pending one rather than adding another.
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public void scheduleLocationAlarm(Context context) {
        long interval = 15000L;
        PendingIntent pendingIntent = createPendingIntent(context);
        setAlarm(pendingIntent, interval);
    }
}
