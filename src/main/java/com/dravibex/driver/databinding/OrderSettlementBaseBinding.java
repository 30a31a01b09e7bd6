/*
 * Abstract base for the order settlement layout's binding. A subclass passes all mapped views and
 * the title bar binding through the constructor. Eighteen of them are kept as public final fields,
 * covering the portrait, name, chat and call views, the start and end address texts, the amount
 * input with its error text, the llCzc and llNoCzc containers, the cost item list, the price rule
 * row and the slide text with its scroll view.
 */
package com.dravibex.driver.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperTextView;

public abstract class OrderSettlementBaseBinding extends ViewDataBinding {
    public final ConstraintLayout clEditText;
    public final ConstraintLayout clEndAddress;
    /**
     * The only input view kept here; this class binds nothing into it, so its text is whatever the
     * view currently holds.
     */
    public final EditText etAmount;
    public final HorizontalScrollView horizontalScrollView;
    public final ImageView ivCall;
    public final ImageView ivChat;
    public final ImageView ivPortrait;
    public final LinearLayout llCzc;
    public final LinearLayout llNoCzc;
    public final RecyclerView rvCostItem;
    public final SuperTextView stvPriceRule;
    /**
     * The included title bar's binding object, not a View, so its inner views are reached through
     * it.
     */
    public final AbstractTitleBarBinding titleBar;
    public final TextView tvAmount;
    public final TextView tvAmountError;
    public final TextView tvEndAddress;
    public final TextView tvSlideText;
    public final TextView tvStartAddress;
    public final TextView tvUsername;

    /**
     * Several parameters share a type, such as the six ConstraintLayouts and the seven TextViews,
     * so a subclass that swaps two of them still compiles but stores the wrong view in a field.
     */
    protected OrderSettlementBaseBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout clEditText, ConstraintLayout clEndAddress,
        ConstraintLayout clStartAddress, ConstraintLayout clTopBar, EditText etAmount,
        FrameLayout flRoot, HorizontalScrollView horizontalScrollView, ImageView ivCall,
        ImageView ivChat, ImageView ivEndAddress, ImageView ivPortrait, ImageView ivSlide,
        ImageView ivStartAddress, LinearLayout llAddress, LinearLayout llBottomBar,
        LinearLayout llCzc, LinearLayout llNoCzc, RecyclerView rvCostItem,
        ConstraintLayout clSmContentView, ConstraintLayout clSmMenuViewLeft,
        SuperTextView stvPriceRule, AbstractTitleBarBinding titleBar, TextView tvAmount,
        TextView tvAmountError, TextView tvEndAddress, TextView tvSlideText,
        TextView tvStartAddress, TextView tvUsername) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clEditText = clEditText;
        this.clEndAddress = clEndAddress;
        this.etAmount = etAmount;
        this.horizontalScrollView = horizontalScrollView;
        this.ivCall = ivCall;
        this.ivChat = ivChat;
        this.ivPortrait = ivPortrait;
        this.llCzc = llCzc;
        this.llNoCzc = llNoCzc;
        this.rvCostItem = rvCostItem;
        this.stvPriceRule = stvPriceRule;
        this.titleBar = titleBar;
        this.tvAmount = tvAmount;
        this.tvAmountError = tvAmountError;
        this.tvEndAddress = tvEndAddress;
        this.tvSlideText = tvSlideText;
        this.tvStartAddress = tvStartAddress;
        this.tvUsername = tvUsername;
    }
}
