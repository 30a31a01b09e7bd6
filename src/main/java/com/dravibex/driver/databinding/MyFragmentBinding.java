package com.dravibex.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base class for the "My" tab: the profile card and the menu rows inside a refresh layout.
 */
public abstract class MyFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHeadPortrait;
    @NonNull
    public final LinearLayout layoutAssessment;
    @NonNull
    public final LinearLayout layoutEvaluate;
    @NonNull
    public final LinearLayout layoutHelp;
    @NonNull
    public final ConstraintLayout layoutMyInfo;
    @NonNull
    public final LinearLayout layoutPendingFeature;
    @NonNull
    public final LinearLayout layoutPendingOption;
    @NonNull
    public final LinearLayout layoutSet;
    @NonNull
    public final LinearLayout layoutSystemMsg;
    @NonNull
    public final LinearLayout layoutWallet;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvCarInfo;
    @NonNull
    public final TextView tvOnLineType;
    @NonNull
    public final TextView tvPlateOrPhone;
    @NonNull
    public final TextView tvRealName;

    protected MyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivHeadPortrait, LinearLayout layoutAssessment, LinearLayout layoutEvaluate,
        LinearLayout layoutHelp, ConstraintLayout layoutMyInfo, LinearLayout layoutPendingFeature,
        LinearLayout layoutPendingOption, LinearLayout layoutSet, LinearLayout layoutSystemMsg,
        LinearLayout layoutWallet, SmartRefreshLayout refreshLayout, TextView tvCarInfo,
        TextView tvOnLineType, TextView tvPlateOrPhone, TextView tvRealName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHeadPortrait = ivHeadPortrait;
        this.layoutAssessment = layoutAssessment;
        this.layoutEvaluate = layoutEvaluate;
        this.layoutHelp = layoutHelp;
        this.layoutMyInfo = layoutMyInfo;
        this.layoutPendingFeature = layoutPendingFeature;
        this.layoutPendingOption = layoutPendingOption;
        this.layoutSet = layoutSet;
        this.layoutSystemMsg = layoutSystemMsg;
        this.layoutWallet = layoutWallet;
        this.refreshLayout = refreshLayout;
        this.tvCarInfo = tvCarInfo;
        this.tvOnLineType = tvOnLineType;
        this.tvPlateOrPhone = tvPlateOrPhone;
        this.tvRealName = tvRealName;
    }
}
