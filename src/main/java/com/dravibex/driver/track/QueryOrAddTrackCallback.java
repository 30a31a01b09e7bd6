/*
 * Entry callback for startTrackOrAddTrack, which decides from the terminal query how to reach a
 * running track. An existing terminal with a positive track id is started at once. An existing
 * terminal without one gets a new track through AddTrackCallback. An unknown terminal is created
 * through CreateTerminalThenTrackCallback, which then adds a track. The child callbacks read this
 * object's fields.
 */
package com.dravibex.driver.track;

import com.amap.api.track.TrackParam;
import com.amap.api.track.query.model.QueryTerminalResponse;

class QueryOrAddTrackCallback extends TrackCallback {

    final TrackManager trackManager;
    final long trackId;
    final TrackManager.TrackInfoCallback infoCallback;
    final TrackCallback queryCallback;
    final String name;

    QueryOrAddTrackCallback(TrackManager trackManager, long trackId, TrackManager.TrackInfoCallback infoCallback, TrackCallback queryCallback, String name) {
        this.trackManager = trackManager;
        this.trackId = trackId;
        this.infoCallback = infoCallback;
        this.queryCallback = queryCallback;
        this.name = name;
    }

    @Override
    public void onQueryTerminalCallback(QueryTerminalResponse response) {
        if (response.isSuccess()) {
            if (response.isTerminalExist()) {
                // 当前终端已经创建过，直接使用查询到的终端ID
                trackManager.terminalId = response.getTid();
                // Example: a trackId of 0 or -1 leads to adding a new track, while 1234 resumes
                // track 1234 on the found terminal.
                if (trackId <= 0) {
                    // 轨迹ID小于等于0，则添加轨迹
                    trackManager.addTrack(235378L, trackManager.terminalId, new AddTrackCallback(this));
                } else {
                    TrackParam parameter = new TrackParam(235378L, trackManager.terminalId);
                    parameter.setTrackId(trackId);
                    trackManager.client.startTrack(parameter, trackManager.trackListener);
                }
            } else {
                // 当前终端是新终端，还未创建过，进行terminal的创建
                trackManager.createTerminal(235378L, name, new CreateTerminalThenTrackCallback(this));
            }
        } else {
            // 请求失败
            queryCallback.onQueryTerminalCallback(response);
        }
    }
}
