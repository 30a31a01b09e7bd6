/*
 * Binds a LinearLayout root that holds two included layouts, a title bar and a refresh list, to
 * AbstractContentBinding. The constructor registers both nested bindings with this one. From then
 * on, hasPendingBindings, executeBindings and invalidateAll each pass the same call on to the
 * title include first, then the list. No view of the root's own has an expression. setVariable
 * accepts only id 4, as a ComplaintsHistoryActivityVM.
 */
package com.dravibex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.driver.R;

public class ComplaintsHistoryBinding extends AbstractContentBinding {
    /**
     * Three slots: the root at 0 and the two includes at 1 and 2. No other view is bound by id, so
     * sViewsWithIds stays null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes.setIncludes(0, new String[]{"app_titlebar", "app_smartrefresh_of_recyclerview"}, new int[]{1, 2},
                new int[]{R.layout.app_titlebar, R.layout.app_smartrefresh_of_recyclerview});
    }

    // views
    private final LinearLayout mRootLayout;

    private long mDirtyFlags = -1;

    public ComplaintsHistoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ComplaintsHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 2. Slot 2, the refresh list, comes before slot 1, the title bar,
        // because that is the superclass's parameter order.
        super(bindingComponent, root, 2
                , (RefreshListBaseBinding) bindings[2], (AbstractTitleBarBinding) bindings[1]
        );
        // Each include is registered as contained, so its own rebind requests are routed through
        // this binding.
        this.setContainedBinding(this.refreshListInclude);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.setContainedBinding(this.titleBarInclude);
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
        // Either include having pending work makes this binding pending too.
        if (titleBarInclude.hasPendingBindings()) {
            return true;
        }
        if (refreshListInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared before the includes run, so an invalidation during their run leaves a bit set
        // for the next pass.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(titleBarInclude);
        ViewDataBinding.executeBindingsOn(refreshListInclude);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the only bit this class sets; the includes are invalidated separately right
            // after.
            mDirtyFlags = 0x8L;
        }
        titleBarInclude.invalidateAll();
        refreshListInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 4 is accepted; every other id returns false.
        if (4 == variableId) {
            setViewModel((com.dravibex.driver.module.my.advice.ComplaintsHistoryActivityVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.dravibex.driver.module.my.advice.ComplaintsHistoryActivityVM vm) {
    }
}
