/*
 * Abstract base binding that gets an icon-and-text layout's views from a subclass constructor. Of
 * those, it keeps only the View passed as lineView, as a public final field.
 */
package com.dravibex.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBaseBinding extends ViewDataBinding {
    public final View lineView;

    protected IconTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivFirst, ImageView ivSecond, View lineView, TextView tvFirst, TextView tvSecond
        , TextView tvThird, TextView tvFourth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineView = lineView;
    }
}
