/*
 * Binds a layout rooted in a BLConstraintLayout with six views found by ID, and passes them to the
 * ContactInfoBinding constructor. It has no included layouts and a local field count of 0. Its
 * only state is mDirtyFlags, which invalidateAll sets, hasPendingBindings reads, and
 * executeBindings clears without touching any view.
 */
package com.dravibex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dravibex.driver.R;
import com.noober.background.view.BLConstraintLayout;

public class StatusLineBinding extends ContactInfoBinding {

    /**
     * Null because no other binding layout is included; mapBindings then collects only the root
     * and the IDs below.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private final BLConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_status, 1);
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.tv_title1, 3);
        sViewsWithIds.put(R.id.tv_mmd, 4);
        sViewsWithIds.put(R.id.tv_title2, 5);
        sViewsWithIds.put(R.id.tv_sylc, 6);
    }


    public StatusLineBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root in slot 0 and the six IDs in slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private StatusLineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: slot 2, R.id.line, is passed first as a plain
        // View, then slots 4, 1, 6, 3 and 5.
        super(bindingComponent, root, 0
                , (View) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
        );
        this.mboundView0 = (BLConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    }
}
