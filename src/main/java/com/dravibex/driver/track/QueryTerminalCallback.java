/*
 * Entry callback for startTrackForName, which starts the service on a terminal without naming a
 * track. A found terminal with a positive id is started directly, and a missing one is created
 * through CreateTerminalCallback. A failed query, or a found terminal whose id is 0 or below, is
 * returned to the caller's query callback. The listener is installed on the manager only right
 * before startTrack.
 */
package com.dravibex.driver.track;

import com.amap.api.track.OnTrackLifecycleListener;
import com.amap.api.track.TrackParam;
import com.amap.api.track.query.model.AddTerminalRequest;
import com.amap.api.track.query.model.QueryTerminalResponse;

class QueryTerminalCallback extends TrackCallback {

    final TrackManager trackManager;
    final OnTrackLifecycleListener listener;
    final TrackCallback queryCallback;
    final String name;
    final TrackCallback createCallback;

    QueryTerminalCallback(TrackManager trackManager, OnTrackLifecycleListener listener, TrackCallback queryCallback, String name, TrackCallback createCallback) {
        this.trackManager = trackManager;
        this.listener = listener;
        this.queryCallback = queryCallback;
        this.name = name;
        this.createCallback = createCallback;
    }

    @Override
    public void onQueryTerminalCallback(QueryTerminalResponse response) {
        if (response.isSuccess()) {
            if (response.isTerminalExist()) {
                // 当前终端已经创建过，直接使用查询到的terminal id
                long tmId = response.getTid();
                if (tmId > 0) {
                    TrackParam parameter = trackManager.createTrackParam(235378L, tmId);
                    trackManager.lifecycleListener = listener;
                    trackManager.client.startTrack(parameter, trackManager.trackListener);
                } else {
                    queryCallback.onQueryTerminalCallback(response);
                }
            } else {
                // 当前终端是新终端，还未创建过，进行terminal的创建
                trackManager.client.addTerminal(new AddTerminalRequest(name, 235378L), new CreateTerminalCallback(this));
            }
        } else {
            queryCallback.onQueryTerminalCallback(response);
        }
    }
}
