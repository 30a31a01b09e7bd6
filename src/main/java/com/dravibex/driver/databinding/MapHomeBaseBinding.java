/*
 * Abstract binding base for a map-based home layout. It collects a large set of views (the map
 * view, the journey and passenger sections, order text fields, a checkbox and a ViewFlipper) along
 * with the included title bar. The constructor forwards the component, root and local field count
 * to ViewDataBinding and then stores a subset of the arguments in public final fields of the same
 * name. A subclass supplies all arguments from its own mapped view array.
 */
package com.dravibex.driver.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.TextureMapView;
import com.noober.background.view.BLCheckBox;

public abstract class MapHomeBaseBinding extends ViewDataBinding {

	public final ConstraintLayout clCostDetails;
	public final ConstraintLayout clPassengerInfo;
	public final BLCheckBox cbSelect;
	public final HorizontalScrollView hsvJourney;
	public final ImageView ivStart;
	public final ImageView ivEnd;
	public final ImageView ivCall;
	public final ImageView ivChat;
	public final ImageView ivPortrait;
	public final ImageView ivRightArrows;
	public final ImageView ivGoods;
	public final TextureMapView mapView;
	public final AbstractTitleBarBinding appTitlebar;
	public final TextView tvName;
	public final TextView tvPeopleNum;
	public final TextView tvStartAddress;
	public final TextView tvEndAddress;
	public final TextView tvDept;
	public final TextView tvReceivedCash;
	public final TextView tvOrderTime;
	public final TextView tvOrderAmount;
	public final TextView tvOrderState;
	public final ViewFlipper viewFlipper;
	/**
	 * Many parameters share a type, such as ConstraintLayout, ImageView and TextView, so the
	 * compiler cannot catch a swapped argument. Callers must keep exactly this order. For example,
	 * ivStart must come directly before ivEnd.
	 */
	protected MapHomeBaseBinding(Object bindingComponent, View root,
			int localFieldCount, ConstraintLayout clCostDetails,
			ConstraintLayout clEndAddress, ConstraintLayout clGoods,
			ConstraintLayout clPassengerInfo, BLCheckBox cbSelect,
			HorizontalScrollView hsvJourney, ImageView ivStart, ImageView ivEnd,
			ImageView ivImage, ImageView ivCall, ImageView ivChat, ImageView ivPortrait,
			ImageView ivRightArrows, ImageView ivStartAddress,
			ImageView ivWaint, ImageView ivGoods, LinearLayout llJourneyInfo,
			LinearLayout llRoot, ConstraintLayout clWaitPay,
			ConstraintLayout passengerInfoLayout, TextureMapView mapView,
			ConstraintLayout volOpenControl, ConstraintLayout waitPayLayout,
			AbstractTitleBarBinding appTitlebar, TextView tvName,
			TextView tvPeopleNum, TextView tvStartAddress, TextView tvEndAddress,
			TextView tvDept, TextView tvReceivedCash, TextView tvOrderTime,
			TextView tvOrderAmount, TextView tvOrderState, ViewFlipper viewFlipper) {
		// The ViewDataBinding superclass is set up first. Each field below is final and is
		// assigned only here.
		super(bindingComponent, root, localFieldCount);
		this.clCostDetails = clCostDetails;
		this.clPassengerInfo = clPassengerInfo;
		this.cbSelect = cbSelect;
		this.hsvJourney = hsvJourney;
		this.ivStart = ivStart;
		this.ivEnd = ivEnd;
		this.ivCall = ivCall;
		this.ivChat = ivChat;
		this.ivPortrait = ivPortrait;
		this.ivRightArrows = ivRightArrows;
		this.ivGoods = ivGoods;
		// The map view is stored like the other views. Nothing in this class drives its lifecycle,
		// so the owning screen must do that.
		this.mapView = mapView;
		// appTitlebar is a nested binding, not a view. A subclass has to register it as a
		// contained binding for invalidation to reach it.
		this.appTitlebar = appTitlebar;
		this.tvName = tvName;
		this.tvPeopleNum = tvPeopleNum;
		this.tvStartAddress = tvStartAddress;
		this.tvEndAddress = tvEndAddress;
		this.tvDept = tvDept;
		this.tvReceivedCash = tvReceivedCash;
		this.tvOrderTime = tvOrderTime;
		this.tvOrderAmount = tvOrderAmount;
		this.tvOrderState = tvOrderState;
		this.viewFlipper = viewFlipper;
	}

}
