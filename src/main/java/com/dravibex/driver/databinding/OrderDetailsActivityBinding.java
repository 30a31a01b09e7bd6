/*
 * Binds an order details screen: a root LinearLayout with one included title bar and 37 views
 * located by id, handed to OrderDetailBinding. mapBindings fills a 39-slot array, which the
 * private constructor casts slot by slot into the parent's parameter order before registering the
 * title include. One lock-guarded dirty flag, together with the include, determines
 * hasPendingBindings, invalidateAll and executeBindings. setVariable accepts only id 4, cast to
 * OrderDetailsActivityVM.
 */
package com.dravibex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.dravibex.driver.R;
import com.dravibex.driver.module.order.OrderDetailsActivityVM;
import com.noober.background.view.BLTextView;

public class OrderDetailsActivityBinding extends OrderDetailBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	// Included layouts and the positions of the bound views in the bindings array
	static {
		// Thirty-nine slots: 0 is the root, 1 the title include, and 2 to 38 the views listed
		// below.
		sIncludes = new ViewDataBinding.IncludedLayouts(39);
		sIncludes.setIncludes(0, new String[]{"app_titlebar"},
				new int[]{1}, new int[]{R.layout.app_titlebar});
		sViewsWithIds = new SparseIntArray();
		// Slot 2 is a separate LinearLayout inside the layout. It is not the root, which occupies
		// slot 0 and is kept in mRoot.
		sViewsWithIds.put(R.id.ll_root, 2);
		sViewsWithIds.put(R.id.iv_order_state, 3);
		sViewsWithIds.put(R.id.tv_order_state, 4);
		sViewsWithIds.put(R.id.tv_order_state_tip, 5);
		sViewsWithIds.put(R.id.tv_enterJourney, 6);
		sViewsWithIds.put(R.id.cl_cost_details, 7);
		sViewsWithIds.put(R.id.tv_order_amount_unit, 8);
		sViewsWithIds.put(R.id.tv_order_amount, 9);
		sViewsWithIds.put(R.id.iv_right_arrows, 10);
		sViewsWithIds.put(R.id.ll_journey_info, 11);
		sViewsWithIds.put(R.id.ll_wait_pay, 12);
		sViewsWithIds.put(R.id.tv_dept, 13);
		sViewsWithIds.put(R.id.tv_received_cash, 14);
		sViewsWithIds.put(R.id.cl_passenger_info, 15);
		sViewsWithIds.put(R.id.iv_portrait, 16);
		sViewsWithIds.put(R.id.tv_name, 17);
		sViewsWithIds.put(R.id.tv_people_num, 18);
		sViewsWithIds.put(R.id.iv_chat, 19);
		sViewsWithIds.put(R.id.iv_call, 20);
		sViewsWithIds.put(R.id.v_line, 21);
		sViewsWithIds.put(R.id.cl_time, 22);
		sViewsWithIds.put(R.id.iv_time, 23);
		sViewsWithIds.put(R.id.tv_order_time, 24);
		sViewsWithIds.put(R.id.iv_start_address, 25);
		sViewsWithIds.put(R.id.tv_start_address, 26);
		sViewsWithIds.put(R.id.cl_end_address, 27);
		sViewsWithIds.put(R.id.iv_end_address, 28);
		sViewsWithIds.put(R.id.tv_end_address, 29);
		sViewsWithIds.put(R.id.cl_remark, 30);
		sViewsWithIds.put(R.id.iv_remark, 31);
		sViewsWithIds.put(R.id.tv_remark, 32);
		sViewsWithIds.put(R.id.cl_goods, 33);
		sViewsWithIds.put(R.id.iv_goods, 34);
		sViewsWithIds.put(R.id.tv_goods, 35);
		sViewsWithIds.put(R.id.stv_cancel_order, 36);
		sViewsWithIds.put(R.id.stv_complaint, 37);
		sViewsWithIds.put(R.id.stv_contact_service, 38);
	}

	private long mDirtyFlags = -1L;
	private final LinearLayout mRoot;

	public OrderDetailsActivityBinding(DataBindingComponent bindingComponent,
			View root) {
		this(
				bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes,
						sViewsWithIds));
	}

	private OrderDetailsActivityBinding(DataBindingComponent component,
			View root, Object[] bindings) {
		// Arguments follow OrderDetailBinding's parameter order, not the slot order. Slot 7
		// (cl_cost_details) is first and slot 21 (v_line) is last, passed as a plain View. Slot 6
		// is cast to BLTextView rather than TextView, so the view with that id must be of that
		// type.
		super(component, root, 1, (ConstraintLayout) bindings[7],
				(ConstraintLayout) bindings[27], (ConstraintLayout) bindings[33],
				(ConstraintLayout) bindings[15], (ConstraintLayout) bindings[30], (ConstraintLayout) bindings[22],
				(ImageView) bindings[20], (ImageView) bindings[19],
				(ImageView) bindings[28], (ImageView) bindings[34],
				(ImageView) bindings[3], (ImageView) bindings[16],
				(ImageView) bindings[31], (ImageView) bindings[10],
				(ImageView) bindings[25], (ImageView) bindings[23], (LinearLayout) bindings[11],
				(LinearLayout) bindings[2], (LinearLayout) bindings[12],
				(SuperTextView) bindings[36], (SuperTextView) bindings[37],
				(SuperTextView) bindings[38], (AbstractTitleBarBinding) bindings[1],
				(TextView) bindings[13], (TextView) bindings[29], (BLTextView) bindings[6],
				(TextView) bindings[35], (TextView) bindings[17],
				(TextView) bindings[9], (TextView) bindings[8],
				(TextView) bindings[4], (TextView) bindings[5],
				(TextView) bindings[24], (TextView) bindings[18],
				(TextView) bindings[14], (TextView) bindings[32],
				(TextView) bindings[26], (View) bindings[21]);
		this.mRoot = (LinearLayout) bindings[0];
		// Clears the tag on the root LinearLayout once it has been mapped and kept as mRoot.
		this.mRoot.setTag(null);
		// includeTitle comes from slot 1 through the parent constructor, so it must already be
		// assigned when it is registered here.
		setContainedBinding(this.includeTitle);

		setRootTag(root);
		// Called last, once every field is set, because invalidateAll reads includeTitle and
		// schedules a rebind.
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
			// The flag becomes 4, replacing the initial all-bits value.
			this.mDirtyFlags = 4L;
		}
		this.includeTitle.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Only id 4 is handled. Any other id returns false, and a non-OrderDetailsActivityVM value
		// for id 4 throws ClassCastException.
		if (4 == variableId) {
			setVm((OrderDetailsActivityVM) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setVm(OrderDetailsActivityVM vm) {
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
		// Runs the title include's pending bindings after this binding's own flag has been cleared
		// under the lock.
		executeBindingsOn(this.includeTitle);
	}

}
