/*
 * Binds a ConstraintLayout-rooted layout with an included app_titlebar, three tag rows, a
 * NoScrollViewPager and a bottom bar, and hands seventeen mapped slots to the OrderDetailBinding2
 * constructor. The field titlebar comes from that superclass and is registered as a contained
 * binding. The dirty flag, guarded by this object's monitor, is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings, and each of these also acts on titlebar.
 */
package com.dravibex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.driver.R;
import com.dravibex.driver.widget.NoScrollViewPager;
import com.noober.background.view.BLTextView;

public class NaviStepBinding extends OrderDetailBinding2 {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(17);
        // The app_titlebar include under slot 0 binds into slot 1, which is later cast to
        // AbstractTitleBarBinding and handed over as the title bar.
        sIncludes.setIncludes(0, new String[]{"app_titlebar"}, new int[]{1}, new int[]{R.layout.app_titlebar});
        sViewsWithIds = new SparseIntArray();
        // Each ID gets one slot. Each tag row is a container followed by two texts, so ll_tag1,
        // tv_tag1 and tv_tag11 take slots 3, 4 and 5.
        sViewsWithIds.put(R.id.ll_navi, 2);
        sViewsWithIds.put(R.id.ll_tag1, 3);
        sViewsWithIds.put(R.id.tv_tag1, 4);
        sViewsWithIds.put(R.id.tv_tag11, 5);
        sViewsWithIds.put(R.id.ll_tag2, 6);
        sViewsWithIds.put(R.id.tv_tag2, 7);
        sViewsWithIds.put(R.id.tv_tag22, 8);
        sViewsWithIds.put(R.id.ll_tag3, 9);
        sViewsWithIds.put(R.id.tv_tag3, 10);
        sViewsWithIds.put(R.id.tv_tag33, 11);
        sViewsWithIds.put(R.id.viewPager, 12);
        sViewsWithIds.put(R.id.ll_bottom_bar, 13);
        sViewsWithIds.put(R.id.tv_tip, 14);
        sViewsWithIds.put(R.id.tv_pre_step, 15);
        sViewsWithIds.put(R.id.tv_next_step, 16);
    }


    public NaviStepBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private NaviStepBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the order the OrderDetailBinding2 constructor takes them, not in slot
        // order: slot 13, the bottom bar, comes first, and slot 12, the view pager, comes last.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[9]
                , (AbstractTitleBarBinding) bindings[1]
                , (TextView) bindings[16]
                , (TextView) bindings[15]
                , (BLTextView) bindings[4]
                , (BLTextView) bindings[5]
                , (BLTextView) bindings[7]
                , (BLTextView) bindings[8]
                , (BLTextView) bindings[10]
                , (BLTextView) bindings[11]
                , (TextView) bindings[14]
                , (NoScrollViewPager) bindings[12]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Has to come after super(), which stores the titlebar field read here.
        setContainedBinding(this.titlebar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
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
        // Pending work in the included title bar counts as pending for this binding, even when
        // mDirtyFlags is 0.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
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
        ViewDataBinding.executeBindingsOn(this.titlebar);
    }
}
