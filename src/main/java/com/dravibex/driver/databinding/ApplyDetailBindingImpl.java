/*
 * Connects the review-details layout to its base binding. The static tables tell mapBindings which
 * layout slot holds each view, the private constructor passes those views to the base in the order
 * the base expects, and the title bar include is attached as a child binding. With no variables or
 * observable fields, each rebind only clears the dirty flags and runs the title bar's own
 * bindings. invalidateAll must run before the first frame, so the constructor calls it last.
 */
package com.dravibex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.driver.R;
import com.noober.background.view.BLTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for module_register_act_register_review_details: title bar include (slot 1), a refresh
 * layout holding the audit status image, headline, label/value rows and the resubmit button.
 */
public class ApplyDetailBindingImpl extends SmartRefreshTextBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 19 slots: root 0, the app_titlebar include at slot 1, and the seventeen ids at slots 2
        // to 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[]{"app_titlebar"}, new int[]{1}, new int[]{R.layout.app_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.iv_audit_status, 3);
        sViewsWithIds.put(R.id.tv_audit_title, 4);
        sViewsWithIds.put(R.id.tv_info_label, 5);
        sViewsWithIds.put(R.id.tv_phone_label, 6);
        sViewsWithIds.put(R.id.tv_phone, 7);
        sViewsWithIds.put(R.id.tv_time_label, 8);
        sViewsWithIds.put(R.id.tv_time, 9);
        sViewsWithIds.put(R.id.tv_status_label, 10);
        sViewsWithIds.put(R.id.tv_status, 11);
        sViewsWithIds.put(R.id.tv_name_label, 12);
        sViewsWithIds.put(R.id.tv_name, 13);
        sViewsWithIds.put(R.id.tv_remark_label, 14);
        sViewsWithIds.put(R.id.tv_remark, 15);
        sViewsWithIds.put(R.id.tv_audit_time_label, 16);
        sViewsWithIds.put(R.id.tv_audit_time, 17);
        sViewsWithIds.put(R.id.tv_action, 18);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with all bits set, so the binding reports pending work from construction until the
     * first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ApplyDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ApplyDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices follow the base constructor's parameter order, not the id order: the status
        // image at slot 3 comes before the refresh layout at slot 2, and the button at slot 18
        // comes fourth.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            , (AbstractTitleBarBinding) bindings[1]
            , (BLTextView) bindings[18]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[5]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title bar as a child, so its rebind requests go through this binding
        // instead of being scheduled separately.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks work pending; the title bar is invalidated too, so both
            // refresh on the next frame.
            mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts, even when this binding's own flags
        // are clear.
        return titleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clearing the flags first means a request made while the title bar is rebinding sets them
        // again instead of being lost.
        executeBindingsOn(titleBar);
    }
}
