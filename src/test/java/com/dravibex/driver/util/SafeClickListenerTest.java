/*
 * Checks SafeClickListener's debounce: the first click goes to onSafeClick, and a second click
 * straight after, within a second, goes to onFastClick.
 */
package com.dravibex.driver.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SafeClickListenerTest {

    @Test
    public void aRepeatWithinASecondIsAFastClick() {
        final int[] counts = new int[2];
        SafeClickListener listener = new SafeClickListener() {
            @Override
            protected void onSafeClick() {
                counts[0]++;
            }

            @Override
            protected void onFastClick() {
                counts[1]++;
            }
        };
        listener.onClick(null);
        listener.onClick(null);
        assertEquals(1, counts[0]);
        assertEquals(1, counts[1]);
    }
}
