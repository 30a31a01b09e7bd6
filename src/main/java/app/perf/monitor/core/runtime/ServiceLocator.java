/*
 * Eager singleton. The main-looper Handler is created once, when the class loads. The application
 * is fetched from Utils on each call, so it reflects whatever Utils holds at that moment.
 */
package app.perf.monitor.core.runtime;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.dortanor.utils.util.Utils;

/**
 * Hands out the process-wide objects the monitor needs: the application and a main-thread handler.
 */
public class ServiceLocator {

    private static final ServiceLocator INSTANCE = new ServiceLocator();

    /**
     * Bound to the main looper, so work posted through it runs on the UI thread whichever thread
     * posts it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ServiceLocator() {}

    public static ServiceLocator getInstance() {
        return INSTANCE;
    }

    public Handler getMainHandler() {
        return mainHandler;
    }

    public Application getApplication() {
        return Utils.getApp();
    }
}
