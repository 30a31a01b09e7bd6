/*
 * Thin NaviHelper subclass that adds three calls: resetState and setWayPoint pass straight through
 * to setInitSuccess and setEndPoint, and stopNavi stops the engine when there is one.
 */
package com.dravibex.driver.navigation.control;

import com.amap.api.navi.model.NaviLatLng;
import com.dravibex.driver.core.map.navi.NaviHelper;

/**
 * NaviHelper for a trip to one point: the start and the way point, where the route ends.
 */
public class NavigationManager extends NaviHelper {
    /** The engine's init result, as onInitNaviSuccess / onInitNaviFailure report it. */
    public void resetState(boolean initSuccess) {
        setInitSuccess(initSuccess);
    }

    /** This manager has no end point of its own, so the way point is the destination. */
    public void setWayPoint(NaviLatLng point) {
        setEndPoint(point);
    }

    public void stopNavi() {
        // Does nothing when aMapNavi is null, for example before the engine has been created.
        if (aMapNavi != null) aMapNavi.stopNavi();
    }
}
