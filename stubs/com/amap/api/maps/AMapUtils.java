// Stand-in for AMap maps SDK (com.amap.api.maps.AMapUtils): straight-line distance in metres by the
// haversine great-circle formula on a sphere of radius 6378137 m.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public class AMapUtils {
    public static float calculateLineDistance(LatLng a, LatLng b) {
        if (a == null || b == null) return 0f;
        double dLat = Math.toRadians(b.latitude - a.latitude), dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a.latitude)) * Math.cos(Math.toRadians(b.latitude)) * Math.pow(Math.sin(dLng / 2), 2);
        return (float) (2 * 6378137d * Math.asin(Math.min(1d, Math.sqrt(h))));
    }
}
