/*
 * Takes over ListView's scroll callbacks: it registers itself as the real scroll listener, records
 * the scroll state and requests a page when a scroll shows row 0. loading and hasMore gate each
 * request. The caller must call onRefreshComplete after each load and setOffset with the row
 * count, or no further request is made.
 */
package com.dravibex.driver.common.im.widget.listview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Message list that asks for the older page when the user drags it down at its top. The header
 * shows "loading" until onRefreshComplete; a page that brought no rows (setOffset(0)) ends the
 * paging.
 */
public class DropDownListView extends ListView implements AbsListView.OnScrollListener {
    private final FrameLayout header;
    private final TextView headerView;
    private OnDropDownListener onDropDownListener;
    private OnScrollListener onScrollListener;
    /**
     * Starts idle, so scroll callbacks during the first layout cannot trigger a load.
     */
    private int scrollState = SCROLL_STATE_IDLE;
    /**
     * True from the onDropDown call until onRefreshComplete, which blocks a second request
     * meanwhile.
     */
    private boolean loading;
    /**
     * Starts true and only setOffset changes it. Once it is false, no request is made until
     * setOffset gets a positive count.
     */
    private boolean hasMore = true;

    public DropDownListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headerView = new TextView(context);
        headerView.setGravity(Gravity.CENTER);
        headerView.setTextColor(Color.parseColor("#FF999999"));
        headerView.setText("加载中...");
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        headerView.setPadding(0, pad, 0, pad);
        headerView.setVisibility(GONE);
        // Wrapped, so the hidden text leaves no empty row (a list lays out gone rows too).
        header = new FrameLayout(context);
        header.addView(headerView);
        // Not selectable and with no data. As a header it is row 0, which is why onScroll tests
        // firstVisibleItem == 0.
        addHeaderView(header, null, false);
        // super is needed because this class's own setOnScrollListener only stores the caller's
        // listener.
        super.setOnScrollListener(this);
    }

    public void setOnDropDownListener(OnDropDownListener listener) {
        this.onDropDownListener = listener;
    }

    /**
     * The screen's own scroll listener is called after this list's.
     */
    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        this.onScrollListener = listener;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        this.scrollState = scrollState;
        if (onScrollListener != null) {
            onScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Only a drag or fling by the user reaches the top, not the list placing itself.
        if (firstVisibleItem == 0 && scrollState != SCROLL_STATE_IDLE && !loading && hasMore && onDropDownListener != null) {
            loading = true;
            headerView.setVisibility(VISIBLE);
            onDropDownListener.onDropDown();
        }
        if (onScrollListener != null) {
            onScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    public void onRefreshComplete() {
        loading = false;
        headerView.setVisibility(GONE);
    }

    /**
     * Number of rows the last older page added.
     */
    public void setOffset(int offset) {
        hasMore = offset > 0;
    }

    public int getHeaderHeight() {
        return header.getMeasuredHeight();
    }

    public interface OnDropDownListener {
        void onDropDown();
    }
}
