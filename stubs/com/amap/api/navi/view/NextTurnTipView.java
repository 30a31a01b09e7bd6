// Stand-in for AMap navi SDK (com.amap.api.navi.view.NextTurnTipView): the next-turn icon, a plain
// ImageView; there are no turn icons here, so the icon type it is given changes nothing.
package com.amap.api.navi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class NextTurnTipView extends ImageView {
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
    }

    /** Frees the turn icons; this stand-in holds none. */
    public void recycleResource() {
        setImageDrawable(null);
    }
}
