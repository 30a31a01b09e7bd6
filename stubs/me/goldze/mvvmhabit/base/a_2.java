// Stand-in for mvvmhabit's AppManager (obfuscated base.a_2): the stack of live activities.
// e = getAppManager, b = addActivity, f = removeActivity, a = AppExit (finishes them all; no process kill).
package me.goldze.mvvmhabit.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

public class a_2 {
    private static final a_2 INSTANCE = new a_2();
    private final Stack<Activity> activities = new Stack<>();

    public static a_2 e() {
        return INSTANCE;
    }

    public void b(Activity activity) {
        activities.add(activity);
    }

    public void f(Activity activity) {
        activities.remove(activity);
    }

    public void a() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
