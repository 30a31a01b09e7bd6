/*
 * Creates the missing terminal for startTrackOrAddTrack and, once its id is known, chains an
 * add-track request whose AddTrackAfterCreateCallback starts the service. A failed creation is
 * logged and forwarded to the caller's query callback.
 */
package com.dravibex.driver.track;

import com.amap.api.track.query.model.AddTerminalResponse;
import com.dortanor.utils.util.LogUtils;

class CreateTerminalThenTrackCallback extends TrackCallback {

    final QueryOrAddTrackCallback parent;

    CreateTerminalThenTrackCallback(QueryOrAddTrackCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onCreateTerminalCallback(AddTerminalResponse response) {
        if (response.isSuccess()) {
            // 成功创建
            // 返回的tid为当前服务中的唯一的终端ID，随后添加轨迹
            parent.trackManager.terminalId = response.getTid();
            // The new id is stored first because AddTrackAfterCreateCallback reads it back from
            // the manager.
            parent.trackManager.addTrack(235378L, parent.trackManager.terminalId, new AddTrackAfterCreateCallback(this));
        } else {
            // 鹰眼服务创建终端失败
            LogUtils.e("添加终端，" + response.getErrorMsg());
            parent.queryCallback.onCreateTerminalCallback(response);
        }
    }
}
