/*
 * Abstract base that stores only the root layout: the back image and the expandable menu are
 * passed to the constructor but not kept, so callers cannot reach them through this binding.
 */
package com.dravibex.driver.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dravibex.driver.widget.expandbutton.ExpandButtonLayout;

public abstract class NaviMenuBaseBinding extends ViewDataBinding {

    public final ConstraintLayout root;

    protected NaviMenuBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout root, ImageView ivBack, ExpandButtonLayout naviMenu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }

}
