// Stand-in for AMap maps SDK (com.amap.api.maps.model.CameraPosition): the camera's target, zoom and bearing.
package com.amap.api.maps.model;

/**
 * No tilt field here; the SDK's camera position also carries a tilt.
 */
public final class CameraPosition {
    public final LatLng target;
    public final float zoom;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.bearing = bearing;
    }

    @Override
    public String toString() {
        return "target=" + target + " zoom=" + zoom + " bearing=" + bearing;
    }
}
