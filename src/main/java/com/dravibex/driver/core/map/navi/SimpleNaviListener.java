/*
 * A base class so screens override only the AMapNaviListener callbacks they need. Its one active
 * method puts each guidance text on the SpeechController queue, where AppStateManager's
 * suppression and clearing also apply.
 */
package com.dravibex.driver.core.map.navi;

import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.NaviInfo;
import com.dravibex.driver.speech.SpeechController;

/**
 * Gives every AMapNaviListener method an empty body, except the guidance texts: they join the
 * SpeechController queue unless the listener is muted.
 */
public class SimpleNaviListener implements AMapNaviListener {
    /**
     * False by default, so texts are queued until setMute(true) is called.
     */
    private boolean mute;

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    @Override
    public void onGetNavigationText(String text) {
        if (!mute) {
            // Queued rather than spoken at once, so prompts play in arrival order and a queue
            // clear can drop them.
            SpeechController.getInstance().enqueue(text);
        }
    }

    @Override
    public void onInitNaviFailure() {

    }

    @Override
    public void onInitNaviSuccess() {

    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult result) {

    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult result) {

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {

    }

    @Override
    public void onGpsOpenStatus(boolean enabled) {

    }

    @Override
    public void onArriveDestination() {

    }

    @Override
    public void onArrivedWayPoint(int index) {

    }

    @Override
    public void showCross(AMapNaviCross cross) {

    }

    @Override
    public void hideCross() {

    }
}
