/*
 * Contract for a single-selection model over a list that is replaced as a whole. Selection changes
 * by position or by item, and every affected item is reported separately to the listener.
 */
package com.dortanor.selectmanager;

/**
 * Keeps which one of a set of items is selected and reports each change.
 */
public interface SelectManager<T> {

    /**
     * SINGLE is the only constant, so at most one item is selected at a time.
     */
    enum SelectMode {
        SINGLE
    }

    interface OnSelectListener<T> {
        /**
         * Called for every item whose state changed, after the selection is updated.
         */
        void onSelectChanged(boolean isSelected, T item);
    }

    void setSelectMode(SelectMode mode);

    void setOnSelectListener(OnSelectListener<T> listener);

    /**
     * Replaces the items; nothing is selected afterwards.
     */
    @SuppressWarnings("unchecked")
    void setItems(T... items);

    void selectPosition(int position, boolean selected);

    void selectItem(T item, boolean selected);

    /**
     * The first selected item in item order, or null.
     */
    T getSelectedItem();
}
