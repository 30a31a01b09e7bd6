/*
 * Abstract holder for the location fragment's views, set once by the subclass constructor and read
 * through public final fields. The guideline argument is accepted but not stored, so it cannot be
 * reached through this class.
 */
package com.dravibex.driver.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.TextureMapView;
import com.noober.background.view.BLView;

public abstract class LocationBaseBinding extends ViewDataBinding {

    /**
     * FragmentLocationBinding passes the view with id cl_location_bar here, so this is not the
     * layout's root view.
     */
    public final ConstraintLayout root;

    public final ImageView ivBody;

    public final ImageView ivFoot;

    public final ImageView ivHead;

    public final ImageView ivLocation;

    public final RecyclerView recyclerView;

    /**
     * The map view comes from slot 3 in FragmentLocationBinding.
     */
    public final TextureMapView textureMapView;

    public final AbstractTitleBarBinding titleBar;

    /**
     * The ripple view comes from slot 8, the view with id v_waterripple.
     */
    public final BLView vWaterRipple;

    protected LocationBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout root, Guideline glHorizontal, ImageView ivBody, ImageView ivFoot,
        ImageView ivHead, ImageView ivLocation, RecyclerView recyclerView,
        TextureMapView textureMapView, AbstractTitleBarBinding titleBar, BLView vWaterRipple) {
        // The parent is built first; the fields are then assigned once and cannot change
        // afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.ivBody = ivBody;
        this.ivFoot = ivFoot;
        this.ivHead = ivHead;
        this.ivLocation = ivLocation;
        this.recyclerView = recyclerView;
        this.textureMapView = textureMapView;
        this.titleBar = titleBar;
        this.vWaterRipple = vWaterRipple;
    }

}
