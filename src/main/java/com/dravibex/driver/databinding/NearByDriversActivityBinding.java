/*
 * Binds a nearby-drivers screen to MagicIndicatorViewPagerBinding. The title bar include sits
 * inside the LinearLayout in slot 1, not inside the root, so mapBindings must walk into that child
 * to fill slot 2 with the title bar binding. The constructor casts the mapped slots, clears the
 * tags on both non-field containers and registers the title bar as a child, so every invalidate,
 * pending check and bind reaches it after the local dirty flag.
 */
package com.dravibex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.driver.R;
import com.dravibex.driver.module.driver.NearByDriversActivityVM;

public class NearByDriversActivityBinding extends MagicIndicatorViewPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 5 slots: FrameLayout root 0, LinearLayout 1, title bar binding 2, and views 3 and 4 from
        // the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The first argument is 1, so the include is looked up under the view in slot 1 rather
        // than under the root.
        sIncludes.setIncludes(1, new String[]{"app_titlebar"}, new int[]{2}, new int[]{R.layout.app_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_content, 3);
        sViewsWithIds.put(R.id.accept_order_mode_indicator, 4);
    }

    private final FrameLayout rootLayout;
    /**
     * Kept only so its tag can be cleared; it has no public field in the parent.
     */
    private final LinearLayout llContent;

    public NearByDriversActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NearByDriversActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is indicator (slot 4), title bar (slot 2), then pager (slot 3),
        // following the parent's parameter list.
        super(bindingComponent, root, 1
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
                , (com.dravibex.driver.databinding.AbstractTitleBarBinding) bindings[2]
                , (com.dravibex.driver.widget.NoScrollViewPager) bindings[3]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.llContent = (LinearLayout) bindings[1];
        // Both containers are mapped through their tags, and both tags are cleared afterward.
        this.llContent.setTag(null);
        setContainedBinding(this.titlebar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidating this binding invalidates the title bar binding as well.
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 4 is the only id accepted; other ids make this return false without any change.
        if (4 == variableId) {
            setViewModel((NearByDriversActivityVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable NearByDriversActivityVM viewModel) {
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
    // The title bar's pending bindings run once this binding's flag is back at 0.
    executeBindingsOn(titlebar);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
