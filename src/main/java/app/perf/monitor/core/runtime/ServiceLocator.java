package app.perf.monitor.core.runtime;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Hands out the process-wide objects the monitor needs: the application and a main-thread handler.
 */
public class ServiceLocator {

    private static final ServiceLocator INSTANCE = new ServiceLocator();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Application application;

    private ServiceLocator() {}

    public static ServiceLocator getInstance() {
        return INSTANCE;
    }

    public Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * Read once from the running ActivityThread (hidden API, so by reflection); null before the
     * application exists.
     */
    public synchronized Application getApplication() {
        if (application == null) {
            try {
                application = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                Log.w("ServiceLocator", "no current application", e);
            }
        }
        return application;
    }
}
