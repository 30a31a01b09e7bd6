package com.dravibex.driver.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.view.NextTurnTipView;
import com.noober.background.view.BLLinearLayout;

/**
 * Keeps only some views. newIv, voiceIv, bottomBarRoot, leftLayout, rightLayout and textView3 are
 * passed in but dropped.
 */
public abstract class NaviBaseBinding extends ViewDataBinding {
  public final AMapNaviView naviView;

  public final ConstraintLayout contentLayout;

  public final HorizontalScrollView scrollView;

  public final ImageView imageView;

  public final BLLinearLayout bottomBar;

  public final NextTurnTipView turnTipView;

  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView4;

  public final TextView textView5;

  public final TextView textView6;

  /**
   * The order of the arguments decides which view lands in which field. Reordering the parameters
   * silently swaps views of the same type, for example textView1 and textView2.
   */
  protected NaviBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AMapNaviView naviView, ConstraintLayout contentLayout, HorizontalScrollView scrollView,
        ImageView imageView, ImageView newIv, ImageView voiceIv, LinearLayout bottomBarRoot,
        BLLinearLayout bottomBar, NextTurnTipView turnTipView, ConstraintLayout leftLayout,
        ConstraintLayout rightLayout, TextView textView1, TextView textView2, TextView textView3,
        TextView textView4, TextView textView5, TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.naviView = naviView;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.imageView = imageView;
    this.bottomBar = bottomBar;
    this.turnTipView = turnTipView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }
}
