/*
 * Fills SetPwdActivityBinding from a ConstraintLayout root that includes the app_titlebar layout
 * and has nine id'd views. mapBindings returns an 11-slot array. The private constructor casts the
 * slots, registers the title binding as contained, and calls invalidateAll. hasPendingBindings,
 * executeBindings and invalidateAll each also act on that nested binding. setVariable accepts only
 * id 4, as a SetPwdActivityVM.
 */
package com.dravibex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.driver.R;
import com.noober.background.view.BLTextView;

public class SetPwdActivityBindingImpl extends SetPwdActivityBinding {
    /**
     * Size 11 matches the slot count given to mapBindings; only entry 0, the root, has includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(11);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The included title bar takes slot 1, so the id table begins at 2.
        sIncludes.setIncludes(0, new String[]{"app_titlebar"}, new int[]{1},
                new int[]{R.layout.app_titlebar});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_left, 2);
        sViewsWithIds.put(R.id.gl_right, 3);
        sViewsWithIds.put(R.id.tv_tip_title, 4);
        sViewsWithIds.put(R.id.tv_tip_subtitle, 5);
        sViewsWithIds.put(R.id.et_pwd, 6);
        sViewsWithIds.put(R.id.iv_show_pwd, 7);
        sViewsWithIds.put(R.id.v_line, 8);
        sViewsWithIds.put(R.id.btn_confirm, 9);
        sViewsWithIds.put(R.id.tv_policy, 10);
    }

    // views
    private final ConstraintLayout mRootLayout;

    /**
     * -1 keeps the binding pending until the constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1;

    public SetPwdActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private SetPwdActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1. The slots are passed in the superclass's parameter order, which is
        // why the title TextViews come from 5 then 4 for tvTipSubtitle and tvTipTitle.
        super(bindingComponent, root, 1
                , (BLTextView) bindings[9]
                , (AppCompatEditText) bindings[6]
                , (Guideline) bindings[2]
                , (Guideline) bindings[3]
                , (ImageView) bindings[7]
                , (AbstractTitleBarBinding) bindings[1]
                , (TextView) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (View) bindings[8]
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Routes rebind requests from the title binding through this one.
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
        // Pending work in the title include counts as pending here, since executeBindings is what
        // runs it.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared before the include runs, so an invalidation during that run leaves a bit set for
        // the next pass.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includeTitle);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only bit this class sets; the include is invalidated separately right
            // after.
            mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 4 returns false; a wrong type under id 4 fails at the cast.
        if (4 == variableId) {
            setViewModel((com.dravibex.driver.module.login.SetPwdActivityVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.dravibex.driver.module.login.SetPwdActivityVM vm) {
    }
}
