/*
 * Abstract binding base for the main tab screen that holds its bottom bar, tab indicator, two
 * BLTextView buttons and view pager; MainActivityBinding casts its mapped slots into this
 * constructor, and the constructor assigns each argument to the field of the same name after
 * ViewDataBinding setup.
 */
package com.dravibex.driver.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.noober.background.view.BLTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class MainTabBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llBottomBar;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final BLTextView tvListenOrder;
    @NonNull
    public final BLTextView tvModel;
    @NonNull
    public final ViewPager vpMain;

    /**
     * tvListenOrder comes before tvModel in this parameter list, and MainActivityBinding passes
     * slot 5 and then slot 4 to match that order.
     */
    protected MainTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llBottomBar, MagicIndicator magicIndicator,
        BLTextView tvListenOrder, BLTextView tvModel, ViewPager vpMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBottomBar = llBottomBar;
        this.magicIndicator = magicIndicator;
        this.tvListenOrder = tvListenOrder;
        this.tvModel = tvModel;
        this.vpMain = vpMain;
    }
}
