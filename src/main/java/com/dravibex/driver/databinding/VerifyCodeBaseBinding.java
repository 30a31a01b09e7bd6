/*
 * Abstract binding base for a verification code layout. It forwards the component, root and field
 * count to ViewDataBinding and keeps the code input view, the title include, the confirm button
 * and the tip text as public final fields.
 */
package com.dravibex.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.dortanor.widget.SecurityCodeView;

public abstract class VerifyCodeBaseBinding extends ViewDataBinding {

	public final SecurityCodeView securityCodeView;
	public final AbstractTitleBarBinding appTitlebar;
	public final BLTextView btnConfirm;
	public final TextView tvTip;
	/**
	 * Subclasses must match this parameter order. The two Guideline arguments and the two TextView
	 * arguments can be swapped without any compile error.
	 */
	protected VerifyCodeBaseBinding(Object bindingComponent, View root,
			int localFieldCount, SecurityCodeView securityCodeView,
			Guideline guidelineFirst, Guideline guidelineSecond,
			AbstractTitleBarBinding appTitlebar, BLTextView btnConfirm,
			TextView tvTip, TextView tvSecond) {
		super(bindingComponent, root, localFieldCount);
		this.securityCodeView = securityCodeView;
		this.appTitlebar = appTitlebar;
		this.btnConfirm = btnConfirm;
		this.tvTip = tvTip;
	}

}
