// Stand-in for FlexibleAdapter's FlexibleItemDecoration: vertical gaps between rows (k = withOffset, in dp) and an
// extra gap above each section header (l = withSectionGapOffset, in dp).
package eu.davidea.flexibleadapter.common;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IHeader;

public class FlexibleItemDecoration extends RecyclerView.ItemDecoration {

    private final float density;
    private int offset;
    private int sectionGap;

    public FlexibleItemDecoration(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public FlexibleItemDecoration k(int offsetDp) {
        offset = Math.round(offsetDp * density);
        return this;
    }

    public FlexibleItemDecoration l(int sectionGapDp) {
        sectionGap = Math.round(sectionGapDp * density);
        return this;
    }

    /**
     * Only a top offset is set here, whatever the layout manager. The library's decoration can
     * also space items sideways in grids and add offsets along the edges.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position <= 0) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        RecyclerView.Adapter adapter = parent.getAdapter();
        boolean header = adapter instanceof FlexibleAdapter && ((FlexibleAdapter) adapter).getItem(position) instanceof IHeader;
        outRect.set(0, offset + (header ? sectionGap : 0), 0, 0);
    }
}
