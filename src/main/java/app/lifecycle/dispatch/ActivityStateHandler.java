/*
 * Keeps per-activity state across lifecycle callbacks. onCreate stores the creation timestamp, and
 * the first onResumed logs the difference under the PageLoad tag. One instance must therefore
 * serve exactly one activity, which is what its factory's fresh instance per get provides.
 */
package app.lifecycle.dispatch;

import android.app.Activity;
import android.os.Bundle;

import app.perf.monitor.core.log.AppLog;

/**
 * Follows one activity from create to destroy and logs the time from create to its first resume.
 */
public class ActivityStateHandler implements ActivityLifecycleDispatcher.ActivityStateListener {

    private long createTime;
    private boolean resumedOnce;

    public void onCreate(Activity activity, Bundle savedInstanceState, long timestamp) {
        createTime = timestamp;
    }

    @Override
    public void onResumed(Activity activity, long timestamp) {
        // Later resumes, such as returning from another screen, log nothing. With create at 1000
        // and first resume at 1350, the line reads "MainActivity 350ms".
        if (!resumedOnce) {
            resumedOnce = true;
            AppLog.info("PageLoad", activity.getClass().getSimpleName() + " " + (timestamp - createTime) + "ms");
        }
    }

    @Override
    public void onStarted(Activity activity, long timestamp) {}

    @Override
    public void onPaused(Activity activity, long timestamp) {}

    @Override
    public void onStopped(Activity activity, long timestamp) {}

    @Override
    public void onDestroyed(Activity activity, long timestamp) {}
}
