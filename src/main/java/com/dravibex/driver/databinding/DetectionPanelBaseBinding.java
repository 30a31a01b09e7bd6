package com.dravibex.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.noober.background.view.BLTextView;

/**
 * Abstract base keeping the confirm button, title bar, tip text and three SuperTextView rows.
 */
public abstract class DetectionPanelBaseBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView btnConfirm;

  @NonNull
  public final AbstractTitleBarBinding titlebar;

  @NonNull
  public final TextView tvDetectionTip;

  @NonNull
  public final SuperTextView stvDisplayOnTopOfOtherApp;

  @NonNull
  public final SuperTextView stvDriverStatus;

  @NonNull
  public final SuperTextView stvLocationPermission;

  /**
   * The three SuperTextView parameters share a type, so the compiler cannot catch them being
   * passed out of order. Subclasses must follow this parameter order.
   */
  protected DetectionPanelBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTextView btnConfirm, AbstractTitleBarBinding titlebar, TextView tvDetectionTip,
      SuperTextView stvDisplayOnTopOfOtherApp, SuperTextView stvDriverStatus,
      SuperTextView stvLocationPermission, TextView tvErrorContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.titlebar = titlebar;
    this.tvDetectionTip = tvDetectionTip;
    this.stvDisplayOnTopOfOtherApp = stvDisplayOnTopOfOtherApp;
    this.stvDriverStatus = stvDriverStatus;
    this.stvLocationPermission = stvLocationPermission;
  }
}
