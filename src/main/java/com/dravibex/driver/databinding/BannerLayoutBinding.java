/*
 * Holds a BGABanner and the nested bindings of two included layouts, a refresh list and a title
 * bar, as public final fields. A subclass passes them to the constructor, and they never change
 * afterwards.
 */
package com.dravibex.driver.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

public abstract class BannerLayoutBinding extends ViewDataBinding {

    public final BGABanner bannerTop;
    public final RefreshListBaseBinding includeRefresh;
    public final AbstractTitleBarBinding includeTitle;

    /**
     * ViewDataBinding receives the binding component, root and local field count first; the three
     * parts are then stored in the order given.
     */
    protected BannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , BGABanner bannerTop
            , RefreshListBaseBinding includeRefresh
            , AbstractTitleBarBinding includeTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerTop = bannerTop;
        this.includeRefresh = includeRefresh;
        this.includeTitle = includeTitle;
    }
}
