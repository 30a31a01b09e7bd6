// Stand-in for AMap navi SDK (com.amap.api.navi.view.NextTurnTipView): the next-turn icon, a plain
// ImageView keeping the icon type it was given.
package com.amap.api.navi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class NextTurnTipView extends ImageView {
    private int iconType;

    public NextTurnTipView(Context context) {
        super(context);
    }

    public NextTurnTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NextTurnTipView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setIconType(int iconType) {
        this.iconType = iconType;
    }

    /** Frees the turn icons; this stand-in holds only the icon type. */
    public void recycleResource() {
        setImageDrawable(null);
    }
}
