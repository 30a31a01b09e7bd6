// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview.view): a bottom dialog with
// the custom layout and one NumberPicker per chosen field (inside the layout's "timepicker" view
// if it has one); returnData() passes the picked date, kept within the range, to the listener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final TimePickerBuilder options;
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private final Dialog dialog;

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
        Context context = options.context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(options.bgColor);
        ViewGroup wheelBox = null;
        View custom = null;
        if (options.layoutRes != 0) {
            custom = LayoutInflater.from(context).inflate(options.layoutRes, root, false);
            root.addView(custom);
            int id = context.getResources().getIdentifier("timepicker", "id", context.getPackageName());
            View box = id != 0 ? custom.findViewById(id) : null;
            if (box instanceof ViewGroup) wheelBox = (ViewGroup) box;
        }
        if (wheelBox == null) {
            wheelBox = new LinearLayout(context);
            root.addView(wheelBox);
        }
        Calendar date = initialDate();
        float density = context.getResources().getDisplayMetrics().density;
        for (int i = 0; i < FIELDS.length; i++) {
            if (i >= options.type.length || !options.type[i]) continue;
            int offset = FIELDS[i] == Calendar.MONTH ? 1 : 0;
            NumberPicker wheel = new NumberPicker(context);
            // Only the year wheel follows the range here. The other wheels span each field's full
            // bounds, so the day wheel always runs to 31 and returnData caps it to the month's
            // length. The library instead limits months and days to the range and to the chosen
            // month.
            wheel.setMinValue(i == 0 ? (options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900)
                    : date.getMinimum(FIELDS[i]) + offset);
            wheel.setMaxValue(i == 0 ? (options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100)
                    : date.getMaximum(FIELDS[i]) + offset);
            wheel.setValue(date.get(FIELDS[i]) + offset);
            String label = options.labels != null && i < options.labels.length ? options.labels[i] : "";
            wheel.setFormatter(value -> value + label);
            wheel.setTextColor(options.textColorCenter);
            wheel.setTextSize(options.textSize * density);
            wheelBox.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            wheels[i] = wheel;
        }
        if (custom != null && options.customListener != null) options.customListener.customLayout(custom);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private Calendar initialDate() {
        return (Calendar) (options.date != null ? options.date : Calendar.getInstance()).clone();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void returnData() {
        Calendar date = initialDate();
        int day = wheels[2] != null ? wheels[2].getValue() : date.get(Calendar.DAY_OF_MONTH);
        date.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheels[i] != null && i != 2) date.set(FIELDS[i], wheels[i].getValue() - (i == 1 ? 1 : 0));
        }
        date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (options.startDate != null && date.before(options.startDate)) date = (Calendar) options.startDate.clone();
        if (options.endDate != null && date.after(options.endDate)) date = (Calendar) options.endDate.clone();
        options.listener.onTimeSelect(date.getTime(), null);
    }
}
