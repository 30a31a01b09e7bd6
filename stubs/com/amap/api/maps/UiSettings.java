// Stand-in for AMap maps SDK (com.amap.api.maps.UiSettings): the map's control and gesture flags,
// accepted and dropped (nothing is drawn).
package com.amap.api.maps;

public final class UiSettings {
    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setAllGesturesEnabled(boolean enabled) {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
