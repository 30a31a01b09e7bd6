/*
 * Second step of startTrackForName when no terminal matched the name. On success it stores the new
 * terminal id and starts the service without a track id. On failure the caller's create callback
 * gets the response.
 */
package com.dravibex.driver.track;

import com.amap.api.track.TrackParam;
import com.amap.api.track.query.model.AddTerminalResponse;

class CreateTerminalCallback extends TrackCallback {

    final QueryTerminalCallback parent;

    CreateTerminalCallback(QueryTerminalCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onCreateTerminalCallback(AddTerminalResponse response) {
        if (response.isSuccess()) {
            // terminal 创建成功
            // 返回的tid为当前服务中的唯一的终端ID
            parent.trackManager.terminalId = response.getTid();
            TrackParam parameter = parent.trackManager.createTrackParam(235378L, parent.trackManager.terminalId);
            // Set before startTrack so the caller's listener receives the lifecycle events that
            // trackListener forwards.
            parent.trackManager.lifecycleListener = parent.listener;
            parent.trackManager.client.startTrack(parameter, parent.trackManager.trackListener);
        } else {
            // 鹰眼服务创建终端失败
            parent.createCallback.onCreateTerminalCallback(response);
        }
    }
}
