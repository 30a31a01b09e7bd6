/*
 * Holds typed references to a nearby-map layout's views for a subclass to supply: three image
 * views, an AMap TextureMapView and a BLView kept as the ripple view. The constructor passes the
 * binding component, root and field count up to ViewDataBinding.
 */
package com.dravibex.driver.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.TextureMapView;
import com.noober.background.view.BLView;

public abstract class AbstractNearByMapBinding extends ViewDataBinding {
  public final ImageView ivBody;

  public final ImageView ivHead;

  public final ImageView ivLocation;

  public final TextureMapView textureMapView;

  public final BLView waterRippleView;

  /**
   * clLocationBar and ivFoot are accepted but not kept, and vWaterripple is stored as
   * waterRippleView.
   */
  protected AbstractNearByMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLocationBar, ImageView ivBody, ImageView ivFoot, ImageView ivHead,
      ImageView ivLocation, TextureMapView textureMapView, BLView vWaterripple) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBody = ivBody;
    this.ivHead = ivHead;
    this.ivLocation = ivLocation;
    this.textureMapView = textureMapView;
    this.waterRippleView = vWaterripple;
  }
}
