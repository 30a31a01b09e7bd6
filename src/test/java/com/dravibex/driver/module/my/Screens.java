/*
 * Helpers the screen tests use to read what a screen shows and to reach and tap views in lists,
 * title bars and settings rows. text walks the view tree depth first and collects the text of
 * every visible TextView. The list helpers run the main looper, then measure and lay out the
 * RecyclerView at 1080 by 1920. Without that layout pass, findViewHolderForAdapterPosition would
 * have no holder to return.
 */
package com.dravibex.driver.module.my;

import android.app.Activity;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperTextView;
import com.dortanor.titlebar.TitleBar;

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
        // A view that is not visible ends the walk for its whole subtree.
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
        // Returns the first Switch among the row's touchable views. Otherwise it fails the test
        // with an AssertionError.
        for (View view : row.getTouchables()) {
            if (view instanceof Switch) {
                return (Switch) view;
            }
        }
        throw new AssertionError("no switch");
    }

    /** The right-hand button of a title bar. */
    public static View rightOf(TitleBar bar) {
        for (int i = 0; i < bar.getChildCount(); i++) {
            View child = bar.getChildAt(i);
            // Assumes every child has FrameLayout params. The first child whose relative
            // horizontal gravity is END is taken as the right-hand button.
            if ((((FrameLayout.LayoutParams) child.getLayoutParams()).gravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) == Gravity.END) {
                return child;
            }
        }
        throw new AssertionError("no right button");
    }

    /** A finger tap on a row, for lists that listen to touches rather than clicks. */
    public static void touchRow(RecyclerView list, int position) {
        layout(list);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // The tap lands at the row's centre, in the list's coordinates.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart with no meta state, which the list takes
        // as a tap. No click event is sent.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Lays the list out on a 1080 x 1920 screen, once the main looper has run. */
    public static void layout(RecyclerView list) {
        ShadowLooper.idleMainLooper();
        // EXACTLY specs force the list to exactly 1080 by 1920, whatever its layout params say.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /** The list's row at a position, scrolled into view. */
    public static View row(RecyclerView list, int position) {
        // Scrolls first so that the following layout pass creates a holder for the position.
        list.scrollToPosition(position);
        layout(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Scrolls the row into view and taps it. */
    public static void tapRow(RecyclerView list, int position) {
        row(list, position).performClick();
    }
}
