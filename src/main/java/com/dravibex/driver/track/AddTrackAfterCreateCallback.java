/*
 * Final step of the create-terminal branch started by QueryOrAddTrackCallback. Once a track is
 * added for the newly created terminal, it reports the ids and starts the track service with that
 * track. If adding fails, the response goes to the caller's query callback instead.
 */
package com.dravibex.driver.track;

import com.amap.api.track.TrackParam;
import com.amap.api.track.query.model.AddTrackResponse;
import com.dortanor.utils.util.LogUtils;

class AddTrackAfterCreateCallback extends TrackCallback {

    /**
     * Reached through parent.parent to get the originating QueryOrAddTrackCallback's manager and
     * callbacks.
     */
    final CreateTerminalThenTrackCallback parent;

    AddTrackAfterCreateCallback(CreateTerminalThenTrackCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onAddTrackCallback(AddTrackResponse response) {
        if (response.isSuccess()) {
            // 成功创建，回调新的轨迹ID后启动轨迹服务
            long trid = response.getTrid();
            parent.parent.infoCallback.onTrackInfoReady(235378L, parent.parent.trackManager.terminalId, trid);
            TrackParam parameter = new TrackParam(235378L, parent.parent.trackManager.terminalId);
            parameter.setTrackId(trid);
            parent.parent.trackManager.client.startTrack(parameter, parent.parent.trackManager.trackListener);
        } else {
            // 鹰眼服务创建轨迹失败
            LogUtils.e("添加轨迹，" + response.getErrorMsg());
            parent.parent.queryCallback.onAddTrackCallback(response);
        }
    }
}
