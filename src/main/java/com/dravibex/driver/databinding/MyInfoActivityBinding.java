/*
 * Binds a layout whose root LinearLayout holds an included app_titlebar layout and seven views
 * found by id, passed as SuperTextViews. Variable id 4 accepts a MyInfoActivityVM, but setVm
 * ignores it. The public constructor resolves nine slots, and the private one hands slot 1 and
 * slots 2 to 8 to the base class in alphabetical parameter order. invalidateAll,
 * hasPendingBindings and executeBindings each act on mDirtyFlags under the instance lock and then
 * on the title bar binding.
 */
package com.dravibex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MyInfoActivityBinding extends BaseMyInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 the included title bar, 2 to 8 the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"app_titlebar"},
            new int[] {1},
            new int[] {com.dravibex.driver.R.layout.app_titlebar});
        sViewsWithIds = new SparseIntArray();
        // Ids map in the order put here, so tv_name takes slot 2 and tv_yzcsjlx takes slot 8.
        sViewsWithIds.put(com.dravibex.driver.R.id.tv_name, 2);
        sViewsWithIds.put(com.dravibex.driver.R.id.tv_idcard_no, 3);
        sViewsWithIds.put(com.dravibex.driver.R.id.tv_get_driving_licence_date, 4);
        sViewsWithIds.put(com.dravibex.driver.R.id.tv_cllx, 5);
        sViewsWithIds.put(com.dravibex.driver.R.id.tv_cp, 6);
        sViewsWithIds.put(com.dravibex.driver.R.id.tv_sjlx, 7);
        sViewsWithIds.put(com.dravibex.driver.R.id.tv_yzcsjlx, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mRootLayout;

    private long mDirtyFlags = -1L;

    public MyInfoActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MyInfoActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1; slot 1 goes first as the title bar, then slot 5 (tv_cllx) as
        // stvCllx and slot 6 (tv_cp) as stvCp.
        super(bindingComponent, root, 1
            , (com.dravibex.driver.databinding.AbstractTitleBarBinding) bindings[1]
            , (com.allen.library.SuperTextView) bindings[5]
            , (com.allen.library.SuperTextView) bindings[6]
            , (com.allen.library.SuperTextView) bindings[4]
            , (com.allen.library.SuperTextView) bindings[3]
            , (com.allen.library.SuperTextView) bindings[2]
            , (com.allen.library.SuperTextView) bindings[7]
            , (com.allen.library.SuperTextView) bindings[8]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setContainedBinding(this.includedTitlebar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L marks the layout dirty; hasPendingBindings stays true until executeBindings
                // sets the flags back to 0.
                mDirtyFlags = 0x4L;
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
        if (includedTitlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 routes to setVm and returns true; every other id returns false and changes nothing.
        if (4 == variableId) {
            setVm((com.dravibex.driver.module.my.myinfo.MyInfoActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dravibex.driver.module.my.myinfo.MyInfoActivityVM Vm) {
        // Nothing in this layout is bound to the view model.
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
        // Binds the title bar's pending changes after clearing this binding's own flags.
        executeBindingsOn(includedTitlebar);
    }
}
