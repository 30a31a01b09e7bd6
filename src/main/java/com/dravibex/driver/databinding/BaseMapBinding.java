/*
 * Abstract base whose constructor forwards only the binding component, root and local field count
 * to ViewDataBinding and declares no public view fields.
 */
package com.dravibex.driver.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseMapBinding extends ViewDataBinding {

    protected BaseMapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardMy
        , com.noober.background.view.BLImageView ivPos
        , com.amap.api.maps.TextureMapView mapView
        , android.widget.TextView tvStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
