/*
 * Abstract view holder for a settings layout with eight SuperTextView menu rows, an included title
 * bar binding and a BLTextView save button. The constructor hands the binding component, root and
 * local field count to ViewDataBinding. It then stores all ten arguments in public final fields,
 * in the same order as its parameters.
 */
package com.dravibex.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseSettingsBinding extends ViewDataBinding {

    @NonNull
    public final com.allen.library.SuperTextView stvMenu1;
    @NonNull
    public final com.allen.library.SuperTextView stvMenu2;
    @NonNull
    public final com.allen.library.SuperTextView stvMenu3;
    @NonNull
    public final com.allen.library.SuperTextView stvMenu4;
    @NonNull
    public final com.allen.library.SuperTextView stvMenu5;
    @NonNull
    public final com.allen.library.SuperTextView stvMenu6;
    @NonNull
    public final com.allen.library.SuperTextView stvMenu7;
    @NonNull
    public final com.allen.library.SuperTextView stvMenu8;
    /**
     * Nested binding of the included title bar; a subclass must also register it as contained for
     * its invalidation and rebinds to be forwarded.
     */
    @NonNull
    public final AbstractTitleBarBinding includedTitlebar;
    @NonNull
    public final com.noober.background.view.BLTextView btnSave;

    protected BaseSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.allen.library.SuperTextView stvMenu1
        , com.allen.library.SuperTextView stvMenu2
        , com.allen.library.SuperTextView stvMenu3
        , com.allen.library.SuperTextView stvMenu4
        , com.allen.library.SuperTextView stvMenu5
        , com.allen.library.SuperTextView stvMenu6
        , com.allen.library.SuperTextView stvMenu7
        , com.allen.library.SuperTextView stvMenu8
        , AbstractTitleBarBinding includedTitlebar
        , com.noober.background.view.BLTextView btnSave
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stvMenu1 = stvMenu1;
        this.stvMenu2 = stvMenu2;
        this.stvMenu3 = stvMenu3;
        this.stvMenu4 = stvMenu4;
        this.stvMenu5 = stvMenu5;
        this.stvMenu6 = stvMenu6;
        this.stvMenu7 = stvMenu7;
        this.stvMenu8 = stvMenu8;
        this.includedTitlebar = includedTitlebar;
        this.btnSave = btnSave;
    }
}
