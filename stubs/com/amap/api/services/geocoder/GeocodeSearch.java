// Stand-in for AMap search SDK: reverse geocoding against the local places table (Places): the
// places within the radius (default 1000 m) are listed, nearest first.
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        OnGeocodeSearchListener l = listener;
        if (query == null || query.getPoint() == null) {
            Places.post(() -> { if (l != null) l.onRegeocodeSearched(null, AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER); });
            return;
        }
        int radius = query.getRadius() > 0 ? Math.round(query.getRadius()) : 1000;
        List<PoiItem> pois = new ArrayList<>();
        for (Places.Place p : Places.search("", null, false, query.getPoint(), radius)) pois.add(p.toPoiItem(query.getPoint()));
        // Only nearby places are filled in; the AMap service also returns a formatted address with
        // its province, city and district.
        RegeocodeResult result = new RegeocodeResult(new RegeocodeAddress(pois));
        Places.post(() -> { if (l != null) l.onRegeocodeSearched(result, AMapException.CODE_AMAP_SUCCESS); });
    }
}
