/*
 * Abstract binding base exposing a TextureMapView, the included title bar binding, and address and
 * title TextViews. Subclasses must pass them in that order. The constructor stores each argument
 * unchanged after ViewDataBinding's own setup.
 */
package com.dravibex.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.TextureMapView;

public abstract class MapTitleBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final AbstractTitleBarBinding titlebar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvTitle;

  protected MapTitleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextureMapView mapView, AbstractTitleBarBinding titlebar, TextView tvAddress,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
    this.titlebar = titlebar;
    this.tvAddress = tvAddress;
    this.tvTitle = tvTitle;
  }
}
