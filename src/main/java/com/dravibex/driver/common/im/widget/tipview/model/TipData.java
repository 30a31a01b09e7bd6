/*
 * Plain holder for a tip's message and display duration; only the message has a setter.
 */
package com.dravibex.driver.common.im.widget.tipview.model;

public class TipData {

    private int duration;
    private String message;

    public int getDuration() {
        return duration;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
