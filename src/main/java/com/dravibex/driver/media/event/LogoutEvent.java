package com.dravibex.driver.media.event;

/**
 * Posted after logging out; the flag tells whether the logout succeeded.
 */
public class LogoutEvent {
    private boolean success;

    public LogoutEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
