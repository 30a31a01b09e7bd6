// Stand-in for AMap navi SDK (com.amap.api.navi.model.NaviInfo): one guidance update (distances in
// metres, time in seconds), filled by whoever drives the navigation.
package com.amap.api.navi.model;

public class NaviInfo {
    private int curStepRetainDistance, iconType, pathRetainDistance, pathRetainTime;

    public int getCurStepRetainDistance() { return curStepRetainDistance; }
    public void setCurStepRetainDistance(int v) { curStepRetainDistance = v; }
    public int getIconType() { return iconType; }
    public void setIconType(int v) { iconType = v; }
    /** Road names are unknown here. */
    public String getNextRoadName() { return null; }
    public int getPathRetainDistance() { return pathRetainDistance; }
    public void setPathRetainDistance(int v) { pathRetainDistance = v; }
    public int getPathRetainTime() { return pathRetainTime; }
    public void setPathRetainTime(int v) { pathRetainTime = v; }
}
