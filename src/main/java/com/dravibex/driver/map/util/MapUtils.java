/*
 * Static helpers for an AMap screen: placing or moving a marker, converting between map LatLng and
 * search LatLonPoint, formatting distances and durations as Chinese text, and moving the camera.
 * The marker and camera helpers return early when the map or point is null.
 */
package com.dravibex.driver.map.util;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;

import java.text.DecimalFormat;

public class MapUtils {
    /**
     * Returns the marker the caller should keep. When the map or point is null, that is the old
     * marker unchanged. Otherwise it is the old marker, or a new one when the old is null or
     * removed; resId is read only when a new marker is made.
     */
    public static Marker addOrUpdateMarker(Context context, AMap aMap, Marker oldMarker, int resId, LatLng latlng) {
        if (aMap == null)
            return oldMarker;
        if (latlng == null)
            return oldMarker;

        if (oldMarker == null || oldMarker.isRemoved()) {
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), resId));
            MarkerOptions markerOptions = new MarkerOptions()
                    .icon(bitmapDescriptor)
                    .anchor(0.5f, 0.5f)
                    .title("t")
                    .snippet("s")
                    .position(latlng);
            oldMarker = aMap.addMarker(markerOptions);
            oldMarker.setInfoWindowEnable(false);
        }

        if (!oldMarker.isVisible()) {
            oldMarker.setVisible(true);
        }

        LatLng oldlatlng = oldMarker.getPosition();
        if (latlng.latitude != oldlatlng.latitude || latlng.longitude != oldlatlng.longitude) {
            oldMarker.setPosition(latlng);
        }

        return oldMarker;
    }


    public static LatLng toLatLng(LatLonPoint point) {
        if (point == null) return null;
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    public static LatLonPoint toLatLonPoint(LatLng latLng) {
        if (latLng == null) return null;
        return new LatLonPoint(latLng.latitude, latLng.longitude);
    }

    /**
     * 格式化距离
     */
    public static String formatDistance(int distance) {
        // Examples: 1500 gives 1.5公里. Exactly 1000 is not over 1000 and gives 1000米. 237 rounds
        // down in steps of 50 to 200米. 57 gives 50米, and anything under 10 becomes 10米.
        if (distance > 1000) {
            DecimalFormat decimalFormat = new DecimalFormat("##0.0");
            String distance1 = decimalFormat.format(distance / 1000f);
            return distance1 + "公里";
        } else if (distance > 100) {
            return (distance / 50 * 50) + "米";
        }
        distance = (distance / 10) * 10;
        if (distance == 0)
            distance = 10;
        return distance + "米";
    }


    /**
     * 格式化时间
     *
     * @param duration 秒
     */
    public static String formatDuration(int duration) {
        // Examples: 3725 gives 1小时2分钟, with the 5 seconds dropped. Exactly 3600 is not over an
        // hour and gives 60分钟. 125 gives 2分钟5秒, and 45 gives 45秒.
        if (duration > 60 * 60) {
            int hour = duration / (60 * 60);
            int minute = (duration % (60 * 60)) / 60;
            if (minute == 0) {
                return hour + "小时";
            } else {
                return hour + "小时" + minute + "分钟";
            }
        } else if (duration >= 60) {
            int minute = duration / 60;
            int second = duration % 60;
            if (second == 0) {
                return minute + "分钟";
            } else {
                return minute + "分钟" + second + "秒";
            }
        } else {
            return duration + "秒";
        }
    }

    public static String formatClock(long second) {
        String r = "";
        // Minutes are not capped at 59 and no hour field is shown: 3725 gives m = 62 and s = 5, so
        // 62:05. In every branch s equals second % 60.
        if (second > 60 * 60) {//大于一小时
            long m = second / 60;
            long s = (second % (60 * 60)) % 60;
            r = (m > 9 ? m : "0" + m) + ":" + (s > 9 ? s : "0" + s);
        } else if (second >= 60) {//大于一分钟
            long m = second / 60;
            long s = second % 60;
            r = (m > 9 ? m : "0" + m) + ":" + (s > 9 ? s : "0" + s);
        } else {//小于一分钟
            // Single digits are padded, so 5 gives 00:05.
            r = "00:" + (second > 9 ? second : "0" + second);
        }
        return r;
    }

    public static void moveToLocation(AMap aMap, LatLng latLng) {
        if (aMap == null) return;
        if (latLng == null) return;
        moveCameraZoom(aMap, latLng, 17);
    }

    public static void moveCameraZoom(AMap aMap, LatLng latLng, float zoom) {
        if (aMap == null) return;
        if (latLng == null) return;
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
    }

    public static void moveCamera(AMap aMap, LatLng latLng, boolean isAll, float zoom) {
        if (aMap == null) return;
        if (latLng == null) return;
        // With isAll the zoom is set as well; otherwise only the centre moves and the current zoom
        // is kept.
        if (isAll) {
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
        } else {
            aMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        }
    }

}
