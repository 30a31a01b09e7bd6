/*
 * Implements all four OnTrackListener callbacks, for terminal query, terminal creation, distance
 * and track addition, as empty methods. A subclass overrides just the ones it needs, and an answer
 * with no override is dropped.
 */
package com.dravibex.driver.track;

import com.amap.api.track.query.model.AddTerminalResponse;
import com.amap.api.track.query.model.AddTrackResponse;
import com.amap.api.track.query.model.DistanceResponse;
import com.amap.api.track.query.model.OnTrackListener;
import com.amap.api.track.query.model.QueryTerminalResponse;

/**
 * Gives every OnTrackListener method an empty body so callbacks override only the answers they
 * wait for.
 */
public class TrackCallback implements OnTrackListener {
    @Override
    public void onQueryTerminalCallback(QueryTerminalResponse response) {

    }

    @Override
    public void onCreateTerminalCallback(AddTerminalResponse response) {

    }

    @Override
    public void onDistanceCallback(DistanceResponse response) {

    }

    @Override
    public void onAddTrackCallback(AddTrackResponse response) {

    }
}
