/*
 * Returns a new visibility handler on every get, keeping each start time apart from the others.
 */
package app.lifecycle.dispatch;

import app.perf.monitor.core.handler.Provider;

/**
 * A fresh visibility handler for each start.
 */
public class ActivityVisibilityHandlerFactory implements Provider<ActivityVisibilityHandler> {

    @Override
    public ActivityVisibilityHandler get() {
        return new ActivityVisibilityHandler();
    }
}
