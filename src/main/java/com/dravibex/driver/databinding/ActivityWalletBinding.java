/*
 * Binds the wallet layout: the root LinearLayout is in slot 0, the included title bar in slot 1,
 * and the balance texts, withdraw button and three row views found by id in slots 2 to 7. Nothing
 * from the view model is bound, so the dirty flag only marks a pending first pass, and
 * executeBindings clears it and forwards to the nested title bar. invalidateAll and
 * hasPendingBindings also include the title bar binding.
 */
package com.dravibex.driver.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dravibex.driver.R;
import com.dravibex.driver.module.my.wallet.WalletActivityVM;

public class ActivityWalletBinding extends DetectionPanelBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight slots, the count that the constructor passes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"app_titlebar"},
            new int[] {1},
            new int[] {R.layout.app_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_symbol_rmb, 2);
        sViewsWithIds.put(R.id.tv_balance, 3);
        sViewsWithIds.put(R.id.btn_tixian, 4);
        sViewsWithIds.put(R.id.tv_bill, 5);
        sViewsWithIds.put(R.id.tv_present_record, 6);
        sViewsWithIds.put(R.id.tv_rule_description, 7);
    }

    private final android.widget.LinearLayout mboundView0;

    public ActivityWalletBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityWalletBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order, so the first view argument is
        // bindings[4], the view with id btn_tixian, and not slot 2.
        super(bindingComponent, root, 1
            , (com.noober.background.view.BLTextView) bindings[4]
            , (AbstractTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.allen.library.SuperTextView) bindings[5]
            , (com.allen.library.SuperTextView) bindings[6]
            , (com.allen.library.SuperTextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // The root is a LinearLayout that this class keeps privately, because the base constructor
        // receives no root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titlebar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit this binding sets after construction, because setVm leaves
                // the flags untouched.
                mDirtyFlags = 0x4L;
        }
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested title bar keeps this binding reported as pending.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings(){
        synchronized(this) {
            // The flags are cleared without being read because no view value depends on them.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titlebar);
    }
    // dirty flag, all bits set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 4 is accepted and handed to setVm, which ignores it; the true result still tells the
        // caller that the variable is supported.
        if (4 == variableId) {
            setVm((WalletActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // the layout binds nothing from the view model
    public void setVm(WalletActivityVM Vm) {
    }
}
