/*
 * Declares the typed views of the password input screen and a protected vm slot.
 * InputPwdActivityBinding fills the views from its mapped view array and writes vm in setVm.
 */
package com.dravibex.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.dravibex.driver.module.login.InputPwdActivityVM;
import com.noober.background.view.BLTextView;
import com.xw.repo.XEditText;

public abstract class AbstractInputPwdBinding extends ViewDataBinding {
  public final BLTextView confirmButton;

  public final XEditText pwdEditText;

  public final AbstractTitleBarBinding titleBar;

  public final TextView hintTextOne;

  public final TextView hintTextTwo;

  public final TextView hintTextThree;

  /**
   * Not final because it is assigned after construction, in the subclass setter, and read at the
   * start of each binding pass there.
   */
  protected InputPwdActivityVM vm;

  /**
   * Values are stored as passed, without null checks.
   */
  protected AbstractInputPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTextView confirmButton, XEditText pwdEditText, Guideline guidelineLeft, Guideline guidelineRight,
      AbstractTitleBarBinding titleBar, TextView hintTextOne, TextView hintTextTwo,
      TextView hintTextThree, TextView tipTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.pwdEditText = pwdEditText;
    this.titleBar = titleBar;
    this.hintTextOne = hintTextOne;
    this.hintTextTwo = hintTextTwo;
    this.hintTextThree = hintTextThree;
  }
}
