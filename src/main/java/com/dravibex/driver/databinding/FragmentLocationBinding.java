/*
 * Binds the location fragment layout: the root is in slot 0, the included title bar in slot 1, and
 * slots 2 to 10 hold views found by id, including a map view, a ripple view, three body-part
 * images, a location image and a list. The layout declares no variables, so setVariable accepts
 * any id and executeBindings only clears the flag and runs the title bar's bindings. invalidateAll
 * and hasPendingBindings include the nested title bar as well.
 */
package com.dravibex.driver.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dravibex.driver.R;

public class FragmentLocationBinding extends LocationBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eleven slots, the same count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"app_titlebar"},
            new int[] {1},
            new int[] {R.layout.app_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_horizontal, 2);
        sViewsWithIds.put(R.id.textTureMapView, 3);
        sViewsWithIds.put(R.id.cl_location_bar, 4);
        sViewsWithIds.put(R.id.iv_head, 5);
        sViewsWithIds.put(R.id.iv_body, 6);
        sViewsWithIds.put(R.id.iv_foot, 7);
        sViewsWithIds.put(R.id.v_waterripple, 8);
        sViewsWithIds.put(R.id.iv_location, 9);
        // The id spelled recyerView is stored in slot 10 and reaches the base class's recyclerView
        // field.
        sViewsWithIds.put(R.id.recyerView, 10);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    public FragmentLocationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentLocationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order follows LocationBaseBinding's parameters, so the base field root receives
        // bindings[4], the view with id cl_location_bar, and not the layout root in bindings[0].
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.amap.api.maps.TextureMapView) bindings[3]
            , (AbstractTitleBarBinding) bindings[1]
            , (com.noober.background.view.BLView) bindings[8]
            );
        // mRoot holds the real layout root; it is distinct from the base class field root, which
        // holds the location bar.
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // Makes the title bar a child binding so that its invalidation and execution follow this
        // binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit in use; it marks that a pass is still due.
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
        // The nested title bar's pending work also keeps this binding pending.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings(){
        synchronized(this) {
            // The flags are cleared without being read because no view value depends on them.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag, all bits set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    // the layout declares no variables; every id is accepted
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // This returns true even for ids that no layout declares, so the result cannot reveal a
        // mismatch.
        return true;
    }

}
