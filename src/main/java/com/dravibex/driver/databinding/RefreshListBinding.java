/*
 * Binds a refreshable list layout whose root is the SmartRefreshLayout itself. Slot 0 is therefore
 * passed up as refreshLayout instead of being kept in an mRoot field, and slot 1 is the
 * RecyclerView. setVm stores the given observable in viewModel, invalidateAll raises flag 0x2, and
 * each pass only clears the flags.
 */
package com.dravibex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.driver.R;

public class RefreshListBinding extends RefreshListBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public RefreshListBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and the one id'd view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            );
        // The root's mapping tag is cleared through the inherited field.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
      boolean variableSet = true;
        // Only id 3 is routed; the value must be a BaseObservable or the cast throws
        // ClassCastException.
        if (3 == variableId) {
            setVm((androidx.databinding.BaseObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(androidx.databinding.BaseObservable Vm) {
        this.viewModel = Vm;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions bound, clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
