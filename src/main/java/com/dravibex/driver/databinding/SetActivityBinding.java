/*
 * Binds the settings screen: a ConstraintLayout root, an included app_titlebar, eight
 * SuperTextView rows and a logout BLTextView found by id. The public constructor has mapBindings
 * fill eleven slots. The private one hands the cast views to BaseSettingsBinding, links the title
 * bar and schedules a first pass. Each pass clears dirtyFlags and runs the title bar's bindings,
 * and setVariable accepts only id 4, for a SetActivityVM.
 */
package com.dravibex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.driver.module.my.set.SetActivityVM;

public class SetActivityBinding extends BaseSettingsBinding  {

    private static final IncludedLayouts includes;

    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // The size 11 is root slot 0, title bar slot 1 and id slots 2 to 10.
        includes = new IncludedLayouts(11);
        includes.setIncludes(0
            , new String[] {"app_titlebar"}
            , new int[] {1}
            , new int[] {com.dravibex.driver.R.layout.app_titlebar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.dravibex.driver.R.id.stv_changePwd, 2);
        viewsWithIds.put(com.dravibex.driver.R.id.stv_changePhone, 3);
        viewsWithIds.put(com.dravibex.driver.R.id.stv_navi, 4);
        viewsWithIds.put(com.dravibex.driver.R.id.stv_screen_light, 5);
        viewsWithIds.put(com.dravibex.driver.R.id.stv_appupdate, 6);
        viewsWithIds.put(com.dravibex.driver.R.id.stv_advice, 7);
        viewsWithIds.put(com.dravibex.driver.R.id.stv_contact, 8);
        viewsWithIds.put(com.dravibex.driver.R.id.stv_about, 9);
        viewsWithIds.put(com.dravibex.driver.R.id.tv_logout, 10);
    }
    // -1 marks every binding as dirty until the first invalidateAll
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public SetActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    private SetActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass, not the slots: bindings[9] (stv_about) first,
        // bindings[7] (stv_advice) next, and bindings[10] (tv_logout) last.
        super(bindingComponent, root, 1
            , (com.allen.library.SuperTextView) bindings[9]
            , (com.allen.library.SuperTextView) bindings[7]
            , (com.allen.library.SuperTextView) bindings[6]
            , (com.allen.library.SuperTextView) bindings[3]
            , (com.allen.library.SuperTextView) bindings[2]
            , (com.allen.library.SuperTextView) bindings[8]
            , (com.allen.library.SuperTextView) bindings[4]
            , (com.allen.library.SuperTextView) bindings[5]
            , (AbstractTitleBarBinding) bindings[1]
            , (com.noober.background.view.BLTextView) bindings[10]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag now that it has been mapped.
        this.rootLayout.setTag(null);
        // Makes the title bar a child binding, so its rebind requests come through here.
        setContainedBinding(this.includedTitlebar);
        setRootTag(root);
        // Leaves dirtyFlags at 0x4 and requests the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                // The flag is 0x4 after invalidateAll and 0 once a pass has run.
                return true;
            }
        }
        // Checked without holding the lock, after this binding's own flags.
        if (includedTitlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces earlier flags with 0x4 rather than combining them.
                dirtyFlags = 0x4L;
        }
        // Carries the invalidation into the title bar's views.
        includedTitlebar.invalidateAll();
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the title bar's pass inside this one.
        ViewDataBinding.executeBindingsOn(includedTitlebar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // setVariable(4, vm) returns true after the cast to SetActivityVM; any other id returns
        // false and does nothing.
        if (4 == variableId) {
            setViewModel((SetActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SetActivityVM ViewModel) {
    }

}
