/*
 * Abstract binding base for a toolbar layout. Of the ten views the constructor receives, only
 * dividerView is stored, so the icons, containers and title views cannot be reached through this
 * type.
 */
package com.dravibex.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBaseBinding extends ViewDataBinding {
  public final View dividerView;

  protected ToolbarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivFinish, ImageView ivHelp, ImageView ivRefresh, LinearLayout llFinish,
        LinearLayout llHelp, LinearLayout llRefresh, TextView textView, TextView tvFinish,
        TextView tvTitle, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
  }
}
