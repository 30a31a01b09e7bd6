/*
 * Binds a LinearLayout root holding a single RecyclerView to AbstractRecyclerBinding. mapBindings
 * fills two slots, the root at 0 and the RecyclerView found by id at 1. There are no includes and
 * no local fields. setVariable accepts a PickCitySearchResultFragmentVM under id 4.
 * executeBindings clears the dirty flag without updating any view.
 */
package com.dravibex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.driver.R;

public class PickCitySearchResultBinding extends AbstractRecyclerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    // views
    private final LinearLayout mRootLayout;

    /**
     * -1 sets every bit, so the binding counts as pending until invalidateAll replaces it with
     * 0x2.
     */
    private long mDirtyFlags = -1;

    public PickCitySearchResultBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PickCitySearchResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0; the RecyclerView from slot 1 is the superclass's only view
        // parameter.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            // 0x2 is the only bit this class sets, so hasPendingBindings turns true here and false
            // again after executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 4 is the only one accepted. Any other returns false, and a wrong type under id 4
        // throws ClassCastException at the cast.
        if (4 == variableId) {
            setViewModel((com.dravibex.driver.module.pickaddress.PickCitySearchResultFragmentVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.dravibex.driver.module.pickaddress.PickCitySearchResultFragmentVM vm) {
    }
}
