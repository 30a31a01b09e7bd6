// Stand-in for AMap search SDK: distance measurement as haversine metres from each origin to the
// destination, duration at the same 30 km/h as RouteSearch.
package com.amap.api.services.route;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.List;

public class DistanceSearch {
    public static class DistanceQuery {
        List<LatLonPoint> origins;
        LatLonPoint destination;

        public void setOrigins(List<LatLonPoint> origins) {
            this.origins = origins;
        }

        public void setDestination(LatLonPoint destination) {
            this.destination = destination;
        }
    }

    public DistanceSearch(Context context) {
    }

    public DistanceResult calculateRouteDistance(DistanceQuery query) throws AMapException {
        if (query == null || query.destination == null || query.origins == null || query.origins.isEmpty()) {
            throw new AMapException(AMapException.AMAP_CLIENT_INVALID_PARAMETER, AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
        }
        List<DistanceItem> items = new ArrayList<>();
        for (int i = 0; i < query.origins.size(); i++) {
            // Unlike the AMap SDK, which asks its web service, each distance is worked out
            // locally, so no network failure can occur.
            double d = Places.distance(query.origins.get(i), query.destination);
            items.add(new DistanceItem((float) d, (float) (d / RouteSearch.SPEED)));
        }
        return new DistanceResult(items);
    }
}
