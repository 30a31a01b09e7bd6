// Stand-in for AMap track SDK: receives the answers of AMapTrackClient's queries.
package com.amap.api.track.query.model;

public interface OnTrackListener {
    void onQueryTerminalCallback(QueryTerminalResponse response);

    void onCreateTerminalCallback(AddTerminalResponse response);

    void onDistanceCallback(DistanceResponse response);

    void onAddTrackCallback(AddTrackResponse response);
}
