/*
 * Binds a settings layout whose root LinearLayout holds an included app_titlebar layout, two
 * RadioGroups with five radio buttons, and three SuperTextViews. The public constructor resolves
 * twelve slots with mapBindings, and the private one hands them to the base class. Variable id 4
 * accepts a NaviSetActivityVM, which setVm ignores. mDirtyFlags is shared by invalidateAll,
 * hasPendingBindings and executeBindings under the instance lock, and each of the three then acts
 * on the title bar binding.
 */
package com.dravibex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NaviSetActivityBinding extends BaseNaviSetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root, 1 the included title bar, 2 to 11 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"app_titlebar"},
            new int[] {1},
            new int[] {com.dravibex.driver.R.layout.app_titlebar});
        // The layout ids differ from the field names: radioGroup1 at slot 3 becomes
        // rgHeadDirection, rt11 at 4 rbHeadUp, and rt21 to rt23 at 8 to 10 rbDayMode, rbNightMode
        // and rbAutoMode.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dravibex.driver.R.id.stv_head_direction, 2);
        sViewsWithIds.put(com.dravibex.driver.R.id.radioGroup1, 3);
        sViewsWithIds.put(com.dravibex.driver.R.id.rt11, 4);
        sViewsWithIds.put(com.dravibex.driver.R.id.rt12, 5);
        sViewsWithIds.put(com.dravibex.driver.R.id.stv_daynight_pattern, 6);
        sViewsWithIds.put(com.dravibex.driver.R.id.radioGroup2, 7);
        sViewsWithIds.put(com.dravibex.driver.R.id.rt21, 8);
        sViewsWithIds.put(com.dravibex.driver.R.id.rt22, 9);
        sViewsWithIds.put(com.dravibex.driver.R.id.rt23, 10);
        sViewsWithIds.put(com.dravibex.driver.R.id.stv_start_road_condition, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mRootLayout;

    private long mDirtyFlags = -1L;

    public NaviSetActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NaviSetActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1; both groups go first (slots 3 and 7), then the buttons, the three
        // SuperTextViews (slots 6, 2, 11) and the title bar (slot 1) last.
        super(bindingComponent, root, 1
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RadioGroup) bindings[7]
            , (com.noober.background.view.BLRadioButton) bindings[4]
            , (com.noober.background.view.BLRadioButton) bindings[5]
            , (com.noober.background.view.BLRadioButton) bindings[8]
            , (com.noober.background.view.BLRadioButton) bindings[9]
            , (com.noober.background.view.BLRadioButton) bindings[10]
            , (com.allen.library.SuperTextView) bindings[6]
            , (com.allen.library.SuperTextView) bindings[2]
            , (com.allen.library.SuperTextView) bindings[11]
            , (com.dravibex.driver.databinding.AbstractTitleBarBinding) bindings[1]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Must run after the base constructor stores includedTitlebar; it links that binding to
        // this one as its container.
        setContainedBinding(this.includedTitlebar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x4L flag; the title bar binding is then invalidated separately so
                // both report pending work.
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
        // Only id 4 is accepted; a value of another type throws ClassCastException on the cast.
        if (4 == variableId) {
            setVm((com.dravibex.driver.module.my.set.NaviSetActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dravibex.driver.module.my.set.NaviSetActivityVM Vm) {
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
        // The title bar's bindings run after this binding's flags reach 0, so a pending title bar
        // still keeps hasPendingBindings true until then.
        executeBindingsOn(includedTitlebar);
    }
}
