/*
 * Single-selection model whose whole state is the item list and one selected item; setItems resets
 * both. selectPosition funnels into selectItem, which updates the field before notifying. A
 * listener therefore already sees the new selection from getSelectedItem inside its callback.
 */
package com.dortanor.selectmanager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class SelectManagerImpl<T> implements SelectManager<T> {

    private final List<T> items = new ArrayList<>();
    private T selected;
    private OnSelectListener<T> listener;

    /**
     * SINGLE is the only mode.
     */
    @Override
    public void setSelectMode(SelectMode mode) {
    }

    @Override
    public void setOnSelectListener(OnSelectListener<T> listener) {
        this.listener = listener;
    }

    @SafeVarargs
    @Override
    public final void setItems(T... items) {
        this.items.clear();
        this.items.addAll(Arrays.asList(items));
        selected = null;
    }

    @Override
    public void selectPosition(int position, boolean select) {
        // An out-of-range position throws IndexOutOfBoundsException from List.get before anything
        // changes.
        selectItem(items.get(position), select);
    }

    /**
     * Selecting an item deselects the one before; an item that already has the requested state,
     * or is not among the items, changes nothing.
     */
    @Override
    public void selectItem(T item, boolean select) {
        // A single comparison catches both no-ops: selecting the item that is already selected,
        // and deselecting an item that is not the selected one.
        if (!items.contains(item) || Objects.equals(item, selected) == select) {
            return;
        }
        T old = selected;
        // Deselecting the current item leaves nothing selected.
        selected = select ? item : null;
        if (listener != null) {
            // The old item's deselection is reported before the new item's selection, so switching
            // from A to B calls (false, A) and then (true, B).
            if (old != null) {
                listener.onSelectChanged(false, old);
            }
            if (select) {
                listener.onSelectChanged(true, item);
            }
        }
    }

    @Override
    public T getSelectedItem() {
        return selected;
    }
}
