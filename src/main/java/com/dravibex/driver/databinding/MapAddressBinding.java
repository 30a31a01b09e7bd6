/*
 * Binds a map-with-address layout: a ConstraintLayout root, an included app_titlebar, a
 * TextureMapView, and title and address texts. mapBindings fills five slots, which the private
 * constructor casts into MapTitleBaseBinding before linking that class's titlebar field as a child
 * binding. Each pass clears dirtyFlags and forwards to the title bar; nothing here observes fields
 * or writes to views.
 */
package com.dravibex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MapAddressBinding extends MapTitleBaseBinding  {

    private static final IncludedLayouts includes;

    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the app_titlebar include, and slots 2 to 4 the ids below.
        includes = new IncludedLayouts(5);
        includes.setIncludes(0
            , new String[] {"app_titlebar"}
            , new int[] {1}
            , new int[] {com.dravibex.driver.R.layout.app_titlebar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.dravibex.driver.R.id.textTureMapView, 2);
        viewsWithIds.put(com.dravibex.driver.R.id.tv_title, 3);
        viewsWithIds.put(com.dravibex.driver.R.id.tv_address, 4);
    }
    // -1 marks every binding as dirty until the first invalidateAll
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public MapAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private MapAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is map, title bar, address, title, so bindings[4] (tv_address) is
        // passed before bindings[3] (tv_title).
        super(bindingComponent, root, 1
            , (com.amap.api.maps.TextureMapView) bindings[2]
            , (AbstractTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings is done with it.
        this.rootLayout.setTag(null);
        // Uses the titlebar field assigned in MapTitleBaseBinding, so this call has to follow the
        // super call.
        setContainedBinding(this.titlebar);
        setRootTag(root);
        // Sets dirtyFlags to 0x2 and requests the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A clean map binding still reports pending work while its title bar is dirty.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, the only nonzero value invalidateAll sets here.
                dirtyFlags = 0x2L;
        }
        // Carries the invalidation into the included title bar.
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
        // Runs the title bar's bindings within this pass.
        ViewDataBinding.executeBindingsOn(titlebar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
