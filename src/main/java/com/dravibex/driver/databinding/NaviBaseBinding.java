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
 * passed in but dropped. Fields carry the names JourneyNaviActivity reads: ivBack is the exit area
 * (cl_exit), layoutTop the top bar, slideView the slide scroll, tvStatus the slide text and
 * tvRemain the remaining distance/time line (tv_wait_time).
 */
public abstract class NaviBaseBinding extends ViewDataBinding {
  public final AMapNaviView naviView;

  public final ConstraintLayout ivBack;

  public final HorizontalScrollView slideView;

  public final ImageView ivCross;

  public final BLLinearLayout layoutTop;

  public final NextTurnTipView nextTurnTipView;

  public final TextView tvAction;

  public final TextView tvDistance;

  public final TextView tvNextRoad;

  public final TextView tvStatus;

  public final TextView tvRemain;

  /**
   * The order of the arguments decides which view lands in which field. Reordering the parameters
   * silently swaps views of the same type, for example tvAction and tvDistance.
   */
  protected NaviBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AMapNaviView naviView, ConstraintLayout ivBack, HorizontalScrollView slideView,
        ImageView ivCross, ImageView newIv, ImageView voiceIv, LinearLayout bottomBarRoot,
        BLLinearLayout layoutTop, NextTurnTipView nextTurnTipView, ConstraintLayout leftLayout,
        ConstraintLayout rightLayout, TextView tvAction, TextView tvDistance, TextView textView3,
        TextView tvNextRoad, TextView tvStatus, TextView tvRemain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.naviView = naviView;
    this.ivBack = ivBack;
    this.slideView = slideView;
    this.ivCross = ivCross;
    this.layoutTop = layoutTop;
    this.nextTurnTipView = nextTurnTipView;
    this.tvAction = tvAction;
    this.tvDistance = tvDistance;
    this.tvNextRoad = tvNextRoad;
    this.tvStatus = tvStatus;
    this.tvRemain = tvRemain;
  }
}
