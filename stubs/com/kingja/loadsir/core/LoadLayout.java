// Stand-in for LoadSir's LoadLayout: the FrameLayout that takes the target's place, holding the target
// (success state) and at most one callback view on top of it.
package com.kingja.loadsir.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.Map;

public class LoadLayout extends FrameLayout {
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private Callback.OnReloadListener onReloadListener;
    private Class<? extends Callback> current;
    private View shown;

    public LoadLayout(Context context) {
        super(context);
    }

    public LoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadLayout(Context context, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.onReloadListener = onReloadListener;
    }

    public void setupSuccessLayout(Callback success) {
        callbacks.put(SuccessCallback.class, success);
        addView(success.getRootView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        current = SuccessCallback.class;
    }

    public void setupCallback(Callback callback) {
        if (!callbacks.containsKey(callback.getClass())) {
            callbacks.put(callback.getClass(), callback.copy(getContext(), onReloadListener));
        }
    }

    public void showCallback(final Class<? extends Callback> status) {
        if (!callbacks.containsKey(status)) {
            throw new IllegalArgumentException(String.format("The Callback (%s) is nonexistent.", status.getSimpleName()));
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(status);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> show(status));
        }
    }

    /**
     * The target is always hidden behind any other state, and no attach or detach hook runs on the
     * callbacks, unlike LoadSir, which keeps the target visible when the callback asks for it and
     * calls those hooks.
     */
    private void show(Class<? extends Callback> status) {
        if (status == current) {
            return;
        }
        if (shown != null) {
            removeView(shown);
            shown = null;
        }
        View success = callbacks.get(SuccessCallback.class).getRootView();
        if (status == SuccessCallback.class) {
            success.setVisibility(VISIBLE);
        } else {
            success.setVisibility(INVISIBLE);
            shown = callbacks.get(status).getRootView();
            addView(shown, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        current = status;
    }

    public void setCallBack(Class<? extends Callback> status, Transport transport) {
        if (transport == null || !callbacks.containsKey(status)) {
            return;
        }
        transport.order(getContext(), callbacks.get(status).getRootView());
    }
}
