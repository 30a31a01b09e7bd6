/*
 * Binds a screen whose root LinearLayout holds one included title bar and 29 views located by id,
 * passing them to MineFragmentBinding. mapBindings fills a 31-slot array: slot 0 is the root, slot
 * 1 the title include, and slots 2 to 30 the id-mapped views. The private constructor casts each
 * slot to the type MineFragmentBinding expects and then registers the title include as a child.
 * Dirty state is a single long guarded by this binding's lock. invalidateAll, hasPendingBindings
 * and executeBindings work on that flag and then delegate to the title include. Only variable id
 * 4, taken as an AssessmentActivityVM, is accepted by setVariable.
 */
package com.dravibex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.dravibex.driver.R;
import com.dravibex.driver.module.my.assessment.AssessmentActivityVM;
import com.noober.background.view.BLConstraintLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class AssessmentActivityBinding extends MineFragmentBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	// Included layouts and the positions of the bound views in the bindings array
	static {
		// The size, 31, must equal the highest slot number plus one: 0 for the root, 1 for the
		// title include and up to 30 for stv_13.
		sIncludes = new ViewDataBinding.IncludedLayouts(31);
		sIncludes.setIncludes(0, new String[]{"app_titlebar"},
				new int[]{1}, new int[]{R.layout.app_titlebar});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.margicIndicator, 2);
		sViewsWithIds.put(R.id.cl_control, 3);
		sViewsWithIds.put(R.id.iv_pre, 4);
		sViewsWithIds.put(R.id.tv_date, 5);
		sViewsWithIds.put(R.id.iv_next, 6);
		sViewsWithIds.put(R.id.gl_left, 7);
		sViewsWithIds.put(R.id.gl_right, 8);
		sViewsWithIds.put(R.id.ll_jf, 9);
		sViewsWithIds.put(R.id.tv_jf, 10);
		sViewsWithIds.put(R.id.ll1, 11);
		sViewsWithIds.put(R.id.cl_order, 12);
		sViewsWithIds.put(R.id.stv_1, 13);
		sViewsWithIds.put(R.id.stv_2, 14);
		sViewsWithIds.put(R.id.stv_3, 15);
		sViewsWithIds.put(R.id.stv_4, 16);
		sViewsWithIds.put(R.id.ll2, 17);
		sViewsWithIds.put(R.id.cl_attendance, 18);
		sViewsWithIds.put(R.id.stv_5, 19);
		sViewsWithIds.put(R.id.stv_6, 20);
		sViewsWithIds.put(R.id.stv_7, 21);
		sViewsWithIds.put(R.id.stv_8, 22);
		sViewsWithIds.put(R.id.ll3, 23);
		sViewsWithIds.put(R.id.stv_9, 24);
		sViewsWithIds.put(R.id.stv_10, 25);
		sViewsWithIds.put(R.id.stv_11, 26);
		sViewsWithIds.put(R.id.ll4, 27);
		sViewsWithIds.put(R.id.clls, 28);
		sViewsWithIds.put(R.id.stv_12, 29);
		sViewsWithIds.put(R.id.stv_13, 30);
	}

	private long mDirtyFlags = -1L;
	private final LinearLayout mRoot;

	public AssessmentActivityBinding(DataBindingComponent bindingComponent, View root) {
		this(
				bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes,
						sViewsWithIds));
	}

	private AssessmentActivityBinding(DataBindingComponent component, View root,
			Object[] bindings) {
		// Arguments follow the parameter order of the parent constructor, not the slot order. For
		// example, the first view passed is slot 18 (cl_attendance) and the last is slot 10
		// (tv_jf). Reordering either side silently binds the wrong views or throws
		// ClassCastException.
		super(component, root, 1, (BLConstraintLayout) bindings[18],
				(LinearLayout) bindings[3], (BLConstraintLayout) bindings[12],
				(BLConstraintLayout) bindings[28],
				(Guideline) bindings[7], (Guideline) bindings[8],
				(ImageView) bindings[6], (ImageView) bindings[4],
				(LinearLayout) bindings[11], (LinearLayout) bindings[17],
				(LinearLayout) bindings[23], (LinearLayout) bindings[27],
				(LinearLayout) bindings[9], (MagicIndicator) bindings[2],
				(SuperTextView) bindings[13], (SuperTextView) bindings[14],
				(SuperTextView) bindings[15], (SuperTextView) bindings[16],
				(SuperTextView) bindings[19], (SuperTextView) bindings[20],
				(SuperTextView) bindings[21], (SuperTextView) bindings[22],
				(SuperTextView) bindings[24], (SuperTextView) bindings[25],
				(SuperTextView) bindings[26], (SuperTextView) bindings[29],
				(SuperTextView) bindings[30], (AbstractTitleBarBinding) bindings[1],
				(TextView) bindings[5], (TextView) bindings[10]);
		this.mRoot = (LinearLayout) bindings[0];
		this.mRoot.setTag(null);
		// includeTitle is assigned by the parent constructor from slot 1, so it can only be
		// registered after super returns.
		setContainedBinding(this.includeTitle);

		setRootTag(root);
		// Marks the new binding dirty and schedules the first executeBindings, which runs the
		// title include's bindings.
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
			// Overwrites the initial all-bits value with 4, so any nonzero flag means a rebind is
			// pending.
			this.mDirtyFlags = 4L;
		}
		this.includeTitle.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Any id other than 4 returns false. A value of the wrong type for id 4 fails the cast
		// with ClassCastException before setVm is reached.
		if (4 == variableId) {
			setVm((AssessmentActivityVM) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setVm(AssessmentActivityVM vm) {
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// The flag is cleared under the lock, and the include is executed after the lock is
			// released.
			this.mDirtyFlags = 0L;
		}
		executeBindingsOn(this.includeTitle);
	}

}
