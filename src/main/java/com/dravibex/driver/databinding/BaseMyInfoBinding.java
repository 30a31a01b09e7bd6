/*
 * Abstract view holder for a layout with an included title bar binding and a column of
 * SuperTextViews. Its constructor hands the binding component, root and local field count to
 * ViewDataBinding, then keeps the title bar and six SuperTextViews in public final fields.
 */
package com.dravibex.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseMyInfoBinding extends ViewDataBinding {

    @NonNull
    public final AbstractTitleBarBinding includedTitlebar;
    @NonNull
    public final com.allen.library.SuperTextView stvCllx;
    @NonNull
    public final com.allen.library.SuperTextView stvCp;
    @NonNull
    public final com.allen.library.SuperTextView stvDrivingLicenceDate;
    @NonNull
    public final com.allen.library.SuperTextView stvIdcardNo;
    @NonNull
    public final com.allen.library.SuperTextView stvName;
    @NonNull
    public final com.allen.library.SuperTextView stvSjlx;

    /**
     * Parameters are in alphabetical name order; MyInfoActivityBinding, for example, passes slot 2
     * as stvName and slot 5 as stvCllx.
     */
    protected BaseMyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AbstractTitleBarBinding includedTitlebar
        , com.allen.library.SuperTextView stvCllx
        , com.allen.library.SuperTextView stvCp
        , com.allen.library.SuperTextView stvDrivingLicenceDate
        , com.allen.library.SuperTextView stvIdcardNo
        , com.allen.library.SuperTextView stvName
        , com.allen.library.SuperTextView stvSjlx
        , com.allen.library.SuperTextView stvYzcsjlx
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedTitlebar = includedTitlebar;
        this.stvCllx = stvCllx;
        this.stvCp = stvCp;
        this.stvDrivingLicenceDate = stvDrivingLicenceDate;
        this.stvIdcardNo = stvIdcardNo;
        this.stvName = stvName;
        this.stvSjlx = stvSjlx;
    }
}
