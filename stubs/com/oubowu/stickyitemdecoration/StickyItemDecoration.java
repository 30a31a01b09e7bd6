// Stand-in for StickyItemDecoration (com.oubowu): while the list scrolls, finds the last row of the sticky view
// type at or above the first visible row, has the container show it, and pushes it up when the next one arrives.
package com.oubowu.stickyitemdecoration;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class StickyItemDecoration extends RecyclerView.ItemDecoration {

    private final StickyHeadContainer container;
    private final int stickyHeadType;
    private OnStickyChangeListener listener;

    public StickyItemDecoration(StickyHeadContainer container, int stickyHeadType) {
        this.container = container;
        this.stickyHeadType = stickyHeadType;
    }

    public void setOnStickyChangeListener(OnStickyChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null || parent.getChildCount() == 0) return;
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        int first = lm instanceof LinearLayoutManager ? ((LinearLayoutManager) lm).findFirstVisibleItemPosition()
                : parent.getChildAdapterPosition(parent.getChildAt(0));
        int head = -1;
        for (int p = Math.min(first, adapter.getItemCount() - 1); p >= 0; p--) {
            if (adapter.getItemViewType(p) == stickyHeadType) {
                head = p;
                break;
            }
        }
        if (head == -1) {
            if (listener != null) listener.a();
            return;
        }
        container.onDataChange(head);
        int offset = 0;
        View below = parent.findChildViewUnder(c.getWidth() / 2f, container.getChildHeight() + 0.01f);
        if (below != null && below.getTop() > 0) {
            int p = parent.getChildAdapterPosition(below);
            if (p != RecyclerView.NO_POSITION && adapter.getItemViewType(p) == stickyHeadType) {
                offset = below.getTop() - container.getChildHeight();
            }
        }
        if (listener != null) listener.b(offset);
    }
}
