/*
 * Draws a driving path by adding a flat, centred marker at each point of each step's polyline. It
 * keeps every marker it adds so the next drawPath can remove them. Points repeated back to back
 * are skipped.
 */
package com.dravibex.driver.navigation.route;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.dravibex.driver.map.util.MapUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The drive route layer of one map: a flat marker on each corner of the path (the map has no
 * polylines). Drawing again replaces the route drawn before.
 */
public class RouteOverlay {
    private final AMap aMap;
    private final List<Marker> markers = new ArrayList<>();

    public RouteOverlay(AMap aMap) {
        this.aMap = aMap;
    }

    public void drawPath(DrivePath drivePath) {
        // The old markers are removed before any check, so drawPath(null) clears the route.
        for (Marker marker : markers) marker.remove();
        markers.clear();
        if (aMap == null || drivePath == null || drivePath.getSteps() == null) return;
        // Kept across steps, so the joint between one step's last point and the next step's first
        // point counts as a repeat.
        LatLonPoint last = null;
        for (DriveStep step : drivePath.getSteps()) {
            if (step == null || step.getPolyline() == null) continue;
            for (LatLonPoint point : step.getPolyline()) {
                // Consecutive steps share their joint, which gets one marker.
                if (point == null || (last != null && last.getLatitude() == point.getLatitude() && last.getLongitude() == point.getLongitude())) continue;
                // Anchor 0.5, 0.5 centres the marker on the point, and flat makes it lie on the
                // map surface.
                Marker marker = aMap.addMarker(new MarkerOptions().position(MapUtils.toLatLng(point)).anchor(0.5f, 0.5f).setFlat(true));
                marker.setInfoWindowEnable(false);
                markers.add(marker);
                // Only a drawn point becomes last, so a skipped null point leaves the comparison
                // with the last point drawn.
                last = point;
            }
        }
    }
}
