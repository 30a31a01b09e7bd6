/*
 * Abstract binding base for a list layout. It forwards the component, root and field count to
 * ViewDataBinding and keeps the root constraint layout, the RecyclerView, the action SuperTextView
 * and the title bar include as public final fields.
 */
package com.dravibex.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperTextView;
import com.noober.background.view.BLConstraintLayout;

public abstract class ListBaseBinding2 extends ViewDataBinding {

	public final BLConstraintLayout clRoot;
	public final RecyclerView recyclerView;
	public final SuperTextView stvAction;
	public final AbstractTitleBarBinding appTitlebar;
	/**
	 * Subclasses must pass views in exactly this parameter order. Arguments of the same type, such
	 * as tvName and tvName2, are matched only by position.
	 */
	protected ListBaseBinding2(Object bindingComponent, View root,
			int localFieldCount, BLConstraintLayout clRoot,
			ImageView ivImg, RecyclerView recyclerView,
			SuperTextView stvAction, AbstractTitleBarBinding appTitlebar,
			TextView tvName, TextView tvName2) {
		super(bindingComponent, root, localFieldCount);
		this.clRoot = clRoot;
		this.recyclerView = recyclerView;
		this.stvAction = stvAction;
		this.appTitlebar = appTitlebar;
	}

}
