/*
 * Binds a LinearLayout-rooted layout that holds an included app_titlebar, a SmartRefreshLayout and
 * a RecyclerView with ID xrv, and passes the four mapped slots to the
 * RefreshRecyclerFragmentBinding constructor. The titlebar field from that superclass is
 * registered as a contained binding. Each rebind method acts on mDirtyFlags and then on titlebar:
 * invalidateAll marks both, hasPendingBindings reports either, and executeBindings clears the flag
 * and runs titlebar's bindings.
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

public class RefreshRecyclerTitleAltBinding extends RefreshRecyclerFragmentBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(4);
        // The app_titlebar include under slot 0 is bound into slot 1.
        sIncludes.setIncludes(0, new String[]{"app_titlebar"}, new int[]{1}, new int[]{R.layout.app_titlebar});
        sViewsWithIds = new SparseIntArray();
        // refreshLayout takes slot 2 and xrv takes slot 3; with the title bar in slot 1 and the
        // root in slot 0, that makes the 4 slots requested below.
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.xrv, 3);
    }


    public RefreshRecyclerTitleAltBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RefreshRecyclerTitleAltBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered refresh layout, title bar, list, matching the superclass
        // constructor rather than slot order.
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
