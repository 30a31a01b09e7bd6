/*
 * Binds the navigation menu layout, which has no include and declares no variables. mapBindings
 * fills three slots: the root layout, the back image and the expandable menu, and the base class
 * keeps only the root. The dirty flag only records whether a first pass is still due, and
 * executeBindings clears it without writing to any view.
 */
package com.dravibex.driver.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dravibex.driver.R;

public class ActivityNaviMenuBinding extends NaviMenuBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings resolves only the views listed by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.naviMenu, 2);
    }

    public ActivityNaviMenuBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityNaviMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which matches onFieldChange never asking for a rebind.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.dravibex.driver.widget.expandbutton.ExpandButtonLayout) bindings[2]
            );
        // this.root is the base field holding bindings[0]; it is distinct from the constructor's
        // root View parameter, which is tagged on the next line.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is no nested binding, so this binding's own flag alone decides the answer.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings(){
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag, all bits set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    // the layout declares no variables; every id is accepted
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Because unknown ids also return true, callers cannot use the result to detect a variable
        // this layout lacks.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so nothing triggers a rebind.
        return false;
    }
}
