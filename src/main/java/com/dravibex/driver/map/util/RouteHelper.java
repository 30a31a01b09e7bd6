/*
 * Runs asynchronous driving-route searches through AMap's RouteSearch and remembers the last
 * endpoints and waypoints. init must come first, because it creates the RouteSearch, and results
 * reach only the listener given there. searchRoute repeats the search with the stored points,
 * which setFrom and setTo can change beforehand.
 */
package com.dravibex.driver.map.util;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RouteSearch;

import java.util.List;

public class RouteHelper {
    private RouteSearch routeSearch;
    private RouteSearch.OnRouteSearchListener listener;
    private LatLonPoint from;
    private LatLonPoint to;
    private List<LatLonPoint> waypoints;

    public void init(Context context, RouteSearch.OnRouteSearchListener listener) {
        this.listener = listener;
        routeSearch = new RouteSearch(context);
        routeSearch.setRouteSearchListener(this.listener);
    }


    public void searchRoute() {
        searchDriveRoute(from, to, waypoints);
    }

    public void searchDriveRoute(LatLonPoint from, LatLonPoint to, List<LatLonPoint> waypoints) {
        // A null endpoint returns before anything is stored, so the earlier endpoints stay in
        // place for searchRoute.
        if (from == null) return;
        if (to == null) return;
        this.from = from;
        this.to = to;
        this.waypoints = waypoints;
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(this.from, this.to);
        // Passes strategy value 2, the stored waypoints, no avoided areas and an empty avoid-road
        // string.
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 2, this.waypoints, null, "");
        routeSearch.calculateDriveRouteAsyn(query);
    }

    public void setTo(LatLonPoint to) {
        this.to = to;
    }

    public void setFrom(LatLonPoint from) {
        this.from = from;
    }
}
