// Stand-in for ButterKnife's DebouncingOnClickListener (butterknife.internal): one click per
// main-loop turn across all such listeners; a(View) is the obfuscated doClick.
package butterknife.internal;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class DebouncingOnClickListener implements View.OnClickListener {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Runnable ENABLE_AGAIN = () -> enabled = true;
    static boolean enabled = true;

    @Override
    public final void onClick(View v) {
        if (enabled) {
            enabled = false;
            MAIN.post(ENABLE_AGAIN);
            a(v);
        }
    }

    public abstract void a(View v);
}
