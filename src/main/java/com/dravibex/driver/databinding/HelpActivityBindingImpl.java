/*
 * Connects the help screen's inflated views to the fields of ListBaseBinding2. A static id table
 * gives each view a slot, mapBindings fills an 8-slot array from the root, and the private
 * constructor casts each slot into the parent's constructor arguments. The included title bar's
 * binding sits in slot 1 and is handled as a child, so invalidation, pending checks and rebinds
 * are passed on to it. One dirty-flag word, guarded by the instance monitor, is set by
 * invalidateAll and cleared by executeBindings.
 */
package com.dravibex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.driver.R;
import com.dravibex.driver.module.my.help.HelpActivityVM;

public class HelpActivityBindingImpl extends ListBaseBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, holds one include of the title bar layout whose binding lands in slot
        // 1; the 8 here must match the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"app_titlebar"}, new int[]{1}, new int[]{R.layout.app_titlebar});
        sViewsWithIds = new SparseIntArray();
        // Ids map to fixed slots 2 to 7; the casts in the private constructor index by these
        // numbers, so a change here needs the same change there.
        sViewsWithIds.put(R.id.stv_detect, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.recyerView, 4);
        sViewsWithIds.put(R.id.cl_contact_service, 5);
        sViewsWithIds.put(R.id.iv_create_order, 6);
        sViewsWithIds.put(R.id.tv_create_order, 7);
    }

    private final ConstraintLayout rootLayout;

    public HelpActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private HelpActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; for example slot 5 is
        // cast to BLConstraintLayout and passed first, while slot 2 becomes the SuperTextView
        // fourth.
        super(bindingComponent, root, 1
                , (com.noober.background.view.BLConstraintLayout) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.allen.library.SuperTextView) bindings[2]
                , (com.dravibex.driver.databinding.AbstractTitleBarBinding) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root view's tag once mapping has finished with it.
        this.rootLayout.setTag(null);
        // Makes the title bar binding a child of this one, so it is rebound along with this
        // binding.
        setContainedBinding(this.appTitlebar);
        setRootTag(root);
        // Overwrites the all-ones initial flag value and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        appTitlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A parent with no dirty flag still reports pending work while the included title bar has
        // unbound changes.
        if (appTitlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted; any other id returns false and leaves the binding unchanged.
        if (2 == variableId) {
            setViewModel((HelpActivityVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable HelpActivityVM viewModel) {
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
        // This binding's flag is cleared first, and then the title bar's own pending bindings run.
        executeBindingsOn(appTitlebar);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
