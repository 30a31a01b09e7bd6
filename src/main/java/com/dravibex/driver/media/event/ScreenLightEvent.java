package com.dravibex.driver.media.event;

/**
 * Posted when the keep-screen-on setting changes; carries the new value.
 */
public class ScreenLightEvent {
    private boolean screenOn;

    public ScreenLightEvent(boolean screenOn) {
        this.screenOn = screenOn;
    }

    public boolean isScreenOn() {
        return screenOn;
    }
}
