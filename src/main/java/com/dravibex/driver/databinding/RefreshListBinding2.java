/*
 * Binds a list screen: a LinearLayout root with an included app_titlebar, a SmartRefreshLayout and
 * a RecyclerView with id xrv. mapBindings fills four slots for the private constructor, which
 * passes them to RefreshListBaseBinding3 and links the title bar as a child. Each pass only clears
 * dirtyFlags and forwards to the title bar.
 */
package com.dravibex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RefreshListBinding2 extends RefreshListBaseBinding3  {

    private static final IncludedLayouts includes;

    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // The size 4 covers the root, the title bar include, refreshLayout and xrv.
        includes = new IncludedLayouts(4);
        includes.setIncludes(0
            , new String[] {"app_titlebar"}
            , new int[] {1}
            , new int[] {com.dravibex.driver.R.layout.app_titlebar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.dravibex.driver.R.id.refreshLayout, 2);
        viewsWithIds.put(com.dravibex.driver.R.id.xrv, 3);
    }
    // -1 marks every binding as dirty until the first invalidateAll
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    public RefreshListBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private RefreshListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] is the xrv view, cast to RecyclerView. A different view type in the layout
        // throws ClassCastException here.
        super(bindingComponent, root, 1
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (AbstractTitleBarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has used it.
        this.rootLayout.setTag(null);
        // Relies on titlebar being assigned by the superclass constructor that just ran.
        setContainedBinding(this.titlebar);
        setRootTag(root);
        // Sets dirtyFlags to 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Lets a dirty title bar alone trigger a pass.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier flags with 0x2.
                dirtyFlags = 0x2L;
        }
        // Spreads the invalidation to the included title bar.
        titlebar.invalidateAll();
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
        // Runs the title bar's bindings after this binding's flags are reset.
        ViewDataBinding.executeBindingsOn(titlebar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
