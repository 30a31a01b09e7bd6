/*
 * Declares the views of a fragment screen as public final fields set once in the constructor. They
 * are: header and body containers, avatar and banner images, a MagicIndicator, thirteen
 * SuperTextView rows, a title TextView and a nested title-bar binding. A concrete subclass finds
 * the views and passes them in by position. This class keeps the fields below and gives the
 * binding component, root and local field count to ViewDataBinding.
 */
package com.dravibex.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.noober.background.view.BLConstraintLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class MineFragmentBinding extends ViewDataBinding {

    public final BLConstraintLayout layoutHeader;
    public final BLConstraintLayout layoutBody;
    /**
     * Holds a nested binding, not a view. The subclasses shown elsewhere pass such bindings to
     * setContainedBinding and run them from executeBindings, so a subclass is expected to drive
     * its rebinds.
     */
    public final AbstractTitleBarBinding includeTitle;
    public final ImageView ivAvatar;
    public final ImageView ivBanner;
    public final MagicIndicator magicIndicator;
    /**
     * stvItem1 to stvItem13 follow the order of the SuperTextView arguments in the constructor, so
     * a subclass must pass them in that same order.
     */
    public final SuperTextView stvItem1;
    public final SuperTextView stvItem2;
    public final SuperTextView stvItem3;
    public final SuperTextView stvItem4;
    public final SuperTextView stvItem5;
    public final SuperTextView stvItem6;
    public final SuperTextView stvItem7;
    public final SuperTextView stvItem8;
    public final SuperTextView stvItem9;
    public final SuperTextView stvItem10;
    public final SuperTextView stvItem11;
    public final SuperTextView stvItem12;
    public final SuperTextView stvItem13;
    public final TextView tvTitle;

    /**
     * Arguments are matched purely by position, and many share a type: three BLConstraintLayouts,
     * six LinearLayouts, two Guidelines, two TextViews and thirteen SuperTextViews. A shifted
     * argument still compiles but stores the wrong view, so any change here must be made in the
     * subclass's call too.
     */
    protected MineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , BLConstraintLayout layoutTop
            , LinearLayout llTitle
            , BLConstraintLayout layoutHeader
            , BLConstraintLayout layoutBody
            , Guideline gl_start
            , Guideline gl_end
            , ImageView ivAvatar
            , ImageView ivBanner
            , LinearLayout llAssets
            , LinearLayout llTops
            , LinearLayout llMsg
            , LinearLayout llStars
            , LinearLayout llCoupons
            , MagicIndicator magicIndicator
            , SuperTextView stvItem1
            , SuperTextView stvItem2
            , SuperTextView stvItem3
            , SuperTextView stvItem4
            , SuperTextView stvItem5
            , SuperTextView stvItem6
            , SuperTextView stvItem7
            , SuperTextView stvItem8
            , SuperTextView stvItem9
            , SuperTextView stvItem10
            , SuperTextView stvItem11
            , SuperTextView stvItem12
            , SuperTextView stvItem13
            , AbstractTitleBarBinding includeTitle
            , TextView tvTitle
            , TextView tvExtra
    ) {
        // The super call must come first. Each final field is then assigned once, and a field left
        // unassigned would not compile.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutHeader = layoutHeader;
        this.layoutBody = layoutBody;
        this.ivAvatar = ivAvatar;
        this.ivBanner = ivBanner;
        this.magicIndicator = magicIndicator;
        this.stvItem1 = stvItem1;
        this.stvItem2 = stvItem2;
        this.stvItem3 = stvItem3;
        this.stvItem4 = stvItem4;
        this.stvItem5 = stvItem5;
        this.stvItem6 = stvItem6;
        this.stvItem7 = stvItem7;
        this.stvItem8 = stvItem8;
        this.stvItem9 = stvItem9;
        this.stvItem10 = stvItem10;
        this.stvItem11 = stvItem11;
        this.stvItem12 = stvItem12;
        this.stvItem13 = stvItem13;
        this.includeTitle = includeTitle;
        this.tvTitle = tvTitle;
    }
}
