// Stand-in for AMap navi SDK (com.amap.api.navi.AMapNaviViewOptions): the navigation view's display
// options, kept as set.
package com.amap.api.navi;

import android.graphics.Bitmap;

public class AMapNaviViewOptions {
    private boolean autoChangeZoom, autoDrawRoute = true, autoLockCar = true, screenAlwaysBright = true, layoutVisible = true;
    private boolean trafficLine = true, trafficBar = true, crossDisplay = true, afterRouteAutoGray, naviArrow = true, naviNight;
    private Bitmap startBitmap, endBitmap, wayBitmap, carBitmap;
    private double centerX, centerY;

    public void setAutoChangeZoom(boolean b) { autoChangeZoom = b; }
    public void setAutoDrawRoute(boolean b) { autoDrawRoute = b; }
    public void setAutoLockCar(boolean b) { autoLockCar = b; }
    public void setScreenAlwaysBright(boolean b) { screenAlwaysBright = b; }
    public void setLayoutVisible(boolean b) { layoutVisible = b; }
    public void setTrafficLine(boolean b) { trafficLine = b; }
    public void setTrafficBarEnabled(boolean b) { trafficBar = b; }
    public void setModeCrossDisplayShow(boolean b) { crossDisplay = b; }
    public void setAfterRouteAutoGray(boolean b) { afterRouteAutoGray = b; }
    public void setNaviArrowVisible(boolean b) { naviArrow = b; }
    public void setNaviNight(boolean b) { naviNight = b; }
    public void setStartPointBitmap(Bitmap b) { startBitmap = b; }
    public void setEndPointBitmap(Bitmap b) { endBitmap = b; }
    public void setWayPointBitmap(Bitmap b) { wayBitmap = b; }
    public void setCarBitmap(Bitmap b) { carBitmap = b; }

    /** Car position when locked, as fractions of the view's width and height. */
    public void setPointToCenter(double x, double y) {
        centerX = x;
        centerY = y;
    }
}
