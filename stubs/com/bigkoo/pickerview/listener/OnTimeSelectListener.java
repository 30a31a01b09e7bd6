// Stand-in for Android-PickerView's OnTimeSelectListener (com.bigkoo.pickerview.listener): gets the
// chosen date from TimePickerView.returnData().
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
