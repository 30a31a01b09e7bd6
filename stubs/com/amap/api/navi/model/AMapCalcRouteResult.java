// Stand-in for AMap navi SDK (com.amap.api.navi.model.AMapCalcRouteResult): the route-calculation
// result handed to the app's route listeners, which read nothing from it.
package com.amap.api.navi.model;

/**
 * No fields here; the SDK's result carries an error code.
 */
public class AMapCalcRouteResult {
}
