/*
 * Abstract binding base for the phone-number input screen. The constructor takes thirteen views
 * and keeps eight, dropping the two guidelines, tv86, tvExtra1 and tvExtra2. viewModel is left for
 * the subclass to set through its setViewModel.
 */
package com.dravibex.driver.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.dravibex.driver.module.login.InputPhoneActivityVM;
import com.noober.background.view.BLTextView;
import com.xw.repo.XEditText;

public abstract class InputPhoneBaseBinding extends ViewDataBinding {
  public final CheckBox agreeCheckBox;

  public final BLTextView titleBar;

  public final XEditText phoneEditText;

  protected InputPhoneActivityVM viewModel;

  public final TextView tvCountryCode;

  public final AbstractTitleBarBinding titleBarInclude;

  public final TextView tvTipTitle;

  public final TextView tvTipSubtitle;

  public final View vLine;

  /**
   * Views are matched to fields by argument position only, so reordering parameters silently swaps
   * same-typed views, for example tvTipTitle and tvTipSubtitle, or any of the TextViews and
   * tvCountryCode.
   */
  protected InputPhoneBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BLTextView titleBar, CheckBox agreeCheckBox, XEditText phoneEditText,
        Guideline guidelineLeft, Guideline guidelineRight, TextView tvCountryCode,
        AbstractTitleBarBinding titleBarInclude, TextView tv86, TextView tvTipTitle,
        TextView tvTipSubtitle, TextView tvExtra1, TextView tvExtra2, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar=titleBar;
    this.agreeCheckBox = agreeCheckBox;
    this.phoneEditText = phoneEditText;
    this.tvCountryCode = tvCountryCode;
    this.titleBarInclude = titleBarInclude;
    this.tvTipTitle = tvTipTitle;
    this.tvTipSubtitle = tvTipSubtitle;
    this.vLine = vLine;
  }
}
