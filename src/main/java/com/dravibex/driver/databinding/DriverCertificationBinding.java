/*
 * Concrete binding for a layout whose root is a ScrollView holding 34 id-tagged views and no
 * included layouts. The public constructor has mapBindings fill a 35-slot array. The private one
 * casts each slot to the type its base-class parameter expects and passes them up in that
 * parameter order. No variables or observable fields exist, so invalidateAll only sets a flag,
 * requestRebind schedules a pass, and executeBindings just clears the flag without touching any
 * view.
 */
package com.dravibex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravibex.driver.R;

public class DriverCertificationBinding extends AbstractDriverDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The ids map to distinct slots 1 through 34. Slot 0 is kept for the root, which is why
        // the array length below is 35.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_city, 1);
        sViewsWithIds.put(R.id.tv_city_tip, 2);
        sViewsWithIds.put(R.id.iv_into, 3);
        sViewsWithIds.put(R.id.tv_city, 4);
        sViewsWithIds.put(R.id.cl_portrait, 5);
        sViewsWithIds.put(R.id.iv_camera1, 6);
        sViewsWithIds.put(R.id.tv_upload1, 7);
        sViewsWithIds.put(R.id.iv_portrait, 8);
        sViewsWithIds.put(R.id.again_upload1, 9);
        sViewsWithIds.put(R.id.cl_idcard_front, 10);
        sViewsWithIds.put(R.id.iv_camera2, 11);
        sViewsWithIds.put(R.id.tv_upload2, 12);
        sViewsWithIds.put(R.id.iv_idcard_front_img, 13);
        sViewsWithIds.put(R.id.again_upload2, 14);
        sViewsWithIds.put(R.id.cl_idcard_front2, 15);
        sViewsWithIds.put(R.id.iv_camera3, 16);
        sViewsWithIds.put(R.id.tv_upload3, 17);
        sViewsWithIds.put(R.id.iv_idcard_front_img2, 18);
        sViewsWithIds.put(R.id.again_upload3, 19);
        sViewsWithIds.put(R.id.cl_jsz, 20);
        sViewsWithIds.put(R.id.iv_camera4, 21);
        sViewsWithIds.put(R.id.tv_upload4, 22);
        sViewsWithIds.put(R.id.iv_jsz, 23);
        sViewsWithIds.put(R.id.again_upload4, 24);
        sViewsWithIds.put(R.id.ll_cyzgz, 25);
        sViewsWithIds.put(R.id.cl_cyzgz, 26);
        sViewsWithIds.put(R.id.iv_camera5, 27);
        sViewsWithIds.put(R.id.tv_upload5, 28);
        sViewsWithIds.put(R.id.iv_cyzgz, 29);
        sViewsWithIds.put(R.id.again_upload5, 30);
        sViewsWithIds.put(R.id.ll_clearcyzgz, 31);
        sViewsWithIds.put(R.id.cl_cyzgz_date, 32);
        sViewsWithIds.put(R.id.iv_into2, 33);
        sViewsWithIds.put(R.id.tv_cyzgz_date, 34);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollRoot;

    public DriverCertificationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // bindingComponent is marked @Nullable here. It is only passed on to mapBindings and the
        // superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private DriverCertificationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed-field count. The casts are listed in parameter order, not slot
        // order: the first argument is slot 9 (again_upload1) as a BLTextView, and the next four
        // are slots 14, 19, 24 and 30. If the layout changes a view's type, the matching cast
        // throws ClassCastException while the binding is being built.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLTextView) bindings[9]
            , (com.noober.background.view.BLLinearLayout) bindings[14]
            , (com.noober.background.view.BLLinearLayout) bindings[19]
            , (com.noober.background.view.BLLinearLayout) bindings[24]
            , (com.noober.background.view.BLLinearLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.noober.background.view.BLConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (com.noober.background.view.BLConstraintLayout) bindings[10]
            , (com.noober.background.view.BLConstraintLayout) bindings[15]
            , (com.noober.background.view.BLConstraintLayout) bindings[20]
            , (com.noober.background.view.BLConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[28]
            );
        // Slot 0 always holds the root, here a ScrollView. The cast fails if the layout root
        // changes type.
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        // Stores this binding on the root view, so the binding can later be found from the view.
        setRootTag(root);
        // Replaces the all-ones initial flag word with the single full-rebind bit and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps writes to mDirtyFlags from interleaving with the reads in
        // hasPendingBindings and the reset in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x1 set by invalidateAll, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the count is 0), so there is never a change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to zero is all the pass does. With nothing bound, hasPendingBindings then
            // reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
