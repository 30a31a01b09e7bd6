/*
 * Every level funnels into log, which checks the shared switch, builds the message and tags it
 * with the first stack frame outside LogUtils. Config is one shared object, so setLogSwitch(false)
 * silences every caller at once.
 */
package com.dortanor.utils.util;

import android.util.Log;

import java.util.Arrays;

/**
 * Writes to android.util.Log under the caller's class name. Several contents are joined with
 * spaces; arrays and null print readably.
 */
public final class LogUtils {

    private static final Config CONFIG = new Config();

    private LogUtils() {
    }

    public static Config getConfig() {
        return CONFIG;
    }

    public static void d(Object... contents) {
        log(Log.DEBUG, contents);
    }

    public static void i(Object... contents) {
        log(Log.INFO, contents);
    }

    public static void e(Object... contents) {
        log(Log.ERROR, contents);
    }

    private static void log(int priority, Object... contents) {
        if (!CONFIG.logSwitch) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        // A null array such as d((Object[]) null) prints "null"; d((Object) null) becomes a
        // one-element array and also prints "null".
        if (contents == null) {
            sb.append("null");
        } else {
            for (Object content : contents) {
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                // Only Object arrays are expanded, nested ones included; an int[] goes through
                // String.valueOf and prints its type and hash.
                sb.append(content instanceof Object[] ? Arrays.deepToString((Object[]) content) : String.valueOf(content));
            }
        }
        // A call with no arguments, d(), logs "log nothing".
        Log.println(priority, callerTag(), sb.length() == 0 ? "log nothing" : sb.toString());
    }

    private static String callerTag() {
        // Frames run from here outward; the first frame whose class is not LogUtils belongs to the
        // caller.
        for (StackTraceElement element : new Throwable().getStackTrace()) {
            String className = element.getClassName();
            if (!className.equals(LogUtils.class.getName())) {
                String simple = className.substring(className.lastIndexOf('.') + 1);
                int inner = simple.indexOf('$');
                // Inner and anonymous classes map to their outer class: Foo$Bar and Foo$1 both
                // give Foo. A name that starts with $ is kept whole.
                return inner > 0 ? simple.substring(0, inner) : simple;
            }
        }
        // Reached only when every frame belongs to LogUtils.
        return "LogUtils";
    }

    public static final class Config {
        /**
         * Volatile, so a switch flipped on one thread takes effect on other threads without
         * locking.
         */
        private volatile boolean logSwitch = true;

        private Config() {
        }

        public Config setLogSwitch(boolean logSwitch) {
            this.logSwitch = logSwitch;
            // Returns the same config, so calls can be chained.
            return this;
        }
    }
}
