// Stand-in for AMap track SDK: mileage of a terminal between two times (ms), of one track or of all
// (trid <= 0); denoise/recoup/gap settings are accepted and ignored.
package com.amap.api.track.query.model;

public class DistanceRequest {
    private final long sid, tid, startTime, endTime, trid;

    public DistanceRequest(long sid, long tid, long startTime, long endTime, long trid) {
        this.sid = sid;
        this.tid = tid;
        this.startTime = startTime;
        this.endTime = endTime;
        this.trid = trid;
    }

    public DistanceRequest(long sid, long tid, long startTime, long endTime, long trid, int correction, int recoup, int gap) {
        this(sid, tid, startTime, endTime, trid);
    }

    public long getSid() {
        return sid;
    }

    public long getTid() {
        return tid;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getTrid() {
        return trid;
    }
}
