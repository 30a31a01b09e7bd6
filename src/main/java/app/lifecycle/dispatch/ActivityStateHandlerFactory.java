/*
 * Returns a new ActivityStateHandler on every get, so no create-to-resume timing is shared between
 * activities.
 */
package app.lifecycle.dispatch;

import app.perf.monitor.core.handler.Provider;

/**
 * A fresh state handler for each created activity.
 */
public class ActivityStateHandlerFactory implements Provider<ActivityStateHandler> {

    @Override
    public ActivityStateHandler get() {
        return new ActivityStateHandler();
    }
}
