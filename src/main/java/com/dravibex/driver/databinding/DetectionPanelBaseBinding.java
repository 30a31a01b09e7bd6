/*
 * Abstract base for a detection panel binding. It holds a confirm button, the included title bar
 * binding, a tip text and three SuperTextView status rows as public final fields. Subclasses pass
 * the cast views up in parameter order, and the constructor stores them after handing the
 * component, root and local field count to ViewDataBinding.
 */
package com.dravibex.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.noober.background.view.BLTextView;

public abstract class DetectionPanelBaseBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView confirmText;

  @NonNull
  public final AbstractTitleBarBinding titlebar;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final SuperTextView netStatusView;

  @NonNull
  public final SuperTextView locationPermissionView;

  @NonNull
  public final SuperTextView driverStatusView;

  protected DetectionPanelBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTextView confirmText, AbstractTitleBarBinding titlebar, TextView tipText,
      SuperTextView netStatusView, SuperTextView locationPermissionView,
      SuperTextView driverStatusView, TextView tvErrorContent) {
    // ViewDataBinding receives the first three arguments before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmText = confirmText;
    this.titlebar = titlebar;
    this.tipText = tipText;
    this.netStatusView = netStatusView;
    this.locationPermissionView = locationPermissionView;
    this.driverStatusView = driverStatusView;
  }
}
