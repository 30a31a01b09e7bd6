/*
 * Abstract base for the binding of a layout built around an AMapNaviView. The subclass constructor
 * passes every mapped view; the map view, the two image views, the included title bar binding, two
 * text views and vLine are kept as public final fields for callers.
 */
package com.dravibex.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.amap.api.navi.AMapNaviView;
import com.noober.background.view.BLTextView;

public abstract class NaviMapBaseBinding extends ViewDataBinding {
    public final AMapNaviView mapView;
    public final ImageView ivLocation;
    public final ImageView ivNavi;
    /**
     * This is the included title bar's binding, not a View; its own views are reached through this
     * object.
     */
    public final AbstractTitleBarBinding titleBar;
    public final TextView tvDistanceTime;
    public final TextView tvEndAddress;
    public final View vLine;

    protected NaviMapBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AMapNaviView mapView, ConstraintLayout clInfo, ConstraintLayout clNaviMenu
        , ImageView ivLocation, ImageView ivNavi, AbstractTitleBarBinding titleBar
        , TextView tvDistanceTime, BLTextView tvDot, TextView tvEndAddress
        , TextView tvEndDispatch, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapView = mapView;
        this.ivLocation = ivLocation;
        this.ivNavi = ivNavi;
        this.titleBar = titleBar;
        this.tvDistanceTime = tvDistanceTime;
        this.tvEndAddress = tvEndAddress;
        this.vLine = vLine;
    }
}
