// Stand-in for AMap search SDK: keyword/around POI search over the local places table (Places);
// results are paged and reach the listener on the main thread with code 1000.
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        final String keyword;
        final String city;
        int pageSize = 20;
        int pageNum = 1;
        boolean cityLimit;
        LatLonPoint location;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            // The type argument is never stored, so it filters nothing here; AMap's query uses it
            // to limit results to those POI categories.
            this.city = city;
        }

        public void setPageSize(int size) {
            pageSize = Math.max(1, size);
        }

        public void setPageNum(int num) {
            pageNum = Math.max(1, num);
        }

        public void setCityLimit(boolean limit) {
            cityLimit = limit;
        }

        public void setLocation(LatLonPoint location) {
            this.location = location;
        }
    }

    public static class SearchBound {
        final LatLonPoint center;
        final int radius;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.radius = radiusInMeters;
        }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public PoiResult searchPOI() throws AMapException {
        if (query == null) throw new AMapException(AMapException.AMAP_CLIENT_INVALID_PARAMETER, AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
        LatLonPoint center = bound != null ? bound.center : query.location;
        List<Places.Place> hits = Places.search(query.keyword, query.city, query.cityLimit, center, bound != null ? bound.radius : 0);
        ArrayList<PoiItem> page = new ArrayList<>();
        int from = (query.pageNum - 1) * query.pageSize;
        for (int i = from; i < hits.size() && i < from + query.pageSize; i++) page.add(hits.get(i).toPoiItem(center));
        return new PoiResult(page);
    }

    public void searchPOIAsyn() {
        OnPoiSearchListener l = listener;
        try {
            // The search runs to completion on the calling thread before the result is posted,
            // whereas AMap's asynchronous search does its work off that thread.
            PoiResult result = searchPOI();
            Places.post(() -> { if (l != null) l.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS); });
        } catch (AMapException e) {
            Places.post(() -> { if (l != null) l.onPoiSearched(null, e.getErrorCode()); });
        }
    }
}
