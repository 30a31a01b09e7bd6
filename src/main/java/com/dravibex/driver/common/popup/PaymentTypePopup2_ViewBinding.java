/*
 * Connects a PaymentTypePopup2 to its three buttons. For each id it requires the view, casts it to
 * SuperTextView into the popup's field and keeps the view here. It then attaches a
 * DebouncingOnClickListener whose callback forwards to the popup's onClick. A missing id, or a
 * view that is not a SuperTextView, makes the Utils call throw with both the field and the onClick
 * method named in the message.
 */
package com.dravibex.driver.common.popup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.dravibex.driver.R;

public class PaymentTypePopup2_ViewBinding implements Unbinder {
    private View passengersPayView;
    private View driverPayView;
    private View cancelView;

    public PaymentTypePopup2_ViewBinding(PaymentTypePopup2 target, View view) {
        View passengersPayView = Utils.findRequiredView(view, R.id.stv_passengers_pay, "field 'stvPassengersPay' and method 'onClick'");
        target.stvPassengersPay = Utils.castView(passengersPayView, R.id.stv_passengers_pay, "field 'stvPassengersPay'", SuperTextView.class);
        this.passengersPayView = passengersPayView;
        // The listener is attached only after the cast succeeds, so a type mismatch throws before
        // any handler is set. All three buttons call the same onClick, which tells them apart by
        // view id.
        this.passengersPayView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void a(View view) {
                target.onClick(view);
            }
        });

        final View driverPayView = Utils.findRequiredView(view, R.id.stv_driver_pay, "field 'stvDriverPay' and method 'onClick'");
        target.stvDriverPay = Utils.castView(driverPayView, R.id.stv_driver_pay, "field 'stvDriverPay'", SuperTextView.class);
        this.driverPayView = driverPayView;
        driverPayView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void a(View view) {
                target.onClick(view);
            }
        });

        final View cancelView = Utils.findRequiredView(view, R.id.stv_cancel, "field 'stvCancel' and method 'onClick'");
        target.stvCancel = Utils.castView(cancelView, R.id.stv_cancel, "field 'stvCancel'", SuperTextView.class);
        this.cancelView = cancelView;
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void a(View view) {
                target.onClick(view);
            }
        });

    }


}
