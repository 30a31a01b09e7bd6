// Stand-in for AMap navi SDK (com.amap.api.navi.AMapNaviView): the navigation map view, a plain
// FrameLayout owning one AMap and keeping the head-up mode; view options and car overlay are
// accepted and dropped (nothing is drawn).
package com.amap.api.navi;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.AMap;

public class AMapNaviView extends FrameLayout {
    private final AMap map = new AMap(this);
    private int naviMode;

    public AMapNaviView(Context context) {
        super(context);
    }

    public AMapNaviView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMapNaviView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public AMap getMap() {
        return map;
    }

    public void setViewOptions(AMapNaviViewOptions options) {
    }

    /** 0 = car heading up, 1 = north up. */
    public void setNaviMode(int mode) {
        naviMode = mode;
    }

    public int getNaviMode() {
        return naviMode;
    }

    public void setCarOverlayVisible(boolean visible) {
    }

    /**
     * Lifecycle calls do nothing here; the SDK view needs them to create, resume and pause its map
     * rendering.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }
}
