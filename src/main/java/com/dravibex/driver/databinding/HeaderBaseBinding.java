/*
 * Abstract binding base that forwards the component, root view and local field count to
 * ViewDataBinding and keeps only the root constraint layout, as clRoot.
 */
package com.dravibex.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLConstraintLayout;

public abstract class HeaderBaseBinding extends ViewDataBinding {

	public final BLConstraintLayout clRoot;
	protected HeaderBaseBinding(Object bindingComponent, View root,
			int localFieldCount, BLConstraintLayout clRoot,
			ConstraintLayout clContent1, ConstraintLayout clContent2,
			TextView tvContent1, TextView tvContent4, TextView tvContent5,
			TextView tvContent6, TextView tvContnet7) {
		super(bindingComponent, root, localFieldCount);
		this.clRoot = clRoot;
	}

}
