/*
 * Binds a ConstraintLayout-rooted layout that contains an AMapNaviView and an included
 * app_titlebar layout. The public constructor collects twelve slots through mapBindings, and the
 * private one casts them into NaviMapBaseBinding's fields and registers the title bar as a
 * contained binding. invalidateAll, hasPendingBindings and executeBindings each act on this
 * object's dirty flag and then on titleBar, so the two are invalidated and executed together.
 */
package com.dravibex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amap.api.navi.AMapNaviView;
import com.dravibex.driver.R;
import com.noober.background.view.BLTextView;

public class NaviMapBinding extends NaviMapBaseBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(12);
        // The include tagged app_titlebar under slot 0 is bound from R.layout.app_titlebar, and
        // its binding goes into slot 1, which the constructor casts to AbstractTitleBarBinding.
        sIncludes.setIncludes(0, new String[]{"app_titlebar"}, new int[]{1}, new int[]{R.layout.app_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_info, 2);
        sViewsWithIds.put(R.id.tv_dot, 3);
        sViewsWithIds.put(R.id.tv_end_address, 4);
        sViewsWithIds.put(R.id.v_line, 5);
        sViewsWithIds.put(R.id.cl_navi_menu, 6);
        sViewsWithIds.put(R.id.tv_distance_time, 7);
        sViewsWithIds.put(R.id.iv_navi, 8);
        sViewsWithIds.put(R.id.aMapNaviView, 9);
        sViewsWithIds.put(R.id.tv_end_dispatch, 10);
        sViewsWithIds.put(R.id.iv_location, 11);
    }


    public NaviMapBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: 0 for the root ConstraintLayout, 1 for the title bar, and 2 to 11 for the
        // IDs above. The count must exceed every slot the private constructor reads, or indexing
        // bindings[11] fails.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private NaviMapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (AMapNaviView) bindings[9]
                , (ConstraintLayout) bindings[2]
                , (ConstraintLayout) bindings[6]
                , (ImageView) bindings[11]
                , (ImageView) bindings[8]
                , (AbstractTitleBarBinding) bindings[1]
                , (TextView) bindings[7]
                , (BLTextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[10]
                , (View) bindings[5]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links titleBar to this binding as its container before the first invalidateAll, which
        // already reaches into titleBar.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the title bar as well means one invalidateAll call marks the whole layout,
        // including the included part, for rebinding.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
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
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }
}
