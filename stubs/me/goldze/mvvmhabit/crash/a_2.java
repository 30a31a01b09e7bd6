// Stand-in for CustomActivityOnCrash's CaocConfig bundled in mvvmhabit (obfuscated crash.a_2, Builder = a_3):
// apply() installs an uncaught-exception handler that starts the restart activity, then hands the crash on.
package me.goldze.mvvmhabit.crash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import me.goldze.mvvmhabit.c.b_2;

public class a_2 {
    private static a_2 current;
    private static long lastCrash;
    boolean enabled = true;
    int minTimeBetweenCrashesMs = 3000;
    Class<? extends Activity> restartActivity;

    private static synchronized void install(a_2 config) {
        if (current == null) {
            final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
            // The library's handler starts its screen and then kills the process, passing the
            // crash to the previous handler only when it comes within the minimum time of the last
            // one; here the previous handler always runs after restart().
            Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
                try {
                    restart();
                } finally {
                    if (previous != null) {
                        previous.uncaughtException(thread, error);
                    }
                }
            });
        }
        current = config;
    }

    private static void restart() {
        a_2 config = current;
        Context context = b_2.getContext();
        long now = System.currentTimeMillis();
        if (!config.enabled || config.restartActivity == null || context == null
                || now - lastCrash < config.minTimeBetweenCrashesMs) {
            return;
        }
        lastCrash = now;
        context.startActivity(new Intent(context, config.restartActivity)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    // b/e/h/i/j (background mode, error icon, error details, restart button, activity tracking) shape the
    // library's error screen, which this stand-in does not show; they are accepted and ignored.
    public static class a_3 {
        private final a_2 config = new a_2();

        public static a_3 c() {
            return new a_3();
        }

        public a_3 b(int backgroundMode) {
            return this;
        }

        public a_3 d(boolean enabled) {
            config.enabled = enabled;
            return this;
        }

        public a_3 e(int errorDrawable) {
            return this;
        }

        public a_3 f(int minTimeBetweenCrashesMs) {
            config.minTimeBetweenCrashesMs = minTimeBetweenCrashesMs;
            return this;
        }

        public a_3 g(Class<? extends Activity> restartActivity) {
            config.restartActivity = restartActivity;
            return this;
        }

        public a_3 h(boolean showErrorDetails) {
            return this;
        }

        public a_3 i(boolean showRestartButton) {
            return this;
        }

        public a_3 j(boolean trackActivities) {
            return this;
        }

        public void a() {
            install(config);
        }
    }
}
