/*
 * Binds a card layout whose root is the CardView itself, holding a TextureMapView and a location
 * ImageView found by id. There is no include, so mapBindings fills three slots and the private
 * constructor hands them to MapCardBaseBinding. The binding tracks only dirtyFlags, which
 * invalidateAll sets to 0x1 and executeBindings clears.
 */
package com.dravibex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MapLocationBinding extends MapCardBaseBinding  {

    @Nullable
    private static final IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.dravibex.driver.R.id.textTureMapView, 1);
        viewsWithIds.put(com.dravibex.driver.R.id.iv_location, 2);
    }
    // -1 marks every binding as dirty until the first invalidateAll
    private long dirtyFlags = -1L;
    public MapLocationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 3 slots: the root, textTureMapView in slot 1 and iv_location in slot 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private MapLocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root, so cardView and the root view are the same object here.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.amap.api.maps.TextureMapView) bindings[1]
            );
        // The tag is cleared through cardView because no separate rootLayout field exists.
        this.cardView.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 0x1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                // Returns true from construction until the first executeBindings, and again after
                // each invalidateAll.
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the single bit 0x1; there is no child binding to invalidate.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since no view is written.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so nothing triggers a rebind.
        return false;
    }
}
