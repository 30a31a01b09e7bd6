/*
 * Every query works on a copy of Utils.ACTIVITY_LIST taken under the list's own lock. Loops
 * therefore never iterate the shared list while lifecycle callbacks change it, and they may call
 * finish freely. The last entry counts as topmost.
 */
package com.dortanor.utils.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the activity stack that Utils keeps from the lifecycle callbacks it registers in init.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    private static List<Activity> snapshot() {
        Utils.getApp();
        synchronized (Utils.ACTIVITY_LIST) {
            return new ArrayList<>(Utils.ACTIVITY_LIST);
        }
    }

    /**
     * The last resumed (or created) activity that is not finishing, or null.
     */
    public static Activity getTopActivity() {
        List<Activity> list = snapshot();
        // Walks from the end, so the most recent entry is tried first.
        for (int i = list.size() - 1; i >= 0; i--) {
            Activity activity = list.get(i);
            // Entries that are finishing or destroyed are skipped, so the second-to-last entry
            // wins while the last one is closing.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }
        return null;
    }

    public static boolean isActivityExistsInStack(Class<? extends Activity> clz) {
        for (Activity activity : snapshot()) {
            // Exact class match: an instance of a subclass of clz does not count.
            if (activity.getClass().equals(clz) && !activity.isFinishing() && !activity.isDestroyed()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Finishes every instance of the class in the stack.
     */
    public static void finishActivity(Class<? extends Activity> clz) {
        for (Activity activity : snapshot()) {
            // Unlike the queries, this does not skip finishing instances, so finish may be called
            // again on one already closing.
            if (activity.getClass().equals(clz)) {
                activity.finish();
            }
        }
    }
}
