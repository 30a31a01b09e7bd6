/*
 * Binds the QR code scan fragment layout, which has a root, a tip text and a code image and no
 * included layout. Nothing is bound from the view model: setVm ignores its argument, so the dirty
 * flag only marks that the first pass is still due, and executeBindings clears it and writes to no
 * view. hasPendingBindings checks only this binding's own flag, because there is no nested
 * binding.
 */
package com.dravibex.driver.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dravibex.driver.R;
import com.dravibex.driver.module.order.frag.CreateDjOrderByScanQrcodeFragmentVM;

public class FragmentScanQrcodeBinding extends ImageBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes, so mapBindings fills only the three slots: root, tip and image.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_scan_tip, 1);
        sViewsWithIds.put(R.id.iv_qrcode, 2);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    public FragmentScanQrcodeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentScanQrcodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields; the image comes from slot 2 and the tip from slot 1, in
        // the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root layout is kept privately, and its marker tag is cleared like those of the other
        // bound views.
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding sets after construction.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings(){
        // The flags are cleared without being read because no view value depends on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag, all bits set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 4 goes to setVm, which ignores it; any other id returns false.
        if (4 == variableId) {
            setVm((CreateDjOrderByScanQrcodeFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // the layout binds nothing from the view model
    public void setVm(CreateDjOrderByScanQrcodeFragmentVM Vm) {
    }
}
