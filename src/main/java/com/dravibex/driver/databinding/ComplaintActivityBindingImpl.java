/*
 * Fills ComplaintActivityBinding from a ConstraintLayout root that includes the app_titlebar
 * layout and has nine id'd views. mapBindings fills an 11-slot array from the include table and
 * the id table. The private constructor casts the slots, registers the nested title binding, and
 * calls invalidateAll. Each step of the rebind cycle is also applied to that nested binding:
 * hasPendingBindings asks it, executeBindings runs it and invalidateAll invalidates it.
 * setVariable accepts only variable id 4, as a ComplaintActivityVM.
 */
package com.dravibex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.driver.R;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;

public class ComplaintActivityBindingImpl extends ComplaintActivityBinding {
    /**
     * Size 11 matches the slot count passed to mapBindings; only entry 0, the root, declares
     * includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(11);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The included title bar takes slot 1, which is why the id table below starts at 2.
        sIncludes.setIncludes(0, new String[]{"app_titlebar"}, new int[]{1},
                new int[]{R.layout.app_titlebar});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_left, 2);
        sViewsWithIds.put(R.id.gl_right, 3);
        sViewsWithIds.put(R.id.gl_center, 4);
        sViewsWithIds.put(R.id.tv_tip, 5);
        sViewsWithIds.put(R.id.rlv_complaint, 6);
        sViewsWithIds.put(R.id.rl_content, 7);
        sViewsWithIds.put(R.id.et_content, 8);
        sViewsWithIds.put(R.id.tv_number, 9);
        sViewsWithIds.put(R.id.tv_commit, 10);
    }

    // views
    private final ConstraintLayout mRootLayout;

    /**
     * -1 sets every bit, so the binding counts as pending until the constructor's invalidateAll
     * replaces it with 0x4.
     */
    private long mDirtyFlags = -1;

    public ComplaintActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ComplaintActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 1. The Guidelines come from slots 4, 2 and 3 in that order,
        // matching the gl_center, gl_left, gl_right parameter order of the superclass rather than
        // the slot order.
        super(bindingComponent, root, 1
                , (EditText) bindings[8]
                , (Guideline) bindings[4]
                , (Guideline) bindings[2]
                , (Guideline) bindings[3]
                , (BLRelativeLayout) bindings[7]
                , (RecyclerView) bindings[6]
                , (AbstractTitleBarBinding) bindings[1]
                , (BLTextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Makes this binding the container of the title binding, so a rebind the title requests
        // goes through this binding instead of running alone.
        this.setContainedBinding(this.includeTitle);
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
        // Pending work in the included title bar counts as pending here, because executeBindings
        // below is what runs it.
        if (includeTitle.hasPendingBindings()) {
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
        // The flag is cleared under the lock before the title binding runs, so an invalidation
        // that arrives during the run sets a fresh bit and is not lost.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includeTitle);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only bit this class sets; any non-zero value makes hasPendingBindings
            // return true.
            mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller the variable was not taken. A value of
        // another type under id 4 fails at the cast with ClassCastException.
        if (4 == variableId) {
            setViewModel((com.dravibex.driver.module.complaint.ComplaintActivityVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.dravibex.driver.module.complaint.ComplaintActivityVM vm) {
    }
}
