/*
 * Binds a layout whose root LinearLayout holds an included app_titlebar layout and an
 * IndexableLayout, with no variables and no observed fields. The public constructor uses
 * mapBindings to resolve the views into a three-slot array, and the private constructor hands
 * slots 1 and 2 to the base class. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the instance lock. Each of the three also passes the call on to the title bar
 * binding.
 */
package com.dravibex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BankListBinding extends BaseBankListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 the included title bar and 2 the index layout; setIncludes
        // records that the view in slot 0 contains app_titlebar, bound into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"app_titlebar"},
            new int[] {1},
            new int[] {com.dravibex.driver.R.layout.app_titlebar});
        sViewsWithIds = new SparseIntArray();
        // mapBindings stores the view with this id at slot 2.
        sViewsWithIds.put(com.dravibex.driver.R.id.bankIndexLayout, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mRootLayout;

    /**
     * Starts at -1, with all bits set; the constructor's invalidateAll replaces it before any
     * binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public BankListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BankListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1; slots go in the base constructor's order, the index layout first
        // and the title bar second.
        super(bindingComponent, root, 1
            , (me.yokeyword.indexablerv.IndexableLayout) bindings[2]
            , (com.dravibex.driver.databinding.AbstractTitleBarBinding) bindings[1]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Links the title bar binding to this one as its container before the first invalidateAll
        // cascades to it.
        setContainedBinding(this.includedTitlebar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero flag marks the whole layout dirty, so hasPendingBindings answers true
                // until executeBindings resets it to 0.
                mDirtyFlags = 0x2L;
        }
        includedTitlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are 0 here, so the only pending work left is in the title bar binding.
        if (includedTitlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
        // Runs the title bar binding's pending work after this binding's flags are cleared.
        executeBindingsOn(includedTitlebar);
    }
}
