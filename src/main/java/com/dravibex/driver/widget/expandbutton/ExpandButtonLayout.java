/*
 * Switches all children after the first between VISIBLE and GONE, driven by a click listener that
 * is set on the first child once inflation is done.
 */
package com.dravibex.driver.widget.expandbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A folding button menu: the first child is the button, a tap on it shows or hides the other
 * children. It starts folded.
 */
public class ExpandButtonLayout extends LinearLayout {

    private boolean expanded;

    public ExpandButtonLayout(Context context) {
        super(context);
    }

    public ExpandButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // With no children, nothing gets the listener and the layout stays as it is.
        if (getChildCount() > 0) {
            getChildAt(0).setOnClickListener(v -> setExpanded(!expanded));
        }
        // Folding runs after inflation, so children declared in XML start hidden whatever
        // visibility the XML gave them.
        setExpanded(false);
    }

    private void setExpanded(boolean expanded) {
        this.expanded = expanded;
        // The loop starts at 1, so the button itself is never hidden.
        for (int i = 1; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(expanded ? View.VISIBLE : View.GONE);
        }
    }
}
