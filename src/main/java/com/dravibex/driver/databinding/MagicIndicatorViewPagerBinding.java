/*
 * Abstract binding base for a layout built from a MagicIndicator, an included title bar binding
 * and a NoScrollViewPager; subclasses cast their mapped slots and pass them to this constructor,
 * which stores them after ViewDataBinding setup.
 */
package com.dravibex.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dravibex.driver.widget.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class MagicIndicatorViewPagerBinding extends ViewDataBinding {
    @NonNull
    public final MagicIndicator magicIndicator;
    /**
     * Binding of the included title bar layout; NearByDriversActivityBinding registers this object
     * as its contained child binding.
     */
    @NonNull
    public final AbstractTitleBarBinding titlebar;
    @NonNull
    public final NoScrollViewPager viewPager;

    protected MagicIndicatorViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MagicIndicator magicIndicator
        , AbstractTitleBarBinding titlebar
        , NoScrollViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.titlebar = titlebar;
        this.viewPager = viewPager;
    }
}
