/*
 * Binds the order filter bar layout to ToolbarBaseBinding. Eleven slots are mapped: the
 * ConstraintLayout root in slot 0 and ten id'd views in slots 1 to 10. The private constructor
 * passes them on grouped by type: icons, then layouts, then texts, then the line view. No
 * variables or observed fields exist, so the dirty flag only marks that a pass is due, and each
 * pass clears it.
 */
package com.dravibex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.driver.R;

public class OrderFilterBinding extends ToolbarBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_add_passenger, 1);
        sViewsWithIds.put(R.id.iv_add_passenger, 2);
        sViewsWithIds.put(R.id.tv_add_passenger, 3);
        sViewsWithIds.put(R.id.ll_start_journey, 4);
        sViewsWithIds.put(R.id.iv_start_journey, 5);
        sViewsWithIds.put(R.id.tv_start_journey, 6);
        sViewsWithIds.put(R.id.v_line, 7);
        sViewsWithIds.put(R.id.ll_sort_rule, 8);
        sViewsWithIds.put(R.id.iv_sort, 9);
        sViewsWithIds.put(R.id.tv_sort, 10);
    }
    // views
    private final ConstraintLayout mRoot;

    public OrderFilterBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root plus the ten ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private OrderFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Within each group the order is add passenger, sort, start journey, so slots 2, 9 and 5
        // feed the three ImageView parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's mapping tag; no other slot is tagged, since all ten come from the id
        // table.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 0 is the only flag here.
            mDirtyFlags = 0x1L;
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
        // Reports every id as set and keeps nothing.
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
