/*
 * Abstract base that exposes final references to a ViewPager, a FrameLayout, two SuperTextView
 * widgets and a TextView from one inflated layout. A subclass supplies them, already cast, through
 * the constructor, and nothing here reads or changes them.
 */
package com.dravibex.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractGuideBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flIndicator;
    @NonNull
    public final com.allen.library.SuperTextView stvGo;
    @NonNull
    public final com.allen.library.SuperTextView stvIndicator;
    @NonNull
    public final android.widget.TextView tvSkip;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    /**
     * Both SuperTextView parameters share one type, so only their position tells stvGo apart from
     * stvIndicator.
     */
    protected AbstractGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flIndicator
        , com.allen.library.SuperTextView stvGo
        , com.allen.library.SuperTextView stvIndicator
        , android.widget.TextView tvSkip
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flIndicator = flIndicator;
        this.stvGo = stvGo;
        this.stvIndicator = stvIndicator;
        this.tvSkip = tvSkip;
        this.viewPager = viewPager;
    }

}
