// Obfuscated RecyclerView-FlexibleDivider HorizontalDividerItemDecoration (b_2): b_3 = MarginProvider
// (d = dividerLeftMargin, k = dividerRightMargin).
package com.yqritc.recyclerviewflexibledivider;

import androidx.recyclerview.widget.RecyclerView;

public abstract class b_2 extends a_2 {

    public interface b_3 {
        int d(int position, RecyclerView parent);

        int k(int position, RecyclerView parent);
    }
}
