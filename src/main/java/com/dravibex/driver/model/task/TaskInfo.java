/*
 * Holds an int code and a String label; the one-argument constructor leaves the label null.
 */
package com.dravibex.driver.model.task;

public class TaskInfo {
    private String label;
    private int code;

    public String getLabel() {
        return label;
    }

    public int getCode() {
        return code;
    }

    public TaskInfo(int code, String label) {
        this.code = code;
        this.label = label;
    }

    public TaskInfo(int code) {
        this.code = code;
    }
}
