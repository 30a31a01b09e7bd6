/*
 * Abstract base that exposes eight final references into one inflated layout: a rating bar, a tag
 * flow layout, an included title-bar binding and five text views. A concrete subclass locates and
 * casts them, then passes them to the single constructor. The fields are assigned once and never
 * change afterwards, so callers may cache them.
 */
package com.dravibex.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractEvaluateBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RatingBar ratingBar;
    @NonNull
    public final com.zhy.view.flowlayout.TagFlowLayout tagFlowLayout;
    @NonNull
    public final AbstractTitleBarBinding titleBar;
    @NonNull
    public final android.widget.TextView tvAverageScore;
    @NonNull
    public final android.widget.TextView tvAverageScoreTip;
    @NonNull
    public final android.widget.TextView tvEmpty;
    @NonNull
    public final android.widget.TextView tvOrderNum;
    @NonNull
    public final android.widget.TextView tvTotalScore;
    /**
     * Views arrive by position, not by id. A subclass that passed two TextViews in swapped order
     * would still compile and would wire the wrong view to each field.
     */
    protected AbstractEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RatingBar ratingBar
        , com.zhy.view.flowlayout.TagFlowLayout tagFlowLayout
        , AbstractTitleBarBinding titleBar
        , android.widget.TextView tvAverageScore
        , android.widget.TextView tvAverageScoreTip
        , android.widget.TextView tvEmpty
        , android.widget.TextView tvOrderNum
        , android.widget.TextView tvTotalScore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ratingBar = ratingBar;
        this.tagFlowLayout = tagFlowLayout;
        this.titleBar = titleBar;
        this.tvAverageScore = tvAverageScore;
        this.tvAverageScoreTip = tvAverageScoreTip;
        this.tvEmpty = tvEmpty;
        this.tvOrderNum = tvOrderNum;
        this.tvTotalScore = tvTotalScore;
    }

}
