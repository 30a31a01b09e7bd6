/*
 * Abstract base that keeps a page indicator, the nested title bar binding and a ViewPager as
 * public final fields, set once by a subclass constructor.
 */
package com.dravibex.driver.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class IndicatorPagerBaseBinding extends ViewDataBinding {

    public final MagicIndicator magicIndicator;

    public final AbstractTitleBarBinding titleBar;

    public final ViewPager viewPager;

    protected IndicatorPagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MagicIndicator magicIndicator, AbstractTitleBarBinding titleBar, ViewPager viewPager) {
        // The base binding is built with the root and local field count before the view fields are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

}
