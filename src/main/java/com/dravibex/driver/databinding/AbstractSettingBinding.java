/*
 * Abstract base that exposes a LinearLayout and ten SuperTextView views of one inflated layout as
 * final fields. A concrete subclass finds the views, casts them and passes them to the
 * constructor, which stores each one. No data is bound here, so callers set text and listeners on
 * these fields themselves.
 */
package com.dravibex.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractSettingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llRoot;
    /**
     * The fields are named by ordinal, not by purpose. What each one means comes from which layout
     * view the subclass passes in that slot.
     */
    @NonNull
    public final com.allen.library.SuperTextView stvFirst;
    @NonNull
    public final com.allen.library.SuperTextView stvSecond;
    @NonNull
    public final com.allen.library.SuperTextView stvThird;
    @NonNull
    public final com.allen.library.SuperTextView stvFourth;
    @NonNull
    public final com.allen.library.SuperTextView stvFifth;
    @NonNull
    public final com.allen.library.SuperTextView stvSixth;
    @NonNull
    public final com.allen.library.SuperTextView stvSeventh;
    @NonNull
    public final com.allen.library.SuperTextView stvEighth;
    @NonNull
    public final com.allen.library.SuperTextView stvNinth;
    @NonNull
    public final com.allen.library.SuperTextView stvTenth;
    /**
     * All ten SuperTextView parameters share one type, so the compiler cannot catch a swap. Each
     * view must be passed in the position that matches its field name, from first through tenth.
     */
    protected AbstractSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llRoot
        , com.allen.library.SuperTextView stvFirst
        , com.allen.library.SuperTextView stvSecond
        , com.allen.library.SuperTextView stvThird
        , com.allen.library.SuperTextView stvFourth
        , com.allen.library.SuperTextView stvFifth
        , com.allen.library.SuperTextView stvSixth
        , com.allen.library.SuperTextView stvSeventh
        , com.allen.library.SuperTextView stvEighth
        , com.allen.library.SuperTextView stvNinth
        , com.allen.library.SuperTextView stvTenth
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRoot = llRoot;
        this.stvFirst = stvFirst;
        this.stvSecond = stvSecond;
        this.stvThird = stvThird;
        this.stvFourth = stvFourth;
        this.stvFifth = stvFifth;
        this.stvSixth = stvSixth;
        this.stvSeventh = stvSeventh;
        this.stvEighth = stvEighth;
        this.stvNinth = stvNinth;
        this.stvTenth = stvTenth;
    }

}
