/*
 * Binds the city selection layout to CityListBaseBinding, with the title bar included as
 * includedSearchBar. Five view slots are mapped: the root in slot 0, the included layout in slot 1
 * and three id'd views in slots 2 to 4. Its dirty flags only track whether a full rebind is due.
 * Each pass clears them and forwards to the included binding.
 */
package com.dravibex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.driver.R;

public class CitySelectBinding extends CityListBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes =new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
            , new String[] {"app_titlebar"}
            , new int[] {1}
            , new int[] {R.layout.app_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_search, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.cityIndexLayout, 4);
    }
    // views
    private final LinearLayout mRoot;

    public CitySelectBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CitySelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the included title bar (includedSearchBar) is tracked as local field 0,
        // flag 0x1.
        super(bindingComponent, root, 1
            , (me.yokeyword.indexablerv.IndexableLayout) bindings[4]
            , (com.xw.repo.XEditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.dravibex.driver.databinding.AbstractTitleBarBinding) bindings[1]
            );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        // Links the included binding to this one; invalidateAll, hasPendingBindings and
        // executeBindings all consult it as well.
        setContainedBinding(this.includedSearchBar);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is flag 1 in the mapping below, the whole-binding flag; flag 0 for the included
            // layout is not set anywhere in this class.
            mDirtyFlags = 0x2L;
        }
        this.includedSearchBar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar alone counts too, because this binding's pass is
        // what runs it.
        if (this.includedSearchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports every variable id as set and stores nothing, so no call to it changes what is
        // shown.
        return true;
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
        // The only binding work is the included layout's pending pass.
        ViewDataBinding.executeBindingsOn(includedSearchBar);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedSearchBar
        flag 1 (0x2L): null
    flag mapping end*/
}
