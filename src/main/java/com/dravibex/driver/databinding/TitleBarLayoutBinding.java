/*
 * Binds a layout whose root is itself the TitleBar, handing it to AbstractTitleBarBinding. With no
 * includes and no id'd views, mapBindings fills a single slot, the root at 0. Nothing is bound by
 * expression. executeBindings only clears the flag, and setVariable answers true for any id.
 */
package com.dravibex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TitleBarLayoutBinding extends AbstractTitleBarBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * -1 keeps the binding pending until the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1;

    public TitleBarLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private TitleBarLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0. The root in slot 0 is the superclass's only view, so titleBar and
        // the root are the same object.
        super(bindingComponent, root, 0
                , (com.dortanor.titlebar.TitleBar) bindings[0]
        );
        // Clears the root's tag before setRootTag records this binding on it.
        this.titleBar.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for every id, so callers checking the result treat any
        // variable as accepted.
        return true;
    }
}
