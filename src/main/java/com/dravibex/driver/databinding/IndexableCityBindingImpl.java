/*
 * Maps the inflated city-index screen onto the fields of IndexableBaseBinding. mapBindings walks
 * the root into 9 slots using the include table and the id table, and the private constructor
 * casts each slot to its view type for the parent. The title bar include in slot 1 is a child
 * binding: invalidateAll, hasPendingBindings and executeBindings each pass through to it after
 * handling this binding's dirty-flag word under the instance lock.
 */
package com.dravibex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.driver.R;

public class IndexableCityBindingImpl extends IndexableBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root in slot 0 includes the title bar layout, whose binding fills slot 1; 9 is the
        // same slot count passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"app_titlebar"}, new int[]{1}, new int[]{R.layout.app_titlebar});
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 2 to 8 in this order, and the constructor casts rely on the same indices,
        // such as slot 7 for the IndexableLayout.
        sViewsWithIds.put(R.id.iv_tip, 2);
        sViewsWithIds.put(R.id.tv_tip, 3);
        sViewsWithIds.put(R.id.ll_hot, 4);
        sViewsWithIds.put(R.id.tv_title_hot, 5);
        sViewsWithIds.put(R.id.tagFlowlayout, 6);
        sViewsWithIds.put(R.id.indexLayout, 7);
        sViewsWithIds.put(R.id.rl_frag, 8);
    }

    private final ConstraintLayout rootLayout;

    public IndexableCityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private IndexableCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ: slot 7 is passed first as the IndexableLayout, and
        // slot 8 comes fourth as the RelativeLayout.
        super(bindingComponent, root, 1
                , (me.yokeyword.indexablerv.IndexableLayout) bindings[7]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[8]
                , (com.zhy.view.flowlayout.TagFlowLayout) bindings[6]
                , (com.dravibex.driver.databinding.AbstractTitleBarBinding) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root tag is cleared after mapping, so the view's tag is free for other use.
        this.rootLayout.setTag(null);
        // The title bar binding is registered as a child of this one so that rebinds reach it.
        setContainedBinding(this.appTitlebar);
        setRootTag(root);
        // Replaces the initial all-ones dirty value with the single flag and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings return true until executeBindings resets
            // it to 0.
            mDirtyFlags = 0x2L;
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
        // Pending work in the included title bar counts as pending work here.
        if (appTitlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are bound here; every id is reported as accepted.
        return true;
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
    // The child's bindings run after this binding's flag is cleared.
    executeBindingsOn(appTitlebar);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
