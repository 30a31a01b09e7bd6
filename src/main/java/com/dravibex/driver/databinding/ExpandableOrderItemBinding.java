/*
 * Binds an expandable order list item to ListBaseBinding, which holds the typed views. The layout
 * has no included layouts, so sIncludes is null. Ten slots are mapped: the LinearLayout root in
 * slot 0 and nine id'd views in slots 1 to 9. With no variables and no observed fields, its dirty
 * flag only records that a pass is due, and each pass just clears it.
 */
package com.dravibex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.driver.R;
import com.noober.background.view.BLTextView;
import com.dortanor.shadow.ShadowLayout;

public class ExpandableOrderItemBinding extends ListBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_status, 1);
        sViewsWithIds.put(R.id.tv_date, 2);
        sViewsWithIds.put(R.id.tv_expand_content, 3);
        sViewsWithIds.put(R.id.ll_expand, 4);
        sViewsWithIds.put(R.id.iv_expand, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.shadowLayout, 7);
        sViewsWithIds.put(R.id.tv_replay_date, 8);
        sViewsWithIds.put(R.id.tv_content2, 9);
    }
    // views
    private final LinearLayout mRoot;

    public ExpandableOrderItemBinding(DataBindingComponent bindingComponent, View root) {
        // Ten is one slot for the root plus the nine ids listed above; a view added to that table
        // needs this count raised with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ExpandableOrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange having no cases: no observable is
        // watched.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[6]
            , (ShadowLayout) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (BLTextView) bindings[1]
            );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        // The root's mapping tag is cleared once the array is filled.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 0 is the only flag, per the mapping below.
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
        // Accepts any id without storing it.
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
