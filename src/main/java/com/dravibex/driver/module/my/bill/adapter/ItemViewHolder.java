/*
 * Wraps one inflated row and caches its child views by id, so findViewById runs only on the first
 * lookup of each id in this holder.
 */
package com.dravibex.driver.module.my.bill.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder extends RecyclerView.ViewHolder {


    protected SparseArray<View> views = new SparseArray<>();


    public ItemViewHolder(Context context,View itemView) {
        super(itemView);
    }

    /**
     * 通过findViewById找控件，用SparseArray作缓存，只针对一个ViewHolder
     */
    private <T extends View> T findView(int viewId) {
        // The cast is unchecked, so the caller's target type must match the view at that id or the
        // assignment throws ClassCastException.
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }


    /**
     * TextView 设置文字
     */
    public ItemViewHolder setText2(int viewId, String text) {
        TextView textView = findView(viewId);
        textView.setText(text);
        return this;
    }
}
