/*
 * Joins the parts with an empty delimiter, so debug("T", "a", "b") logs "ab" at debug level.
 */
package app.perf.monitor.core.log;

import android.text.TextUtils;
import android.util.Log;

/**
 * Debug-level monitor messages; the parts are joined without separators.
 */
public class DebugLog {

    public static void debug(String tag, String... parts) {
        Log.d(tag, TextUtils.join("", parts));
    }
}
