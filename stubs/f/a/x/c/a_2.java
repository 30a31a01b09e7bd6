// Stand-in for RxAndroid's AndroidSchedulers under its obfuscated name; a() is the main-thread scheduler.
package f.a.x.c;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class a_2 {
    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
