/*
 * A generic RecyclerView adapter over a list of StickyHeadEntity wrappers, where each entity
 * reports its own view type and carries a payload of type T. Subclasses supply the layout for each
 * type and the binding. onBindViewHolder unwraps the entity and passes the payload to bindItem,
 * and row clicks are delivered with the payload and the row's position.
 */
package com.dravibex.driver.module.my.bill.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.driver.data.entity.StickyHeadEntity;

import java.util.List;

public abstract class StickyHeadAdapter<T, V extends StickyHeadEntity<T>> extends RecyclerView.Adapter<ItemViewHolder> {


    protected List<V> data;

    protected ItemClickListener<T> itemClickListener;

    public StickyHeadAdapter(List<V> data) {
        this.data = data;
    }

    public List<V> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty here, but addData, getItemViewType and binding all read the
        // list without a null check.
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).getItemType();
    }

    public void addData(List<V> list) {
        // The inserted range starts at the old size. With 5 rows and 3 new ones, rows 5 to 7 are
        // announced.
        final int positionStart = data.size();
        data.addAll(list);
        notifyItemRangeInserted(positionStart, list.size());
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        bindItem(holder, getItemViewType(position), position, data.get(position).getData());
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        final ItemViewHolder holder = new ItemViewHolder(parent.getContext(), LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false));
        // The listener is attached only when a holder is created, so setItemClickListener has to
        // run before holders are built to reach every row.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it follows the holder's current
                    // layout position rather than the one it had at creation.
                    final int adapterPosition = holder.getLayoutPosition();
                    itemClickListener.onItemClick(v, getData().get(adapterPosition).getData(), adapterPosition);
                }
            });
        }

        return holder;
    }

    public void setItemClickListener(ItemClickListener<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public abstract int getLayoutId(int viewType);

    public abstract void bindItem(ItemViewHolder holder, int itemViewType, int position, T item);

    public void setData(List<V> data){
        // The new list is kept by reference, and the whole list view is refreshed.
        this.data = data;
        notifyDataSetChanged();
    }




}
