/*
 * Binds a LinearLayout-rooted layout made of an included app_titlebar, a SmartRefreshLayout and a
 * RecyclerView with ID xrv, and hands the four mapped slots to the RefreshRecyclerBinding
 * constructor. titlebar, assigned by that superclass, is registered as this binding's contained
 * child. The dirty flag, guarded by this object's monitor, is set by invalidateAll, tested by
 * hasPendingBindings and zeroed by executeBindings, and each of these then forwards to titlebar.
 */
package com.dravibex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.driver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RefreshRecyclerTitleBinding extends RefreshRecyclerBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(4);
        // Slot 1 holds the binding of the app_titlebar include found under root slot 0.
        sIncludes.setIncludes(0, new String[]{"app_titlebar"}, new int[]{1}, new int[]{R.layout.app_titlebar});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 hold the refresh layout and the xrv list; together with slots 0 and 1,
        // that gives the count of 4 passed to mapBindings.
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.xrv, 3);
    }


    public RefreshRecyclerTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RefreshRecyclerTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is refresh layout, title bar, list, as the superclass parameters expect, so slot 2
        // comes before slot 1.
        super(bindingComponent, root, 1
                , (SmartRefreshLayout) bindings[2]
                , (AbstractTitleBarBinding) bindings[1]
                , (RecyclerView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titlebar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.titlebar);
    }
}
