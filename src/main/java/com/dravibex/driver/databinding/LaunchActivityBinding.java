/*
 * Binds a layout whose root view is itself the ImageView ivLogo, with no id map and no included
 * layouts. setVariable accepts a LaunchActivityVM under variable id 4, but setVm stores nothing,
 * so that view model has no effect on the views. mDirtyFlags is set by invalidateAll and cleared
 * by executeBindings, both under the instance lock.
 */
package com.dravibex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LaunchActivityBinding extends BaseLaunchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public LaunchActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot only: the root at index 0, which is the ImageView passed to the base class as
        // ivLogo.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LaunchActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]
            );
        // The root and ivLogo are the same view, so its binding tag is cleared before setRootTag
        // attaches this binding.
        this.ivLogo.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is accepted; a value that is not a LaunchActivityVM throws ClassCastException
        // here, and any other id returns false.
        if (4 == variableId) {
            setVm((com.dravibex.driver.module.guide.LaunchActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dravibex.driver.module.guide.LaunchActivityVM Vm) {
        // Nothing in this layout is bound to the view model.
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
            mDirtyFlags = 0;
        }
    }
}
