/*
 * Tracks activity lifecycle callbacks and hands them to per-activity handlers made by two
 * factories. A state handler is made when an activity is created, receives that activity's later
 * callbacks through activityStates, and is dropped on destroy. A visibility handler is made on a
 * start that is not of the activity last created or started, and is dropped on the matching stop.
 * startCount and resumedActivity decide which starts get a visibility handler.
 */
package app.lifecycle.dispatch;

import android.app.Activity;
import android.os.Bundle;

import app.event.dispatch.ActivityDispatcher;
import app.perf.monitor.core.handler.Provider;

import java.util.HashMap;
import java.util.Map;

public class ActivityLifecycleDispatcher implements ActivityDispatcher.ActivityListener {

    /**
     * Keyed by Activity; an activity with no entry, because its provider returned null, has no
     * callbacks forwarded.
     */
    private Map<Activity, ActivityStateListener> activityStates = new HashMap<>();
    private Map<Activity, ActivityVisibilityListener> visibilityStates = new HashMap<>();

    private final Provider<ActivityStateHandler> stateProvider;
    private final Provider<ActivityVisibilityHandler> visibilityProvider;

    /**
     * Despite its name, set on create and start, never on resume; cleared on destroy of that
     * activity or when startCount reaches zero.
     */
    private Activity resumedActivity = null;

    /**
     * Number of start callbacks minus stop callbacks seen.
     */
    private int startCount = 0;

    public ActivityLifecycleDispatcher() {
        stateProvider = new ActivityStateHandlerFactory();
        visibilityProvider = new ActivityVisibilityHandlerFactory();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState, long timestamp) {
        ActivityStateHandler stateHandler = stateProvider.get();
        if (stateHandler != null) {
            // ActivityStateHandler must be assignable to ActivityStateListener for this put to
            // compile, so the map holds the handler under that interface.
            activityStates.put(activity, stateHandler);
            stateHandler.onCreate(activity, savedInstanceState, timestamp);
        }
        resumedActivity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity, long timestamp) {
        ActivityStateListener stateHandler = activityStates.get(activity);
        if (stateHandler != null) {
            stateHandler.onDestroyed(activity, timestamp);
        }
        activityStates.remove(activity);
        if (activity == resumedActivity) {
            resumedActivity = null;
        }
    }

    @Override
    public void onActivityResumed(Activity activity, long timestamp) {
        ActivityStateListener stateHandler = activityStates.get(activity);
        if (stateHandler != null) {
            stateHandler.onResumed(activity, timestamp);
        }
    }

    @Override
    public void onActivityStarted2(Activity activity, long timestamp) {
        startCount++;
        ActivityStateListener stateHandler = activityStates.get(activity);
        if (stateHandler != null) {
            stateHandler.onStarted(activity, timestamp);
        }
        // Example: creating A sets resumedActivity to A, so A's first start makes no visibility
        // handler. A later start of A while B was the last started gives A a handler, and so does
        // a start after every activity stopped, when resumedActivity is null.
        if (resumedActivity != activity) {
            ActivityVisibilityListener visibilityHandler = visibilityProvider.get();
            if (visibilityHandler != null) {
                visibilityHandler.onActivityStarted(activity);
                visibilityStates.put(activity, visibilityHandler);
            }
        }
        resumedActivity = activity;
    }

    @Override
    public void onActivityStopped2(Activity activity, long timestamp) {
        startCount--;
        ActivityStateListener stateHandler = activityStates.get(activity);
        if (stateHandler != null) {
            stateHandler.onStopped(activity, timestamp);
        }
        ActivityVisibilityListener visibilityHandler = visibilityStates.get(activity);
        if (visibilityHandler != null) {
            visibilityHandler.onActivityStopped(activity);
            visibilityStates.remove(activity);
        }

        // With no activity started, the next start of any activity makes a visibility handler.
        if (startCount == 0) {
            resumedActivity = null;
        }
    }

    @Override
    public void onActivityPaused(Activity activity, long timestamp) {
        ActivityStateListener stateHandler = activityStates.get(activity);
        if (stateHandler != null) {
            stateHandler.onPaused(activity, timestamp);
        }
    }

    public interface ActivityStateListener {
        void onDestroyed(Activity activity, long timestamp);
        void onResumed(Activity activity, long timestamp);
        void onStarted(Activity activity, long timestamp);
        void onStopped(Activity activity, long timestamp);
        void onPaused(Activity activity, long timestamp);
    }

    public interface ActivityVisibilityListener {
        void onActivityStarted(Activity activity);
        void onActivityStopped(Activity activity);
    }
}
