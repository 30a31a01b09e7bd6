/*
 * Adds a track for a terminal that already existed. On success it reports the new track id and
 * starts the service with it. In both outcomes it forwards the response to the caller's query
 * callback.
 */
package com.dravibex.driver.track;

import com.amap.api.track.TrackParam;
import com.amap.api.track.query.model.AddTrackResponse;
import com.dortanor.utils.util.LogUtils;

class AddTrackCallback extends TrackCallback {

    final QueryOrAddTrackCallback parent;

    AddTrackCallback(QueryOrAddTrackCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onAddTrackCallback(AddTrackResponse response) {
        if (response.isSuccess()) {
            // 成功创建，回调新的轨迹ID后启动轨迹服务
            long trid = response.getTrid();
            parent.infoCallback.onTrackInfoReady(235378L, parent.trackManager.terminalId, trid);
            TrackParam parameter = new TrackParam(235378L, parent.trackManager.terminalId);
            parameter.setTrackId(trid);
            parent.trackManager.client.startTrack(parameter, parent.trackManager.trackListener);
        } else {
            LogUtils.e("添加轨迹，" + response.getErrorMsg());
        }
        // This call sits outside the if, so the caller sees successes as well as failures.
        parent.queryCallback.onAddTrackCallback(response);
    }
}
