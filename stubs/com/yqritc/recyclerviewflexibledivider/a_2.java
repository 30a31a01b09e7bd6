// Obfuscated RecyclerView-FlexibleDivider FlexibleDividerDecoration (a_2): h_2 = PaintProvider (l = dividerPaint),
// j_2 = VisibilityProvider (n = shouldHideDivider).
package com.yqritc.recyclerviewflexibledivider;

import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

public abstract class a_2 extends RecyclerView.ItemDecoration {

    public interface h_2 {
        Paint l(int position, RecyclerView parent);
    }

    public interface j_2 {
        boolean n(int position, RecyclerView parent);
    }
}
