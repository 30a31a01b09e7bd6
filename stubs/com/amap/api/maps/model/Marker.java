// Stand-in for AMap maps SDK (com.amap.api.maps.model.Marker): a marker on an AMap, holding its
// options (position, visibility); remove()/destroy() take it off the map's marker list.
package com.amap.api.maps.model;

import java.util.Collection;

public final class Marker {
    private final MarkerOptions options;
    private final Collection<Marker> layer;
    private boolean removed;

    public Marker(MarkerOptions options, Collection<Marker> layer) {
        this.options = options;
        this.layer = layer;
    }

    public LatLng getPosition() {
        return options.position;
    }

    public void setPosition(LatLng position) {
        options.position = position;
    }

    public boolean isVisible() {
        return options.visible;
    }

    public void setVisible(boolean visible) {
        options.visible = visible;
    }

    /**
     * Empty here, like setRotateAngle and setZIndex below; in the SDK these set whether the info
     * window shows, the icon's rotation and the draw order.
     */
    public void setInfoWindowEnable(boolean enable) {
    }

    public void setRotateAngle(float angle) {
    }

    public void setZIndex(float zIndex) {
    }

    public void remove() {
        removed = true;
        layer.remove(this);
    }

    public void destroy() {
        remove();
    }

    public boolean isRemoved() {
        return removed;
    }
}
