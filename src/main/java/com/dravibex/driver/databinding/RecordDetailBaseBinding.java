package com.dravibex.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.xw.repo.XEditText;

/**
 * Base for a form-style detail screen. A long run of same-typed parameters makes argument order
 * the only guard against misassignment.
 */
public abstract class RecordDetailBaseBinding extends ViewDataBinding {

    public final ConstraintLayout myLayout1;

    public final XEditText etAccountName;

    public final XEditText etCardNo;

    public final XEditText etAmount;

    public final AbstractTitleBarBinding titleBar;

    public final TextView headerLabel;

    public final TextView dpCalculation;

    public final TextView detailLabel;

    public final BLTextView btnSubmit;

    public final TextView footerLabel;

    /**
     * These are typed as plain View, so code that needs a specific widget must cast.
     */
    public final View dpEarningsTotal;

    public final View dpMileage;

    public final View dpOrderTotal;

    public final View dpOnlineHours;

    public final View dpTime2;

    /**
     * Three ConstraintLayouts, many TextViews and five plain Views come in sequence. A caller has
     * to pass each one at exactly its position.
     */
    protected RecordDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout myLayout2, ConstraintLayout tvLine, ConstraintLayout myLayout1,
        XEditText etAccountName, XEditText etCardNo, XEditText etAmount, Guideline gllineLeft,
        Guideline gllineRight, AbstractTitleBarBinding titleBar, TextView headerLabel,
        TextView dpCalculation, TextView leftText, TextView rightText,
        TextView tipText, TextView detailLabel, TextView textTheamRed,
        TextView noteText, BLTextView btnSubmit, TextView footerLabel,
        View dpEarningsTotal, View dpMileage,
        View dpOrderTotal, View dpOnlineHours, View dpTime2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myLayout1 = myLayout1;
        this.etAccountName = etAccountName;
        this.etCardNo = etCardNo;
        this.etAmount = etAmount;
        this.titleBar = titleBar;
        this.headerLabel = headerLabel;
        this.dpCalculation = dpCalculation;
        this.detailLabel = detailLabel;
        this.btnSubmit = btnSubmit;
        this.footerLabel = footerLabel;
        this.dpEarningsTotal = dpEarningsTotal;
        this.dpMileage = dpMileage;
        this.dpOrderTotal = dpOrderTotal;
        this.dpOnlineHours = dpOnlineHours;
        this.dpTime2 = dpTime2;
    }

}
