// Stand-in for LoadSir (com.kingja.loadsir): register() replaces the target view in its parent with a
// LoadLayout holding the target and the configured callbacks, and shows the default callback.
package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.ArrayList;
import java.util.List;

public class LoadSir {
    private static LoadSir loadSir;
    private Builder builder;

    private LoadSir(Builder builder) {
        this.builder = builder;
    }

    public static synchronized LoadSir getDefault() {
        if (loadSir == null) {
            loadSir = new LoadSir(new Builder());
        }
        return loadSir;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    public LoadService register(Object target, Callback.OnReloadListener onReloadListener) {
        // Only a View target works here, since any other object fails this cast, unlike LoadSir,
        // which also accepts an Activity and wraps its content view.
        View content = (View) target;
        ViewGroup parent = (ViewGroup) content.getParent();
        int index = parent == null ? 0 : parent.indexOfChild(content);
        ViewGroup.LayoutParams params = content.getLayoutParams();
        if (parent != null) {
            parent.removeView(content);
        }
        LoadLayout layout = new LoadLayout(content.getContext(), onReloadListener);
        layout.setupSuccessLayout(new SuccessCallback(content, content.getContext(), onReloadListener));
        if (parent != null) {
            if (params != null) {
                parent.addView(layout, index, params);
            } else {
                parent.addView(layout, index);
            }
        }
        for (Callback callback : builder.callbacks) {
            layout.setupCallback(callback);
        }
        LoadService service = new LoadService(layout);
        if (builder.defaultCallback != null) {
            service.showCallback(builder.defaultCallback);
        }
        return service;
    }

    public static class Builder {
        private final List<Callback> callbacks = new ArrayList<>();
        private Class<? extends Callback> defaultCallback;

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> callback) {
            defaultCallback = callback;
            return this;
        }

        public void commit() {
            getDefault().builder = this;
        }
    }
}
