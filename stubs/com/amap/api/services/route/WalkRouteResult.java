// Stand-in for AMap search SDK: walk route result type, only named by RouteSearch.OnRouteSearchListener
// (only driving routes are planned here).
package com.amap.api.services.route;

public class WalkRouteResult {
}
