/*
 * Abstract view holder whose constructor passes the binding component, root view and local field
 * count to ViewDataBinding, then keeps an IndexableLayout and an included title bar binding in
 * public final fields for subclasses and callers.
 */
package com.dravibex.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseBankListBinding extends ViewDataBinding {

    @NonNull
    public final me.yokeyword.indexablerv.IndexableLayout bankIndexLayout;
    @NonNull
    public final AbstractTitleBarBinding includedTitlebar;

    protected BaseBankListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , me.yokeyword.indexablerv.IndexableLayout bankIndexLayout
        , AbstractTitleBarBinding includedTitlebar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bankIndexLayout = bankIndexLayout;
        this.includedTitlebar = includedTitlebar;
    }
}
