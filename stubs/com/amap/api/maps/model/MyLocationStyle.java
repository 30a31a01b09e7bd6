// Stand-in for AMap maps SDK (com.amap.api.maps.model.MyLocationStyle): the my-location layer's
// style, kept as set (SDK defaults: type 4 = follow and rotate, 1000 ms interval).
package com.amap.api.maps.model;

public class MyLocationStyle {
    private BitmapDescriptor icon;
    private int type = 4, strokeColor, fillColor;
    private long interval = 1000;
    private float strokeWidth = 1f;

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        this.type = type;
        return this;
    }

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public MyLocationStyle strokeWidth(float width) {
        strokeWidth = width;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        fillColor = color;
        return this;
    }

    public BitmapDescriptor getMyLocationIcon() { return icon; }
    public int getMyLocationType() { return type; }
    public long getInterval() { return interval; }
    public int getStrokeColor() { return strokeColor; }
    public float getStrokeWidth() { return strokeWidth; }
    public int getRadiusFillColor() { return fillColor; }
}
