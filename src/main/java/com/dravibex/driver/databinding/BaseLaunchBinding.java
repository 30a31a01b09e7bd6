/*
 * Abstract view holder that passes the binding component, root and local field count to
 * ViewDataBinding and keeps one ImageView, ivLogo.
 */
package com.dravibex.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseLaunchBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivLogo;

    protected BaseLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivLogo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
    }
}
