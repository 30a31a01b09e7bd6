/*
 * Abstract base for one layout that exposes only the vLine view as a final field. A subclass
 * locates the layout's views and passes them up through the constructor in the declared parameter
 * order.
 */
package com.dravibex.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractNearbyItemBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View vLine;
    protected AbstractNearbyItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivImg
        , android.widget.TextView tvDistance
        , android.widget.TextView tvSubTitle
        , android.widget.TextView tvTitle
        , android.view.View vLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vLine = vLine;
    }

}
