/*
 * Abstract binding base holding a CardView, an ImageView and a TextureMapView as public final
 * fields. Subclasses pass views in that order; MapLocationBinding, for one, passes its layout root
 * as the card.
 */
package com.dravibex.driver.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.TextureMapView;

public abstract class MapCardBaseBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextureMapView mapView;

  protected MapCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imageView, TextureMapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
    this.mapView = mapView;
  }
}
