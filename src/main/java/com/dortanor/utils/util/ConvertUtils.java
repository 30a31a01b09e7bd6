/*
 * Converts using the application's current display density, fetched through Utils.
 */
package com.dortanor.utils.util;

public final class ConvertUtils {

    private ConvertUtils() {
    }

    /**
     * Density-independent pixels to pixels, rounded: 10 dp at density 3 gives 30.
     */
    public static int dp2px(float dpValue) {
        float scale = Utils.getApp().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to nearest: 1 dp at density 2.625 gives 3.125, cast to
        // 3.
        return (int) (dpValue * scale + 0.5f);
    }
}
