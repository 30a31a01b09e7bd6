/*
 * Abstract binding base that exposes one photo ImageView to subclasses. The view is stored after
 * ViewDataBinding receives the component, root and local field count.
 */
package com.dravibex.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoto;

  protected ImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhoto, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
  }
}
