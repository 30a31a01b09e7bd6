/*
 * Row model for a bill list that mixes day heads and details; which constructor is used decides
 * which fields are filled, and the getters expose them read-only.
 */
package com.dravibex.driver.data.entity;

/**
 * 账单行. itemType 2 is a day head row (stickyHeadName is its date text, amount the day total);
 * itemType 1 is a detail row (title, amount, create_time in epoch milliseconds).
 */
public class BillInfo {
    private int itemType;
    /**
     * Read directly by the bill list; set only for head rows.
     */
    public String stickyHeadName;
    private String title;
    private double amount;
    private long create_time;

    /**
     * Head-row constructor: title stays null and create_time stays 0, so only stickyHeadName and
     * amount are meaningful.
     */
    public BillInfo(int itemType, String stickyHeadName, double amount) {
        this.itemType = itemType;
        this.stickyHeadName = stickyHeadName;
        this.amount = amount;
    }

    /**
     * Detail-row constructor: stickyHeadName stays null, so a detail row carries no head name of
     * its own.
     */
    public BillInfo(int itemType, String title, double amount, long create_time) {
        this.itemType = itemType;
        this.title = title;
        this.amount = amount;
        this.create_time = create_time;
    }

    public int getItemType() {
        return itemType;
    }

    public String getStickyHeadName() {
        return stickyHeadName;
    }

    public String getTitle() {
        return title;
    }

    public double getAmount() {
        return amount;
    }

    public long getCreate_time() {
        return create_time;
    }
}
