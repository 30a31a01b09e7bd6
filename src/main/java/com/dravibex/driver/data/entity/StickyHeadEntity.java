/*
 * Generic wrapper that pairs any row data with a view type and a head name, so one list adapter
 * can tell rows apart by itemType and group them by stickyHeadName.
 */
package com.dravibex.driver.data.entity;

/**
 * One row of a sticky-head list: the row's data, its view type and the head name it belongs to.
 */
public class StickyHeadEntity<T> {
    private T data;
    private int itemType;
    private String stickyHeadName;

    /**
     * All three values are fixed here; there are no setters, so a row whose head changes must be
     * replaced.
     */
    public StickyHeadEntity(T data, int itemType, String stickyHeadName) {
        this.data = data;
        this.itemType = itemType;
        this.stickyHeadName = stickyHeadName;
    }

    public T getData() {
        return data;
    }

    public int getItemType() {
        return itemType;
    }

    public String getStickyHeadName() {
        return stickyHeadName;
    }
}
