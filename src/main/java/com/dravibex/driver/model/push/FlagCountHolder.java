/*
 * Holds a boolean flag and an int count; only the two-argument constructor sets count, so the
 * other constructors leave it at 0.
 */
package com.dravibex.driver.model.push;

public class FlagCountHolder {

    private boolean flag;
    private int count;

    public int getCount() {
        return count;
    }

    public boolean isFlag() {
        return flag;
    }

    public FlagCountHolder(boolean flag, int count) {
        this.flag = flag;
        this.count = count;
    }

    public FlagCountHolder(boolean flag, int count, String text) {
        this.flag = flag;
    }

    public FlagCountHolder(boolean flag) {
        this.flag = flag;
    }

}
