/*
 * Concrete binding for the reply layout. It maps an 11-slot array (root at 0, the title include at
 * 1 and nine views at 2 to 10) and passes the views to CustomerServiceReplayBaseBinding. The
 * constructor then registers the title include, tags the root view and schedules the first rebind.
 * Only the title include is forwarded through hasPendingBindings, invalidateAll and
 * executeBindings. setVariable accepts any id, and no observable fields are tracked.
 */
package com.dravibex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.driver.R;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public class CustomerServiceReplayBinding extends CustomerServiceReplayBaseBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	// Included layouts and the positions of the bound views in the bindings array
	static {
		// Eleven slots are needed: the root at 0, the title include at 1 and nine id-mapped views
		// at 2 to 10.
		sIncludes = new ViewDataBinding.IncludedLayouts(11);
		sIncludes.setIncludes(0, new String[]{"app_titlebar"},
				new int[]{1}, new int[]{R.layout.app_titlebar});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tv_status, 2);
		sViewsWithIds.put(R.id.tv_date, 3);
		sViewsWithIds.put(R.id.tv_expand_content, 4);
		sViewsWithIds.put(R.id.ll_expand, 5);
		sViewsWithIds.put(R.id.iv_expand, 6);
		sViewsWithIds.put(R.id.recyclerView, 7);
		sViewsWithIds.put(R.id.ll_customer_service_replay, 8);
		sViewsWithIds.put(R.id.tv_replay_date, 9);
		sViewsWithIds.put(R.id.tv_content2, 10);
	}

	private long mDirtyFlags = -1L;
	private final LinearLayout mRoot;

	public CustomerServiceReplayBinding(DataBindingComponent bindingComponent,
			View root) {
		this(
				bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes,
						sViewsWithIds));
	}

	private CustomerServiceReplayBinding(DataBindingComponent component,
			View root, Object[] bindings) {
		// Arguments follow the parent constructor's parameter order. For example, slot 6
		// (iv_expand) comes first and slot 2 (tv_status) comes last.
		super(component, root, 1, (ImageView) bindings[6],
				(BLLinearLayout) bindings[8], (LinearLayout) bindings[5],
				(RecyclerView) bindings[7], (AbstractTitleBarBinding) bindings[1],
				(TextView) bindings[10], (TextView) bindings[3], (TextView) bindings[4],
				(TextView) bindings[9], (BLTextView) bindings[2]);
		this.mRoot = (LinearLayout) bindings[0];
		this.mRoot.setTag(null);
		// appTitlebar is set by the parent constructor, so the include is registered only after
		// super returns.
		setContainedBinding(this.appTitlebar);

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
		if (this.appTitlebar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// This binding uses 2 as its dirty value, unlike the 4 used in the banner and
			// assessment bindings. Only a nonzero value matters to hasPendingBindings.
			this.mDirtyFlags = 2L;
		}
		this.appTitlebar.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Reports success for every variable id without storing anything.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			this.mDirtyFlags = 0L;
		}
		// The title include's pending bindings run right after this binding's own flag is cleared.
		executeBindingsOn(this.appTitlebar);
	}

}
