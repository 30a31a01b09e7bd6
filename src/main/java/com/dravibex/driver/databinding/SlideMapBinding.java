/*
 * Binds a slide control over a map: a ConstraintLayout root holding a slide image, its label, a
 * CardView and a TextureMapView, all found by id with no include. mapBindings fills five slots,
 * which the private constructor casts and passes to BaseMapBinding. Its only state is one
 * dirtyFlags value, which invalidateAll sets to 0x1 and executeBindings clears.
 */
package com.dravibex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SlideMapBinding extends BaseMapBinding  {

    @Nullable
    private static final IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // The ids fill slots 1 to 4 and the root takes slot 0, hence size 5.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.dravibex.driver.R.id.iv_slide, 1);
        viewsWithIds.put(com.dravibex.driver.R.id.tv_slide_text, 2);
        viewsWithIds.put(com.dravibex.driver.R.id.cardView, 3);
        viewsWithIds.put(com.dravibex.driver.R.id.textTureMapView, 4);
    }
    // -1 marks every binding as dirty until the first invalidateAll
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public SlideMapBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private SlideMapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] (cardView) comes first, then iv_slide cast to BLImageView, then the map,
        // then tv_slide_text.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.noober.background.view.BLImageView) bindings[1]
            , (com.amap.api.maps.TextureMapView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view for DataBindingUtil.getBinding.
        setRootTag(root);
        // Leaves dirtyFlags at 0x1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first pass; there is no child binding to
            // ask.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the single bit 0x1.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass.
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
        // With 0 local fields, no observable can report a change.
        return false;
    }
}
