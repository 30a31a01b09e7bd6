// Stand-in for LoadSir's Callback (com.kingja.loadsir): one load state, its view inflated from onCreateView();
// a tap on that view calls the OnReloadListener unless onReloadEvent consumes it.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

public abstract class Callback implements Serializable {
    private View rootView;
    private Context context;
    private OnReloadListener onReloadListener;

    public Callback() {
    }

    Callback(View view, Context context, OnReloadListener onReloadListener) {
        this.rootView = view;
        this.context = context;
        this.onReloadListener = onReloadListener;
    }

    /** A fresh instance of this callback bound to one load layout (callbacks are registered once, used by many). */
    public Callback copy(Context context, OnReloadListener onReloadListener) {
        try {
            // The no-arg constructor gives a fresh object, so field values of the registered
            // callback are not carried over. LoadSir copies the whole callback by serialization
            // instead.
            java.lang.reflect.Constructor<? extends Callback> ctor = getClass().getDeclaredConstructor();
            ctor.setAccessible(true);
            Callback copy = ctor.newInstance();
            copy.context = context;
            copy.onReloadListener = onReloadListener;
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Callback " + getClass().getName() + " needs a no-arg constructor", e);
        }
    }

    public View getRootView() {
        if (rootView == null) {
            rootView = View.inflate(context, onCreateView(), null);
            rootView.setOnClickListener(v -> {
                if (!onReloadEvent(context, rootView) && onReloadListener != null) {
                    onReloadListener.onReload(v);
                }
            });
        }
        return rootView;
    }

    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    protected abstract int onCreateView();

    public interface OnReloadListener extends Serializable {
        void onReload(View v);
    }
}
