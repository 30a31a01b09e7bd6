package com.dravibex.driver.module.my.bill.adapter;

import android.view.View;

/**
 * pos is the layout position at the moment of the click, so it shifts as rows move.
 */
public interface ItemClickListener<T> {
    /**
     * RecyclerView Item Click Event
     *
     * @param v    被点击的View
     * @param item 被点击的Item对象
     * @param pos  被点击的Item在RecyclerView中的位置
     */
    void onItemClick(View v, T item, int pos);
}
