/*
 * Holds typed references to a password-change layout's views for a subclass to fill: the two
 * XEditText fields, the included title bar binding, the confirm text view and a divider line. The
 * constructor hands the binding component, root and observable-field count to ViewDataBinding and
 * stores five of its view arguments.
 */
package com.dravibex.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.xw.repo.XEditText;

public abstract class AbstractChangePwdBinding extends ViewDataBinding {
  public final XEditText etNewPwd;

  public final XEditText etOldPwd;

  public final AbstractTitleBarBinding titleBar;

  public final BLTextView tvConfirm;

  public final View vLine;

  /**
   * clInput, ivTip and tvTip are accepted but not stored, so no field exposes them.
   */
  protected AbstractChangePwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clInput, XEditText etNewPwd, XEditText etOldPwd, ImageView ivTip,
      AbstractTitleBarBinding titleBar, BLTextView tvConfirm, TextView tvTip, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNewPwd = etNewPwd;
    this.etOldPwd = etOldPwd;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.vLine = vLine;
  }
}
