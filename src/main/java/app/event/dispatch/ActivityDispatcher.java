/*
 * Fans activity lifecycle events out to registered ActivityListener instances. Each dispatch
 * method wraps one listener call in a Notifier and hands it to notifyListeners, so the callbacks
 * run later on the handler thread, in the order the dispatch methods were called. The activity and
 * time arguments are passed through unchanged, and the time is whatever the caller supplies.
 */
package app.event.dispatch;

import android.app.Activity;
import android.os.Bundle;

public class ActivityDispatcher extends AbsDispatcher<ActivityDispatcher.ActivityListener> {

    /**
     * Started and stopped events go to onActivityStarted2 and onActivityStopped2; the other four
     * use the plain names.
     */
    public void dispatchStarted(final Activity a, final long time) {
        notifyListeners(new Notifier<ActivityListener>() {
            @Override
            public void dispatch(ActivityListener listener) {
                listener.onActivityStarted2(a, time);
            }
        });
    }

    /**
     * savedInstanceState is handed to listeners as given, including null.
     */
    public void dispatchCreated(final Activity a, final Bundle savedInstanceState, final long time) {
        notifyListeners(new Notifier<ActivityListener>() {
            @Override
            public void dispatch(ActivityListener listener) {
                listener.onActivityCreated(a, savedInstanceState, time);
            }
        });
    }

    public void dispatchResumed(final Activity a, final long time) {
        notifyListeners(new Notifier<ActivityListener>() {
            @Override
            public void dispatch(ActivityListener listener) {
                listener.onActivityResumed(a, time);
            }
        });
    }

    public void dispatchPaused(final Activity a, final long time) {
        notifyListeners(new Notifier<ActivityListener>() {
            @Override
            public void dispatch(ActivityListener listener) {
                listener.onActivityPaused(a, time);
            }
        });
    }

    public void dispatchStopped(final Activity a, final long time) {
        notifyListeners(new Notifier<ActivityListener>() {
            @Override
            public void dispatch(ActivityListener listener) {
                listener.onActivityStopped2(a, time);
            }
        });
    }

    public void dispatchDestroyed(final Activity a, final long time) {
        notifyListeners(new Notifier<ActivityListener>() {
            @Override
            public void dispatch(ActivityListener listener) {
                listener.onActivityDestroyed(a, time);
            }
        });
    }

    /**
     * Implemented by ActivityLifecycleDispatcher; each method receives the activity and the time
     * passed to the matching dispatch call.
     */
    public interface ActivityListener {
        public void onActivityCreated(Activity activity, Bundle savedInstanceState, long time);
        public void onActivityStarted2(Activity activity, long time);
        public void onActivityResumed(Activity activity, long time);
        public void onActivityPaused(Activity activity, long time);
        public void onActivityStopped2(Activity activity, long time);
        public void onActivityDestroyed(Activity activity, long time);
    }
}
