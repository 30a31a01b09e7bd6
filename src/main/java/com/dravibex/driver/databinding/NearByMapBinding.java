/*
 * Binds the nearby-driver map layout. An id map assigns slots 1 to 7, mapBindings fills an
 * eight-slot array with the root in slot 0, and the private constructor casts those slots into
 * AbstractNearByMapBinding's parameter order. setVariable accepts a view model of the matching
 * type, but setVm keeps nothing and no field is observed, so a binding pass only clears the dirty
 * flags.
 */
package com.dravibex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.driver.R;
import com.dravibex.driver.module.driver.frag.NearByDriverMapFragmentVM;

public class NearByMapBinding extends AbstractNearByMapBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The map fixes each view's slot: textTureMapView is 1 and v_waterripple is 7. The constructor
    // therefore reads the map view from bindings[1] and the ripple view from bindings[7].
    sViewsWithIds.put(R.id.textTureMapView, 1);
    sViewsWithIds.put(R.id.iv_location, 2);
    sViewsWithIds.put(R.id.cl_location_bar, 3);
    sViewsWithIds.put(R.id.iv_head, 4);
    sViewsWithIds.put(R.id.iv_body, 5);
    sViewsWithIds.put(R.id.iv_foot, 6);
    sViewsWithIds.put(R.id.v_waterripple, 7);
  }

  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public NearByMapBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private NearByMapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to match the parent. Slots 3, 5, 6, 4, 2, 1 and 7 give clLocationBar,
    // ivBody, ivFoot, ivHead, ivLocation, the map view and the ripple view.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (com.amap.api.maps.TextureMapView) bindings[1]
        , (com.noober.background.view.BLView) bindings[7]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value keeps hasPendingBindings true until executeBindings resets the flags to
      // 0.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 4 is the binding id of the view model variable
    if (4 == variableId) {
      setVm((com.dravibex.driver.module.driver.frag.NearByDriverMapFragmentVM) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * The argument is dropped, so passing a view model changes no view and leaves the dirty flags
   * unchanged.
   */
  public void setVm(NearByDriverMapFragmentVM Vm) {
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
  }
}
