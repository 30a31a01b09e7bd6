/*
 * Abstract base for the change-phone screen binding, exposing the included title bar, the phone
 * and code inputs and the two buttons as final fields for screen code.
 */
package com.dravibex.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.xw.repo.XEditText;

/**
 * Base for the change phone screen. appTitlebar holds the included title bar's own binding.
 */
public abstract class ChangePhoneActivityBinding extends ViewDataBinding {
  public final AbstractTitleBarBinding appTitlebar;

  public final XEditText etPhone;

  public final XEditText etYzm;

  public final BLTextView tvConfirm;

  public final TextView tvGetYzm;

  /**
   * The subclass supplies each view from its mapped slots; the order here, with tvConfirm before
   * tvGetYzm, is what its casts must follow.
   */
  protected ChangePhoneActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AbstractTitleBarBinding appTitlebar, XEditText etPhone, XEditText etYzm, BLTextView tvConfirm,
      TextView tvGetYzm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appTitlebar = appTitlebar;
    this.etPhone = etPhone;
    this.etYzm = etYzm;
    this.tvConfirm = tvConfirm;
    this.tvGetYzm = tvGetYzm;
  }
}
