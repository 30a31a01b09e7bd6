/*
 * Binds a layout made of a root LinearLayout, an included title bar and a status bar spacer view,
 * passing the spacer and the include to TitleBarContainerBinding. The constructor maps a 3-slot
 * array, registers the title include as a child, tags the root and schedules the first rebind. The
 * dirty flag and the include together determine hasPendingBindings, while invalidateAll and
 * executeBindings clear or set the flag and forward the call to the include. No variables are
 * stored.
 */
package com.dravibex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.driver.R;

public class StatusBarSpaceBinding extends TitleBarContainerBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	// Included layouts and the positions of the bound views in the bindings array
	static {
		// Three slots: the root at 0, the title include at 1 and the spacer view at 2.
		sIncludes = new ViewDataBinding.IncludedLayouts(3);
		sIncludes.setIncludes(0, new String[]{"app_titlebar"},
				new int[]{1}, new int[]{R.layout.app_titlebar});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.status_bar_space, 2);
	}

	private long mDirtyFlags = -1L;
	private final LinearLayout mRoot;

	public StatusBarSpaceBinding(DataBindingComponent bindingComponent, View root) {
		this(
				bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes,
						sViewsWithIds));
	}

	private StatusBarSpaceBinding(DataBindingComponent component, View root, Object[] bindings) {
		// The spacer is passed as a plain View, so any view type with that id is accepted.
		super(component, root, 1, (View) bindings[2], (AbstractTitleBarBinding) bindings[1]);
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
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Uses 2 as its dirty value. hasPendingBindings only tests whether the value is
			// nonzero.
			this.mDirtyFlags = 2L;
		}
		this.includeTitle.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Returns true for every id and keeps none of the values.
		return true;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			this.mDirtyFlags = 0L;
		}
		// Clears the flag first and then flushes the include, so a child's pending work still
		// shows in hasPendingBindings until it runs.
		executeBindingsOn(this.includeTitle);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields, so nothing triggers a rebind.
		return false;
	}
}
