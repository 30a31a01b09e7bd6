/*
 * Abstract holder for a withdrawal-style layout whose views are passed in once by a subclass
 * constructor. The constructor takes 24 view arguments after the first three and stores 15 of them
 * as public final fields; the two guidelines, the spare layouts and the plain texts it receives
 * are dropped.
 */
package com.dravibex.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.xw.repo.XEditText;

public abstract class RecordDetailBaseBinding extends ViewDataBinding {

    public final ConstraintLayout root;

    public final XEditText etAccountName;

    public final XEditText etCardNo;

    public final XEditText etAmount;

    public final AbstractTitleBarBinding titleBar;

    public final TextView tvBankName;

    /**
     * Typed TextView, not XEditText like the other et-prefixed fields.
     */
    public final TextView etHolderName;

    public final TextView tvBalance;

    public final BLTextView tvUnit;

    public final TextView tvAllWithdraw;

    /**
     * This field and the four below are typed View, so callers must cast them to reach any
     * specific widget.
     */
    public final View dpEarningsTotal;

    public final View dpMileage;

    public final View dpOrderTotal;

    public final View dpOnlineHours;

    public final View dpTime2;

    /**
     * A subclass must pass the arguments in exactly this order; many share the type TextView, so
     * swapping two of them still compiles but places the wrong view in a field.
     */
    protected RecordDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout myLayout2, ConstraintLayout tvLine, ConstraintLayout root,
        XEditText etAccountName, XEditText etCardNo, XEditText etAmount, Guideline gllineLeft,
        Guideline gllineRight, AbstractTitleBarBinding titleBar, TextView tvBankName,
        TextView etHolderName, TextView leftText, TextView rightText,
        TextView tipText, TextView tvBalance, TextView textTheamRed,
        TextView noteText, BLTextView tvUnit, TextView tvAllWithdraw,
        View dpEarningsTotal, View dpMileage,
        View dpOrderTotal, View dpOnlineHours, View dpTime2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.etAccountName = etAccountName;
        this.etCardNo = etCardNo;
        this.etAmount = etAmount;
        this.titleBar = titleBar;
        this.tvBankName = tvBankName;
        this.etHolderName = etHolderName;
        this.tvBalance = tvBalance;
        this.tvUnit = tvUnit;
        this.tvAllWithdraw = tvAllWithdraw;
        this.dpEarningsTotal = dpEarningsTotal;
        this.dpMileage = dpMileage;
        this.dpOrderTotal = dpOrderTotal;
        this.dpOnlineHours = dpOnlineHours;
        this.dpTime2 = dpTime2;
    }

}
