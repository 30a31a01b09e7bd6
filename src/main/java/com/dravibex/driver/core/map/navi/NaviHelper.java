/*
 * Wraps the shared AMapNavi instance. init attaches the listener, the setters store the route
 * points, and calculateRoute either asks the engine or only marks the request pending.
 * setInitSuccess replays a pending request. destroy releases the engine and clears both flags, so
 * calls needing the engine do nothing until init runs again.
 */
package com.dravibex.driver.core.map.navi;

import android.content.Context;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.model.NaviPoi;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives the AMap navigation engine for one screen. Calc type 1 routes between the set points,
 * type 2 from the current position to the end POI. A route asked for before the engine reported
 * ready (setInitSuccess) is calculated once it does.
 */
public class NaviHelper {
    // 多路线默认策略：躲避拥堵、速度优先
    private static final int STRATEGY = 10;

    protected AMapNavi aMapNavi;
    private final List<NaviLatLng> startPoints = new ArrayList<>();
    private final List<NaviLatLng> endPoints = new ArrayList<>();
    private NaviPoi endPoi;
    /**
     * Any value other than 2 routes between the start and end point lists.
     */
    private int calcType = 1;
    /**
     * initSuccess changes only through setInitSuccess and destroy, and calculatePending remembers
     * at most one deferred request.
     */
    private boolean initSuccess, calculatePending;

    /**
     * callBackText: the engine hands its guidance texts to the listener, which speaks them itself
     * (the engine's own voice stays off).
     */
    public void init(Context context, SimpleNaviListener listener, boolean callBackText) {
        aMapNavi = AMapNavi.getInstance(context);
        aMapNavi.addAMapNaviListener(listener);
        aMapNavi.setUseInnerVoice(false, callBackText);
    }

    public void setInitSuccess(boolean initSuccess) {
        this.initSuccess = initSuccess;
        if (initSuccess && calculatePending) {
            calculateRoute();
        }
    }

    public void setCalcType(int calcType) {
        this.calcType = calcType;
    }

    /** Each setter replaces the point it sets. */
    public void setStartPoint(NaviLatLng point) {
        replace(startPoints, point);
    }

    public void setEndPoint(NaviLatLng point) {
        replace(endPoints, point);
    }

    public void setEndPoi(NaviPoi endPoi) {
        this.endPoi = endPoi;
    }

    public void clearPoints() {
        startPoints.clear();
        endPoints.clear();
        endPoi = null;
    }

    public void calculateRoute() {
        // Without init there is no engine, so the request is dropped rather than deferred.
        if (aMapNavi == null) return;
        if (!initSuccess) {
            // The points are read only when the deferred call runs, so setters called in between
            // change the route.
            calculatePending = true;
            return;
        }
        calculatePending = false;
        if (calcType == 2) {
            // The cast selects the NaviPoi overload, because a bare null would be ambiguous
            // against the list overload.
            aMapNavi.calculateDriveRoute((NaviPoi) null, endPoi, null, STRATEGY);
        } else {
            aMapNavi.calculateDriveRoute(startPoints, endPoints, null, STRATEGY);
        }
    }

    /** naviType 1 = GPS navigation. */
    public void startNavi(int naviType) {
        if (aMapNavi != null) aMapNavi.startNavi(naviType);
    }

    public void removeListener(SimpleNaviListener listener) {
        if (aMapNavi != null) aMapNavi.removeAMapNaviListener(listener);
    }

    public void destroy() {
        if (aMapNavi != null) {
            aMapNavi.stopNavi();
            aMapNavi.destroy();
            aMapNavi = null;
        }
        initSuccess = false;
        calculatePending = false;
    }

    private static void replace(List<NaviLatLng> list, NaviLatLng point) {
        list.clear();
        // A null point leaves the list empty: setStartPoint(null) removes the start.
        if (point != null) list.add(point);
    }
}
