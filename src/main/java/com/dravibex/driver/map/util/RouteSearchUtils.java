package com.dravibex.driver.map.util;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;

import java.util.List;

/**
 * One-shot AMap searches (POI, reverse geocode, input tips, drive route). Every answer arrives
 * asynchronously at the callback; the tag a caller passes comes back unchanged.
 */
public class RouteSearchUtils {
    /** Radii in metres: the reverse geocode uses AMap's default, the nearby search the pickers' 500. */
    private static final int REGEOCODE_RADIUS = 1000, NEARBY_RADIUS = 500;

    public interface PoiSearchCallback {
        void onPoiResult(PoiResult result, int rCode, long tag);

        /** poiItem is the nearest POI of the address, null when there is none. */
        void onRegeocodeResult(RegeocodeResult result, PoiItem poiItem, int rCode, long tag);
    }

    public interface PoiItemCallback {
        /** null when the search failed or found nothing. */
        void onPoiItem(PoiItem item);
    }

    public interface RouteResultCallback {
        /** drivePath is the first path of a successful result, otherwise null. */
        void onRouteResult(DriveRouteResult result, DrivePath drivePath, int errorCode);
    }

    /**
     * keyword may join several keywords with '|'. bound may be null for a search without range.
     */
    public static void searchPoi(Context context, long tag, String keyword, boolean cityLimit, int pageNum, int pageSize,
                                 LatLonPoint location, PoiSearch.SearchBound bound, PoiSearchCallback callback) {
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", "");
        query.setPageNum(pageNum);
        query.setPageSize(pageSize);
        query.setCityLimit(cityLimit);
        query.setLocation(location);
        PoiSearch poiSearch = new PoiSearch(context, query);
        if (bound != null) poiSearch.setBound(bound);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int rCode) {
                callback.onPoiResult(result, rCode, tag);
            }

            @Override
            public void onPoiItemSearched(PoiItem item, int rCode) {

            }
        });
        poiSearch.searchPOIAsyn();
    }

    /**
     * Reports the nearest place within 500 m, or null, to callback.onPoiItem.
     */
    public static void searchNearbyService(Context context, LatLonPoint point, PoiItemCallback callback) {
        PoiSearch.SearchBound bound = point == null ? null : new PoiSearch.SearchBound(point, NEARBY_RADIUS, true);
        searchPoi(context, 0L, "", false, 1, 1, point, bound, new PoiSearchCallback() {
            @Override
            public void onPoiResult(PoiResult result, int rCode, long tag) {
                boolean found = rCode == AMapException.CODE_AMAP_SUCCESS && result != null
                        && result.getPois() != null && !result.getPois().isEmpty();
                callback.onPoiItem(found ? result.getPois().get(0) : null);
            }

            @Override
            public void onRegeocodeResult(RegeocodeResult result, PoiItem poiItem, int rCode, long tag) {

            }
        });
    }

    /**
     * Reports the address of the point and its nearest POI within 1000 m.
     */
    public static void reverseGeocode(Context context, double latitude, double longitude, int tag, PoiSearchCallback callback) {
        GeocodeSearch geocodeSearch = new GeocodeSearch(context);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                PoiItem poiItem = null;
                if (rCode == AMapException.CODE_AMAP_SUCCESS && result != null && result.getRegeocodeAddress() != null) {
                    List<PoiItem> pois = result.getRegeocodeAddress().getPois();
                    if (pois != null && !pois.isEmpty()) poiItem = pois.get(0);
                }
                callback.onRegeocodeResult(result, poiItem, rCode, tag);
            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int rCode) {

            }
        });
        geocodeSearch.getFromLocationAsyn(new RegeocodeQuery(new LatLonPoint(latitude, longitude), REGEOCODE_RADIUS, GeocodeSearch.AMAP));
    }

    public static void requestInputTips(Context context, String keywords, String city, Inputtips.InputtipsListener listener) {
        Inputtips inputtips = new Inputtips(context, new InputtipsQuery(keywords, city));
        inputtips.setInputtipsListener(listener);
        inputtips.requestInputtipsAsyn();
    }

    /**
     * Same drive mode as RouteHelper. The callback runs on failure too, with a null path.
     */
    public static void calculateDriveRoute(Context context, LatLonPoint start, LatLonPoint end, List<LatLonPoint> wayPoints, RouteResultCallback callback) {
        RouteSearch routeSearch = new RouteSearch(context);
        routeSearch.setRouteSearchListener(new EmptyRouteListener() {
            @Override
            public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
                DrivePath drivePath = null;
                if (errorCode == AMapException.CODE_AMAP_SUCCESS && result != null && result.getPaths() != null && !result.getPaths().isEmpty()) {
                    drivePath = result.getPaths().get(0);
                }
                callback.onRouteResult(result, drivePath, errorCode);
            }
        });
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(start, end);
        routeSearch.calculateDriveRouteAsyn(new RouteSearch.DriveRouteQuery(fromAndTo, 2, wayPoints, null, ""));
    }
}
