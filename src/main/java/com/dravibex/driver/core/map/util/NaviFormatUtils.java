/*
 * Two static pass-throughs that give navigation code the same distance and duration formats as
 * MapUtils, with no logic of their own.
 */
package com.dravibex.driver.core.map.util;

import com.dravibex.driver.map.util.MapUtils;

/**
 * Navigation texts use the map formats.
 */
public class NaviFormatUtils {
    /** Metres, as MapUtils.formatDistance (e.g. 2345 -> "2.3公里"). */
    public static String formatDistance(int distance) {
        return MapUtils.formatDistance(distance);
    }

    /** Seconds, as MapUtils.formatDuration (e.g. 3725 -> "1小时2分钟"). */
    public static String formatTime(int time) {
        return MapUtils.formatDuration(time);
    }
}
