/*
 * Holds two ints fixed at construction; the three-argument constructor accepts a String but keeps
 * no copy, so only the two ints remain.
 */
package com.dravibex.driver.model.pair;

public class IntPair {
    private int first;
    private int second;

    public int getSecond() {
        return second;
    }

    public int getFirst() {
        return first;
    }

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public IntPair(int first, int second, String text) {
        this.first = first;
        this.second = second;
    }
}
