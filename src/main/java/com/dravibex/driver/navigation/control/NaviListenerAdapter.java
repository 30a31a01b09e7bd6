/*
 * Adds setVoiceEnabled, which passes the opposite of its argument to setMute.
 */
package com.dravibex.driver.navigation.control;

import com.dravibex.driver.core.map.navi.SimpleNaviListener;

/**
 * SimpleNaviListener with the voice switch the other way round.
 */
public class NaviListenerAdapter extends SimpleNaviListener {
    public void setVoiceEnabled(boolean enabled) {
        setMute(!enabled);
    }
}
