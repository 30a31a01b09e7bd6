// Stand-in for AMap maps SDK (com.amap.api.maps.UiSettings): the map's control and gesture flags, kept as set.
package com.amap.api.maps;

public final class UiSettings {
    private boolean zoomControls = true, gestures = true, myLocationButton;

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public void setAllGesturesEnabled(boolean enabled) {
        gestures = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButton = enabled;
    }

    public boolean isZoomControlsEnabled() { return zoomControls; }
    public boolean isScrollGesturesEnabled() { return gestures; }
    public boolean isMyLocationButtonEnabled() { return myLocationButton; }
}
