/*
 * Abstract holder for a reply screen's views: the title bar include, status and date texts, an
 * expandable area and a RecyclerView. The constructor forwards the component, root and local field
 * count to ViewDataBinding and stores each view argument in the public final field of the same
 * name. CustomerServiceReplayBinding fills these arguments from its mapped view array.
 */
package com.dravibex.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public abstract class CustomerServiceReplayBaseBinding extends ViewDataBinding {

	public final ImageView ivExpand;
	public final BLLinearLayout llCustomerServiceReplay;
	public final LinearLayout llExpand;
	public final RecyclerView recyclerView;
	/**
	 * This is a child binding, not a view. The subclass registers it with setContainedBinding and
	 * forwards invalidation and execution to it.
	 */
	public final AbstractTitleBarBinding appTitlebar;
	public final TextView tvContent2;
	public final TextView tvDate;
	public final TextView tvExpandContent;
	public final TextView tvReplayDate;
	public final BLTextView tvStatus;
	protected CustomerServiceReplayBaseBinding(Object bindingComponent,
			View root, int localFieldCount, ImageView ivExpand,
			BLLinearLayout llCustomerServiceReplay,
			LinearLayout llExpand, RecyclerView recyclerView,
			AbstractTitleBarBinding appTitlebar, TextView tvContent2,
			TextView tvDate, TextView tvExpandContent, TextView tvReplayDate,
			BLTextView tvStatus) {
		// ViewDataBinding must be initialised before any field is assigned. The fields are final,
		// so this constructor is the only place they are set.
		super(bindingComponent, root, localFieldCount);
		this.ivExpand = ivExpand;
		this.llCustomerServiceReplay = llCustomerServiceReplay;
		this.llExpand = llExpand;
		this.recyclerView = recyclerView;
		this.appTitlebar = appTitlebar;
		this.tvContent2 = tvContent2;
		this.tvDate = tvDate;
		this.tvExpandContent = tvExpandContent;
		this.tvReplayDate = tvReplayDate;
		this.tvStatus = tvStatus;
	}

}
