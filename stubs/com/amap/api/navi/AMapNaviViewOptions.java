// Stand-in for AMap navi SDK (com.amap.api.navi.AMapNaviViewOptions): the navigation view's display
// options, accepted and dropped (nothing is drawn).
package com.amap.api.navi;

import android.graphics.Bitmap;

public class AMapNaviViewOptions {
    public void setAutoChangeZoom(boolean b) { }
    public void setAutoDrawRoute(boolean b) { }
    public void setAutoLockCar(boolean b) { }
    public void setScreenAlwaysBright(boolean b) { }
    public void setLayoutVisible(boolean b) { }
    public void setTrafficLine(boolean b) { }
    public void setTrafficBarEnabled(boolean b) { }
    public void setModeCrossDisplayShow(boolean b) { }
    public void setAfterRouteAutoGray(boolean b) { }
    public void setNaviArrowVisible(boolean b) { }
    public void setNaviNight(boolean b) { }
    public void setStartPointBitmap(Bitmap b) { }
    public void setEndPointBitmap(Bitmap b) { }
    public void setWayPointBitmap(Bitmap b) { }
    public void setCarBitmap(Bitmap b) { }

    /** Car position when locked, as fractions of the view's width and height. */
    public void setPointToCenter(double x, double y) {
    }
}
