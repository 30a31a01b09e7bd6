package com.dortanor.selectmanager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class SelectManagerImpl<T> implements SelectManager<T> {

    private final List<T> items = new ArrayList<>();
    private final Set<T> selected = new LinkedHashSet<>();
    private SelectMode mode = SelectMode.SINGLE;
    private OnSelectListener<T> listener;

    @Override
    public void setSelectMode(SelectMode mode) {
        this.mode = mode;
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
        selected.clear();
    }

    @Override
    public void selectPosition(int position, boolean select) {
        selectItem(items.get(position), select);
    }

    /**
     * In SINGLE mode selecting an item deselects the one before; an item that already has the
     * requested state, or is not among the items, changes nothing.
     */
    @Override
    public void selectItem(T item, boolean select) {
        if (!items.contains(item) || selected.contains(item) == select) {
            return;
        }
        List<T> deselected = new ArrayList<>();
        if (select) {
            if (mode == SelectMode.SINGLE) {
                deselected.addAll(selected);
                selected.clear();
            }
            selected.add(item);
        } else {
            selected.remove(item);
            deselected.add(item);
        }
        if (listener != null) {
            for (T old : deselected) {
                listener.onSelectChanged(false, old);
            }
            if (select) {
                listener.onSelectChanged(true, item);
            }
        }
    }

    @Override
    public T getSelectedItem() {
        for (T item : items) {
            if (selected.contains(item)) {
                return item;
            }
        }
        return null;
    }
}
