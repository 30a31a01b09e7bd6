/*
 * Keeps one boolean per item in an array parallel to the list, builds plain TextViews in code, and
 * colours each row by its flag. A click flips the tapped flag, clearing all the others first in
 * single mode. It then redraws every row and gives the listener the fresh selection along with the
 * tapped position.
 */
package com.dravibex.driver.common.adapter;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortanor.utils.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * List of reason texts that the user ticks. With singleSelect a tap replaces the selection,
 * otherwise it toggles the tapped row. Every change reports the selected texts in list order.
 */
public class MultiSelectAdapter extends RecyclerView.Adapter<MultiSelectAdapter.Holder> {

    public interface OnSelectChangeListener {
        /**
         * indexList holds the selected texts, not their indices; position is the row just tapped.
         */
        void onSelectChange(ArrayList<String> indexList, int position);
    }

    private final List<String> items;
    private final boolean singleSelect;
    private final boolean[] selected;
    private OnSelectChangeListener listener;

    public MultiSelectAdapter(List<String> items, boolean singleSelect) {
        // A null list becomes an empty one, giving zero rows and an empty selection.
        this.items = items == null ? new ArrayList<>() : items;
        this.singleSelect = singleSelect;
        // The array is sized once from the list, so the list must not change size afterwards or
        // flags and items fall out of step.
        this.selected = new boolean[this.items.size()];
    }

    public void setOnSelectChangeListener(OnSelectChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Walks the flags in index order, so texts come back in list order whatever the tap order. A
     * new list is built on every call.
     */
    public ArrayList<String> getSelectedItems() {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < selected.length; i++) {
            if (selected[i]) list.add(items.get(i));
        }
        return list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView tv = new TextView(parent.getContext());
        tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int pad = ConvertUtils.dp2px(12);
        tv.setPadding(pad, pad, pad, pad);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        return new Holder(tv);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        // The state lives in selected, not in the recycled view, so every bind sets the text,
        // colour and background afresh.
        boolean on = selected[position];
        holder.textView.setText(items.get(position));
        holder.textView.setSelected(on);
        holder.textView.setTextColor(on ? Color.WHITE : Color.parseColor("#333333"));
        holder.textView.setBackgroundColor(on ? Color.parseColor("#3A7BF6") : Color.parseColor("#F5F5F5"));
        holder.textView.setOnClickListener(v -> {
            // The position is read at click time because the bound position can go stale.
            // NO_POSITION means the holder has no current position, so the click is dropped.
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            // value is computed before the clear so single mode still toggles. With A selected,
            // tapping A leaves nothing selected, while tapping B clears A and selects B.
            boolean value = !selected[pos];
            if (singleSelect) java.util.Arrays.fill(selected, false);
            selected[pos] = value;
            // Full refresh, because in single mode the previously selected row changes too.
            notifyDataSetChanged();
            if (listener != null) listener.onSelectChange(getSelectedItems(), pos);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView textView;

        Holder(TextView textView) {
            super(textView);
            this.textView = textView;
        }
    }
}
