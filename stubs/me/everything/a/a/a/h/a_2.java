// Stand-in for overscroll-decor's HorizontalScrollViewOverScrollDecorAdapter (obfuscated h.a_2).
package me.everything.a.a.a.h;

import android.view.View;
import android.widget.HorizontalScrollView;

public class a_2 {
    private final HorizontalScrollView view;

    public a_2(HorizontalScrollView view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }

    public boolean isInAbsoluteStart() {
        return !view.canScrollHorizontally(-1);
    }

    public boolean isInAbsoluteEnd() {
        return !view.canScrollHorizontally(1);
    }
}
