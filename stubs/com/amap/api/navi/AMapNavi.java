// Stand-in for AMap navigation engine: a singleton that keeps the route asked for (start, end, way
// points) and reports to its listeners on the main thread: init success when a listener
// is added, route calculated with the straight-line (haversine) length through the points and the
// time at 30 km/h, and on startNavi one NaviInfo with the whole route remaining. It draws nothing,
// does not move, and never reports crossings, way points or arrival. A missing start is taken from
// the device's last known location.
package com.amap.api.navi;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.model.NaviPoi;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Places;
import com.amap.api.services.route.RouteSearch;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AMapNavi {
    private static AMapNavi instance;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new CopyOnWriteArrayList<>();
    private final List<NaviLatLng> route = new ArrayList<>();
    private int length, time, firstLeg;
    private boolean calculated, navigating, callBackText;

    private AMapNavi(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
    }

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) instance = new AMapNavi(context);
        return instance;
    }

    public void addAMapNaviListener(AMapNaviListener listener) {
        if (listener == null || listeners.contains(listener)) return;
        listeners.add(listener);
        main.post(() -> { if (listeners.contains(listener)) listener.onInitNaviSuccess(); });
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    /** There is no voice here; callBackText decides whether guidance texts reach the listeners. */
    public void setUseInnerVoice(boolean useInnerVoice, boolean callBackText) {
        // useInnerVoice is ignored; in the SDK it turns on the engine's own spoken guidance.
        this.callBackText = callBackText;
    }

    /**
     * strategy is ignored here; in the SDK it picks the route preference, such as avoiding
     * congestion or tolls.
     */
    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        NaviLatLng start = from == null || from.isEmpty() ? here() : from.get(0);
        NaviLatLng end = to == null || to.isEmpty() ? null : to.get(to.size() - 1);
        return calculate(start, wayPoints, end);
    }

    public boolean calculateDriveRoute(NaviPoi from, NaviPoi to, List<NaviPoi> wayPoints, int strategy) {
        List<NaviLatLng> ways = new ArrayList<>();
        if (wayPoints != null) for (NaviPoi p : wayPoints) ways.add(toNavi(p));
        return calculate(from == null ? here() : toNavi(from), ways, toNavi(to));
    }

    private boolean calculate(NaviLatLng start, List<NaviLatLng> ways, NaviLatLng end) {
        route.clear();
        calculated = false;
        navigating = false;
        if (start == null || end == null) {
            report(l -> l.onCalculateRouteFailure(new AMapCalcRouteResult()));
            return false;
        }
        route.add(start);
        if (ways != null) for (NaviLatLng p : ways) if (p != null) route.add(p);
        route.add(end);
        double total = 0;
        for (int i = 1; i < route.size(); i++) {
            double d = Places.distance(point(route.get(i - 1)), point(route.get(i)));
            if (i == 1) firstLeg = (int) Math.round(d);
            total += d;
        }
        length = (int) Math.round(total);
        time = (int) Math.round(total / RouteSearch.SPEED);
        calculated = true;
        report(l -> l.onCalculateRouteSuccess(new AMapCalcRouteResult()));
        return true;
    }

    /** naviType 1 = GPS, 2 = emulator; false without a calculated route. */
    public boolean startNavi(int naviType) {
        // Any naviType starts the same single update here, while the SDK uses 2 to simulate
        // driving along the route.
        if (!calculated) return false;
        navigating = true;
        NaviInfo info = new NaviInfo();
        info.setPathRetainDistance(length);
        info.setPathRetainTime(time);
        info.setCurStepRetainDistance(firstLeg);
        if (callBackText) report(l -> l.onGetNavigationText("开始导航"));
        report(l -> { if (navigating) l.onNaviInfoUpdate(info); });
        return true;
    }

    public void stopNavi() {
        navigating = false;
    }

    public boolean isNavigating() {
        return navigating;
    }

    public List<NaviLatLng> getRoute() {
        return new ArrayList<>(route);
    }

    public void destroy() {
        stopNavi();
        listeners.clear();
        route.clear();
        calculated = false;
        main.removeCallbacksAndMessages(null);
        synchronized (AMapNavi.class) {
            if (instance == this) instance = null;
        }
    }

    private interface Call {
        void on(AMapNaviListener l);
    }

    private void report(Call call) {
        main.post(() -> { for (AMapNaviListener l : listeners) call.on(l); });
    }

    private static NaviLatLng toNavi(NaviPoi p) {
        LatLng c = p == null ? null : p.getCoordinate();
        return c == null ? null : new NaviLatLng(c.latitude, c.longitude);
    }

    private NaviLatLng here() {
        try {
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            Location l = lm == null ? null : lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (l == null && lm != null) l = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            return l == null ? null : new NaviLatLng(l.getLatitude(), l.getLongitude());
        } catch (SecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    private static LatLonPoint point(NaviLatLng p) {
        return new LatLonPoint(p.getLatitude(), p.getLongitude());
    }
}
