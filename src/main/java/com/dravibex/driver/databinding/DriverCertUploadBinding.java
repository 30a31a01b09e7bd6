/*
 * Binds a certificate-upload layout held in a ScrollView. The layout has a top row and three photo
 * sections, each with a container, camera icon, upload label, preview image and re-upload control.
 * mapBindings fills a twenty-slot array from the id map, and the private constructor casts those
 * slots into CardStatusBinding's parameter order. No variable is stored and no field is observed,
 * so the dirty flag only records that invalidateAll requested a rebind.
 */
package com.dravibex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.driver.R;

public class DriverCertUploadBinding extends CardStatusBinding {
    /**
     * With no included layouts, mapBindings gets null here and only the id map below shapes the
     * array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 19 follow the layout's order section by section, and slot 0 holds the root
        // ScrollView, which has no entry in this map.
        sViewsWithIds.put(R.id.cl_ppxh, 1);
        sViewsWithIds.put(R.id.tv_ppxh_title, 2);
        sViewsWithIds.put(R.id.iv_into, 3);
        sViewsWithIds.put(R.id.tv_ppxh, 4);
        sViewsWithIds.put(R.id.cl_xsz, 5);
        sViewsWithIds.put(R.id.iv_camera1, 6);
        sViewsWithIds.put(R.id.tv_upload1, 7);
        sViewsWithIds.put(R.id.iv_xsz, 8);
        sViewsWithIds.put(R.id.again_upload1, 9);
        sViewsWithIds.put(R.id.cl_cs, 10);
        sViewsWithIds.put(R.id.iv_camera2, 11);
        sViewsWithIds.put(R.id.tv_upload2, 12);
        sViewsWithIds.put(R.id.iv_cs, 13);
        sViewsWithIds.put(R.id.again_upload2, 14);
        sViewsWithIds.put(R.id.cl_cp, 15);
        sViewsWithIds.put(R.id.iv_camera3, 16);
        sViewsWithIds.put(R.id.tv_upload3, 17);
        sViewsWithIds.put(R.id.iv_cp, 18);
        sViewsWithIds.put(R.id.again_upload3, 19);
    }

    private final ScrollView rootScrollView;

    private long mDirtyFlags = -1L;

    public DriverCertUploadBinding(DataBindingComponent bindingComponent, View root) {
        // 20 is the root plus the nineteen mapped ids, so it must equal the highest slot in the
        // map plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private DriverCertUploadBinding(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // The cast order follows the parent constructor, not the slot order. The re-upload
        // controls 9, 14 and 19 come first, then the containers 15, 10, 1 and 5, the camera icons,
        // the preview images, and finally the text views. Passing 0 as the field count means
        // nothing observable is tracked.
        super(bindingComponent, root, 0
                , (com.noober.background.view.BLLinearLayout) bindings[9]
                , (com.noober.background.view.BLLinearLayout) bindings[14]
                , (com.noober.background.view.BLLinearLayout) bindings[19]
                , (com.noober.background.view.BLConstraintLayout) bindings[15]
                , (com.noober.background.view.BLConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.noober.background.view.BLConstraintLayout) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[17]
        );
        // Slot 0 is kept as the root here. Its tag is cleared, and setRootTag then tags the root
        // with this binding so the binding can be found from the view.
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only dirty bit used here, and it only signals that a binding pass should
            // run.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        // Clearing the flag is the whole binding pass, since no expression reads a variable.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
