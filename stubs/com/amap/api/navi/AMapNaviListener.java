// Stand-in for AMap navigation engine (com.amap.api.navi.AMapNaviListener): the engine's callbacks
// that the app listens to.
package com.amap.api.navi;

import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.NaviInfo;

/**
 * Holds a subset of the SDK listener's callbacks, which also include location changes.
 */
public interface AMapNaviListener {
    void onInitNaviFailure();

    void onInitNaviSuccess();

    void onCalculateRouteSuccess(AMapCalcRouteResult result);

    void onCalculateRouteFailure(AMapCalcRouteResult result);

    void onNaviInfoUpdate(NaviInfo naviInfo);

    /** A guidance sentence to speak (only when the engine was told to call texts back). */
    void onGetNavigationText(String text);

    void onGpsOpenStatus(boolean enabled);

    void onArriveDestination();

    void onArrivedWayPoint(int index);

    void showCross(AMapNaviCross cross);

    void hideCross();
}
