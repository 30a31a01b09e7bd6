/*
 * Alarm broadcast handler that keeps background location going: each time the alarm fires, it
 * books the next alarm through LocationAlarmScheduler and then starts LocationService.
 */
package com.dravibex.driver.common.map.location;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class LocationAlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        //设置下一次闹钟并启动定位服务
        new LocationAlarmScheduler().scheduleLocationAlarm(context);
        Intent service = new Intent(context, LocationService.class);
        context.startService(service);
    }
}
