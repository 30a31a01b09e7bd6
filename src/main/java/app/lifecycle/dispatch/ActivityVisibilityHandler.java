/*
 * Times one visible stretch with the uptime clock, which does not advance in deep sleep. Start
 * stores the clock and stop logs the elapsed time under PageVisible.
 */
package app.lifecycle.dispatch;

import android.app.Activity;
import android.os.SystemClock;

import app.perf.monitor.core.log.AppLog;

/**
 * Measures one visible stretch, from start to the matching stop, and logs its length.
 */
public class ActivityVisibilityHandler implements ActivityLifecycleDispatcher.ActivityVisibilityListener {

    private long startTime;

    @Override
    public void onActivityStarted(Activity activity) {
        startTime = SystemClock.uptimeMillis();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // A stop with no earlier start subtracts zero and logs the whole uptime.
        AppLog.info("PageVisible", activity.getClass().getSimpleName() + " " + (SystemClock.uptimeMillis() - startTime) + "ms");
    }
}
