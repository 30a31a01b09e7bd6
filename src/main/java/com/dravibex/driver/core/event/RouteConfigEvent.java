/*
 * Holds one int, set at construction and read through getType. The class does not check the value.
 */
package com.dravibex.driver.core.event;

/**
 * Posted when the route planning settings change: type 1 or 2 when the last option was switched
 * on or off, 0 when only the other options changed.
 */
public class RouteConfigEvent {
    private int type;

    public RouteConfigEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
