/*
 * Holds typed references to a wheel-picker layout for a subclass to supply: the root
 * ConstraintLayout, an arrow image, a title text view and four WheelView columns from the app's
 * own picker widget. The constructor forwards the binding component, root and field count to
 * ViewDataBinding and keeps seven of its twenty view arguments.
 */
package com.dravibex.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.dravibex.driver.widget.picker.wheelpicker.widget.WheelView;
import com.noober.background.view.BLConstraintLayout;

public abstract class AbstractWheelPickerBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ImageView ivArrow;

  public final TextView tvTitle;

  public final WheelView wheelView1;

  public final WheelView wheelView2;

  public final WheelView wheelView3;

  public final WheelView wheelView4;

  /**
   * The close image, the cancel and confirm text views, the labels, the guidelines and the three
   * BLConstraintLayout containers, llBody among them, are not stored, so callers cannot reach them
   * through this binding.
   */
  protected AbstractWheelPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLConstraintLayout clContent, BLConstraintLayout clTitleBar, ConstraintLayout rootLayout,
      Guideline guidelineTop, Guideline guidelineMiddle, Guideline guidelineBottom,
      ImageView ivArrow, ImageView ivClose, BLConstraintLayout llBody, TextView tvTitle,
      TextView tvCancel, TextView tvConfirm, TextView tvLabel1, TextView tvLabel1Desc,
      TextView tvLabel2, TextView tvLabel2Desc, WheelView wheelView1, WheelView wheelView2,
      WheelView wheelView3, WheelView wheelView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivArrow = ivArrow;
    this.tvTitle = tvTitle;
    this.wheelView1 = wheelView1;
    this.wheelView2 = wheelView2;
    this.wheelView3 = wheelView3;
    this.wheelView4 = wheelView4;
  }
}
