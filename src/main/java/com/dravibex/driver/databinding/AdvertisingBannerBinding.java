/*
 * Binds a layout made of a root LinearLayout, two included layouts (a title bar and a refreshable
 * list) and a banner view, exposing them through the fields of BannerLayoutBinding. The
 * constructor maps the inflated views into a 4-slot array, hands slots 1 to 3 to the parent, then
 * links both includes as children. invalidateAll, hasPendingBindings and executeBindings each act
 * on this binding's own dirty flag first and then pass the call on to the title and refresh
 * includes. No variables or observable fields are handled, so a rebind only forwards work to the
 * includes.
 */
package com.dravibex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.dravibex.driver.R;

public class AdvertisingBannerBinding extends BannerLayoutBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	// Included layouts and the positions of the bound views in the bindings array
	static {
		// Slot 0 is the root, slots 1 and 2 receive the included title bar and refresh list
		// bindings, and slot 3 the banner, giving 4 slots in total.
		sIncludes = new ViewDataBinding.IncludedLayouts(4);
		sIncludes.setIncludes(0, new String[]{"app_titlebar", "app_smartrefresh_of_recyclerview"},
				new int[]{1, 2}, new int[]{R.layout.app_titlebar, R.layout.app_smartrefresh_of_recyclerview});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.advertisingBanner, 3);
	}

	/**
	 * Starts with every bit set. The constructor's invalidateAll call then replaces it with 4, and
	 * executeBindings clears it to 0.
	 */
	private long mDirtyFlags = -1L;
	private final LinearLayout mRoot;

	public AdvertisingBannerBinding(DataBindingComponent bindingComponent, View root) {
		this(
				bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes,
						sViewsWithIds));
	}

	private AdvertisingBannerBinding(DataBindingComponent component, View root,
			Object[] bindings) {
		// The casts depend on the slot numbers in the static block; if sIncludes or sViewsWithIds
		// change, these indexes must change with them.
		super(component, root, 2, (BGABanner) bindings[3],
				(RefreshListBaseBinding) bindings[2], (AbstractTitleBarBinding) bindings[1]);
		// Both includes must be registered as children before invalidateAll runs at the end of the
		// constructor, because that call invalidates the includes through these fields.
		setContainedBinding(this.includeRefresh);
		this.mRoot = (LinearLayout) bindings[0];
		this.mRoot.setTag(null);
		setContainedBinding(this.includeTitle);

		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0) {
				return true;
			}
		}
		if (this.includeTitle.hasPendingBindings()) {
			return true;
		}
		if (this.includeRefresh.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// The lock only guards the flag. The includes are invalidated outside it, so a
			// concurrent executeBindings may clear the flag before the children are marked.
			this.mDirtyFlags = 4L;
		}
		this.includeTitle.invalidateAll();
		this.includeRefresh.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// Clears this binding's flag before running the includes' bindings, so
			// hasPendingBindings can still report true afterwards while a child has work left.
			this.mDirtyFlags = 0L;
		}
		executeBindingsOn(this.includeTitle);
		executeBindingsOn(this.includeRefresh);
	}

}
