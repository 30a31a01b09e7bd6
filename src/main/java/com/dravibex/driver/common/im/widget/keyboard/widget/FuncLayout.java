/*
 * Stacks every registered view vertically and keeps all but the current key's view GONE, so only
 * one takes space. currentKey is the state shared by addFuncView, toggleFuncView and
 * hideAllFuncView. Closing resets it to DEF_KEY. Listeners are notified in the order they were
 * registered.
 */
package com.dravibex.driver.common.im.widget.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Function panel under the chat input row. It holds one view per key (apps, phrases) and shows at
 * most one of them; the listeners hear when the panel opens or changes and when it closes.
 */
public class FuncLayout extends LinearLayout {
    /**
     * Sentinel meaning no view is current, so a real key equal to Integer.MIN_VALUE would clash
     * with it.
     */
    private static final int DEF_KEY = Integer.MIN_VALUE;

    /**
     * SparseArray keeps its keys sorted, and toggleFuncView walks the views in that order.
     */
    private final SparseArray<View> funcViews = new SparseArray<>();
    private final List<OnFuncKeyBoardListener> listeners = new ArrayList<>();
    private int currentKey = DEF_KEY;

    public FuncLayout(Context context) {
        this(context, null);
    }

    public FuncLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * A view added again under the same key replaces the earlier one.
     */
    public void addFuncView(int key, View view) {
        View old = funcViews.get(key);
        if (old != null) {
            removeView(old);
        }
        funcViews.put(key, view);
        // A view added while its key is current shows at once; any other view starts hidden.
        view.setVisibility(key == currentKey ? VISIBLE : GONE);
        // A height the view set for itself is kept; otherwise it wraps its content.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, lp != null ? lp.height : ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Shows the view of that key, or closes the panel when that view is already showing.
     */
    public void toggleFuncView(int key) {
        // Only a visible panel counts here, so with the panel GONE the same key opens it again.
        if (getVisibility() == VISIBLE && currentKey == key) {
            hideAllFuncView();
            return;
        }
        View shown = funcViews.get(key);
        if (shown == null) {
            // An unknown key changes nothing and notifies no listener.
            return;
        }
        for (int i = 0; i < funcViews.size(); i++) {
            funcViews.valueAt(i).setVisibility(funcViews.keyAt(i) == key ? VISIBLE : GONE);
        }
        currentKey = key;
        setVisibility(VISIBLE);
        for (OnFuncKeyBoardListener l : listeners) {
            l.onFuncChanged(shown.getHeight());
        }
    }

    public void hideAllFuncView() {
        // An already closed panel sends no callback, so onFuncClosed fires once per close.
        if (getVisibility() == GONE) {
            return;
        }
        setVisibility(GONE);
        currentKey = DEF_KEY;
        for (OnFuncKeyBoardListener l : listeners) {
            l.onFuncClosed();
        }
    }

    public void addOnKeyBoardListener(OnFuncKeyBoardListener listener) {
        listeners.add(listener);
    }

    public interface OnFuncKeyBoardListener {
        /**
         * The panel opened or showed another view; dataHeight is that view's height.
         */
        void onFuncChanged(int dataHeight);

        void onFuncClosed();
    }
}
