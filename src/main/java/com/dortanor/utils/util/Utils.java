/*
 * Holds the Application and a list of live activities for the whole process. init stores the
 * application and registers lifecycle callbacks that keep ACTIVITY_LIST ordered: a created or
 * resumed activity moves to the end, and a destroyed one is removed. getApp resolves the
 * application through reflection when init was never called. Every change to the list synchronizes
 * on the list itself.
 */
package com.dortanor.utils.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedList;

/**
 * Holds the application and the stack of live activities, which ActivityUtils reads.
 */
public final class Utils {

    @SuppressLint("StaticFieldLeak")
    private static Application sApp;

    /**
     * Created activities, oldest first; an activity moves to the end when it resumes.
     */
    static final LinkedList<Activity> ACTIVITY_LIST = new LinkedList<>();

    /**
     * Only the created, resumed and destroyed callbacks change the list; the others do nothing.
     */
    private static final Application.ActivityLifecycleCallbacks CALLBACKS = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            moveToTop(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            moveToTop(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Holds the same lock as moveToTop and init, so code that also synchronizes on the
            // list sees a consistent order.
            synchronized (ACTIVITY_LIST) {
                ACTIVITY_LIST.remove(activity);
            }
        }
    };

    private Utils() {
    }

    /**
     * Removing before addLast keeps each activity in the list at most once. Removing an absent
     * activity does nothing, so this call also inserts new activities.
     */
    private static void moveToTop(Activity activity) {
        synchronized (ACTIVITY_LIST) {
            ACTIVITY_LIST.remove(activity);
            ACTIVITY_LIST.addLast(activity);
        }
    }

    /**
     * A second call with the same application does nothing; a new application starts an empty
     * stack.
     */
    public static void init(Application app) {
        // Null is ignored. The identity check stops a repeated init from registering the callbacks
        // a second time.
        if (app == null || app == sApp) {
            return;
        }
        if (sApp != null) {
            // When switching applications, the old callbacks are detached before the list is
            // cleared, so the old application can no longer add to it.
            sApp.unregisterActivityLifecycleCallbacks(CALLBACKS);
            synchronized (ACTIVITY_LIST) {
                ACTIVITY_LIST.clear();
            }
        }
        sApp = app;
        app.registerActivityLifecycleCallbacks(CALLBACKS);
    }

    /**
     * Before init, the running process's application (from ActivityThread) is taken and
     * registered.
     */
    public static Application getApp() {
        if (sApp == null) {
            try {
                // ActivityThread.currentApplication is a static method, hence invoke(null). Any
                // reflection failure is rethrown as IllegalStateException.
                init((Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null));
            } catch (Exception e) {
                throw new IllegalStateException("Utils.init has not been called", e);
            }
            // A null result passes through init unchanged and leaves sApp null, so this check
            // catches it.
            if (sApp == null) {
                throw new IllegalStateException("Utils.init has not been called");
            }
        }
        return sApp;
    }
}
