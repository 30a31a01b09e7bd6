/*
 * Event holding one connectivity flag, set in the constructor and read through isConnected.
 */
package com.dravibex.driver.common.event;

/**
 * Posted when the network comes or goes; isConnected tells which.
 */
public class NetWorkChangeEvent {
    private boolean connected;

    public NetWorkChangeEvent(boolean connected) {
        this.connected = connected;
    }

    public boolean isConnected() {
        return connected;
    }
}
