/*
 * Wraps the system clock so callers read the current time in epoch milliseconds from one place.
 */
package com.dravibex.driver.media.imageutil;

public class TimeStamps {

    /**
     * Milliseconds since the epoch, used to give cache files distinct names.
     */
    public static long now() {
        return System.currentTimeMillis();
    }
}
