/*
 * Thin wrapper over Log.i that writes monitor output under the caller's tag.
 */
package app.perf.monitor.core.log;

import android.util.Log;

/**
 * Monitor messages that are always written, at info level.
 */
public class AppLog {

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }
}
