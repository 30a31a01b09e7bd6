package com.dravibex.driver.module.my;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperTextView;

import org.robolectric.shadows.ShadowLooper;

/** What a screen shows and how a user taps a list row, for the tests of the "My" screens. */
public final class Screens {
    private Screens() {
    }

    /** The texts of the visible views, one a line. */
    public static String text(Activity screen) {
        return text(screen.getWindow().getDecorView());
    }

    public static String text(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The switch of a settings row. */
    public static Switch switchOf(SuperTextView row) {
        for (View view : row.getTouchables()) {
            if (view instanceof Switch) {
                return (Switch) view;
            }
        }
        throw new AssertionError("no switch");
    }

    /** Scrolls the row into view and taps it. */
    public static void tapRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
