/*
 * Abstract view holder for a layout with a back ImageView, three LinearLayouts, four
 * SuperTextViews, an included title bar binding, a BLTextView submit button and a message
 * TextView. The constructor first hands the binding component, root and local field count to
 * ViewDataBinding. It then copies the passed views into public final fields, so callers reach the
 * widgets directly without any findViewById lookups.
 */
package com.dravibex.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseMainBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.LinearLayout llStatusOne;
    @NonNull
    public final android.widget.LinearLayout llStatusTwo;
    @NonNull
    public final android.widget.LinearLayout llStatusThree;
    @NonNull
    public final com.allen.library.SuperTextView stvItemOne;
    @NonNull
    public final com.allen.library.SuperTextView stvItemTwo;
    @NonNull
    public final com.allen.library.SuperTextView stvItemThree;
    @NonNull
    public final com.allen.library.SuperTextView stvItemFour;
    /**
     * A nested binding object rather than a View; its pending bindings are tracked apart from this
     * binding's own.
     */
    @NonNull
    public final AbstractTitleBarBinding includedTitlebar;
    @NonNull
    public final com.noober.background.view.BLTextView btnSubmit;
    @NonNull
    public final android.widget.TextView tvMessage;

    protected BaseMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , android.widget.ImageView ivFirst
        , android.widget.ImageView ivSecond
        , android.widget.ImageView ivThird
        , android.widget.ImageView ivFourth
        , android.widget.ImageView ivFifth
        , android.widget.ImageView ivBack
        , android.widget.LinearLayout llStatusOne
        , android.widget.LinearLayout llStatusTwo
        , android.widget.LinearLayout llStatusThree
        , com.allen.library.SuperTextView stvItemOne
        , com.allen.library.SuperTextView stvItemTwo
        , com.allen.library.SuperTextView stvItemThree
        , com.allen.library.SuperTextView stvItemFour
        , AbstractTitleBarBinding includedTitlebar
        , com.noober.background.view.BLTextView btnSubmit
        , android.widget.TextView tvTitle
        , android.widget.TextView tvMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.llStatusOne = llStatusOne;
        this.llStatusTwo = llStatusTwo;
        this.llStatusThree = llStatusThree;
        this.stvItemOne = stvItemOne;
        this.stvItemTwo = stvItemTwo;
        this.stvItemThree = stvItemThree;
        this.stvItemFour = stvItemFour;
        this.includedTitlebar = includedTitlebar;
        this.btnSubmit = btnSubmit;
        this.tvMessage = tvMessage;
    }
}
