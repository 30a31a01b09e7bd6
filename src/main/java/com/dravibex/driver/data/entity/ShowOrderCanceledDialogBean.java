/*
 * Fixed data for the cancelled-order dialog, set once in the constructor and read through getters.
 */
package com.dravibex.driver.data.entity;

/**
 * What the order-cancelled dialog shows: who cancelled, why, and whether the order was reassigned
 * (then the journey screen just closes).
 */
public class ShowOrderCanceledDialogBean {
    private String objectName;
    private String reason;
    private boolean reassign;

    /**
     * Stores the three values as given; nothing checks for null, so a null reason reaches the
     * dialog unchanged.
     */
    public ShowOrderCanceledDialogBean(String objectName, String reason, boolean reassign) {
        this.objectName = objectName;
        this.reason = reason;
        this.reassign = reassign;
    }

    public String getObjectName() {
        return objectName;
    }

    public String getReason() {
        return reason;
    }

    public boolean isReassign() {
        return reassign;
    }
}
