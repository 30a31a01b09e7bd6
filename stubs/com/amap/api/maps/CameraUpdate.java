// Stand-in for AMap maps SDK (com.amap.api.maps.CameraUpdate): a camera move (target and/or zoom, or
// bounds fitted into the view minus padding on the 256-px Web Mercator tile grid).
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdate {
    static final float MIN_ZOOM = 3f, MAX_ZOOM = 20f;
    private final LatLng target;
    private final float zoom;
    private final LatLngBounds bounds;
    private final int left, right, top, bottom;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int left, int right, int top, int bottom) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }

    CameraPosition apply(CameraPosition cur, int width, int height) {
        if (bounds == null) {
            float z = Float.isNaN(zoom) ? cur.zoom : Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
            return new CameraPosition(target == null ? cur.target : target, z, cur.bearing);
        }
        double x0 = x(bounds.southwest.longitude), x1 = x(bounds.northeast.longitude);
        double y0 = y(bounds.northeast.latitude), y1 = y(bounds.southwest.latitude);
        int w = width - left - right, h = height - top - bottom;
        float z = cur.zoom;
        if (w > 0 && h > 0) {
            double span = Math.max((x1 - x0) / w, (y1 - y0) / h);
            z = span <= 0 ? MAX_ZOOM : (float) Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, Math.log(1 / (256 * span)) / Math.log(2)));
        }
        double world = 256 * Math.pow(2, z);
        double cx = (x0 + x1) / 2 - (left - right) / 2d / world, cy = (y0 + y1) / 2 - (top - bottom) / 2d / world;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * cy))));
        return new CameraPosition(new LatLng(lat, cx * 360 - 180), z, cur.bearing);
    }

    private static double x(double lng) {
        return (lng + 180) / 360;
    }

    private static double y(double lat) {
        double s = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, lat))));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }
}
