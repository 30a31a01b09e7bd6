/*
 * Abstract binding base for a contact-info layout that keeps only the divider view in a field; a
 * subclass passes its inflated views in, and the binding component, root and field count go
 * straight to ViewDataBinding.
 */
package com.dravibex.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContactInfoBinding extends ViewDataBinding {
    @NonNull
    public final View divider;

    protected ContactInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , TextView tvAddFriend
        , TextView tvAgreement
        , TextView tvBlack
        , TextView tvContactInfo
        , TextView tvReport
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
    }
}
