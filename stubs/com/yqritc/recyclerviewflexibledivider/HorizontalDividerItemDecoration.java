// Stand-in for RecyclerView-FlexibleDivider's HorizontalDividerItemDecoration: draws a line under each row but the
// last, with the paint, visibility and margins its providers give. Builder: j paintProvider, k visibilityProvider,
// n marginProvider, m build.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalDividerItemDecoration extends b_2 {

    private final a_2.h_2 paintProvider;
    private final a_2.j_2 visibilityProvider;
    private final b_2.b_3 marginProvider;

    private HorizontalDividerItemDecoration(Builder builder) {
        // With no paint provider, this stub uses a bare Paint of stroke width 0, so rows get no
        // offset; the library instead falls back to the theme's list divider drawable.
        paintProvider = builder.paintProvider != null ? builder.paintProvider : (position, parent) -> new Paint();
        visibilityProvider = builder.visibilityProvider != null ? builder.visibilityProvider : (position, parent) -> false;
        marginProvider = builder.marginProvider;
    }

    private boolean hasDivider(int position, RecyclerView parent) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        return position != RecyclerView.NO_POSITION && adapter != null && position < adapter.getItemCount() - 1
                && !visibilityProvider.n(position, parent);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int size = hasDivider(position, parent) ? (int) paintProvider.l(position, parent).getStrokeWidth() : 0;
        outRect.set(0, 0, 0, size);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (!hasDivider(position, parent)) continue;
            Paint paint = paintProvider.l(position, parent);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            float y = child.getBottom() + lp.bottomMargin + paint.getStrokeWidth() / 2 + child.getTranslationY();
            int left = parent.getPaddingLeft() + (marginProvider == null ? 0 : marginProvider.d(position, parent));
            int right = parent.getWidth() - parent.getPaddingRight() - (marginProvider == null ? 0 : marginProvider.k(position, parent));
            c.drawLine(left, y, right, y, paint);
        }
    }

    public static class Builder {
        private a_2.h_2 paintProvider;
        private a_2.j_2 visibilityProvider;
        private b_2.b_3 marginProvider;

        /**
         * The context is unused here, while the library's builder reads the default divider from
         * the context's theme.
         */
        public Builder(Context context) {
        }

        public Builder j(a_2.h_2 provider) {
            paintProvider = provider;
            return this;
        }

        public Builder k(a_2.j_2 provider) {
            visibilityProvider = provider;
            return this;
        }

        public Builder n(b_2.b_3 provider) {
            marginProvider = provider;
            return this;
        }

        public HorizontalDividerItemDecoration m() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
