// Stand-in for AMap track SDK (falcon): the track server kept in memory (terminals, tracks, points);
// gathering takes fixes from AMapLocationClient; mileage sums haversine legs. Answers arrive on the main thread.
package com.amap.api.track;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Places;
import com.amap.api.track.query.model.AddTerminalRequest;
import com.amap.api.track.query.model.AddTerminalResponse;
import com.amap.api.track.query.model.AddTrackRequest;
import com.amap.api.track.query.model.AddTrackResponse;
import com.amap.api.track.query.model.BaseResponse;
import com.amap.api.track.query.model.DistanceRequest;
import com.amap.api.track.query.model.DistanceResponse;
import com.amap.api.track.query.model.OnTrackListener;
import com.amap.api.track.query.model.QueryTerminalRequest;
import com.amap.api.track.query.model.QueryTerminalResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AMapTrackClient {
    private static final int PARAM_ERROR = 3001, TERMINAL_EXISTS = 20009, TRID_NON_EXIST = 20010,
            SERVICE_NON_EXIST = 20050, TERMINAL_NON_EXIST = 20051;

    private static final class Point {
        final long tid, trid, time;
        final double lat, lon;

        Point(long tid, long trid, long time, double lat, double lon) {
            this.tid = tid;
            this.trid = trid;
            this.time = time;
            this.lat = lat;
            this.lon = lon;
        }
    }

    // The "server": shared by every client of the process.
    private static final Object LOCK = new Object();
    private static final Map<String, Long> TERMINALS = new HashMap<>(); // sid/name -> tid
    private static final Map<Long, Long> TERMINAL_SID = new HashMap<>(); // tid -> sid
    private static final Map<Long, Long> TRACKS = new HashMap<>(); // trid -> tid
    private static final List<Point> POINTS = new ArrayList<>();
    private static long nextId = 100;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private int gatherInterval = 2;
    private boolean bound;
    private TrackParam active;
    private AMapLocationClient gatherer;

    public AMapTrackClient(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
    }

    public void setInterval(int gatherIntervalSeconds, int packIntervalSeconds) {
        // packIntervalSeconds is ignored, and gathered points enter the in-memory store at once,
        // so queryDistance sees each fix as soon as it is taken; AMap's client instead uploads
        // points in packs at that interval.
        gatherInterval = Math.max(1, gatherIntervalSeconds);
    }

    public void queryTerminal(QueryTerminalRequest request, OnTrackListener listener) {
        QueryTerminalResponse response;
        synchronized (LOCK) {
            // Any positive sid counts as an existing service here, so only zero or negative ids
            // get SERVICE_NON_EXIST; AMap's server also rejects positive service ids that were
            // never created.
            if (request.getSid() <= 0) {
                response = new QueryTerminalResponse(SERVICE_NON_EXIST, "service不存在", 0);
            } else {
                Long tid = TERMINALS.get(request.getSid() + "/" + request.getTerminal());
                response = new QueryTerminalResponse(BaseResponse.SUCCESS, "OK", tid == null ? 0 : tid);
            }
        }
        main.post(() -> listener.onQueryTerminalCallback(response));
    }

    public void addTerminal(AddTerminalRequest request, OnTrackListener listener) {
        AddTerminalResponse response;
        synchronized (LOCK) {
            String key = request.getSid() + "/" + request.getTerminal();
            if (request.getSid() <= 0) {
                response = new AddTerminalResponse(SERVICE_NON_EXIST, "service不存在", 0);
            } else if (request.getTerminal() == null || request.getTerminal().isEmpty()) {
                response = new AddTerminalResponse(PARAM_ERROR, "参数错误", 0);
            } else if (TERMINALS.containsKey(key)) {
                response = new AddTerminalResponse(TERMINAL_EXISTS, "terminal已存在", 0);
            } else {
                long tid = nextId++;
                TERMINALS.put(key, tid);
                TERMINAL_SID.put(tid, request.getSid());
                response = new AddTerminalResponse(BaseResponse.SUCCESS, "OK", tid);
            }
        }
        main.post(() -> listener.onCreateTerminalCallback(response));
    }

    public void addTrack(AddTrackRequest request, OnTrackListener listener) {
        AddTrackResponse response;
        synchronized (LOCK) {
            if (!terminalExists(request.getSid(), request.getTid())) {
                response = new AddTrackResponse(TERMINAL_NON_EXIST, "terminal不存在", 0);
            } else {
                long trid = nextId++;
                TRACKS.put(trid, request.getTid());
                response = new AddTrackResponse(BaseResponse.SUCCESS, "OK", trid);
            }
        }
        main.post(() -> listener.onAddTrackCallback(response));
    }

    public void queryDistance(DistanceRequest request, OnTrackListener listener) {
        DistanceResponse response;
        synchronized (LOCK) {
            long tid = request.getTid(), trid = request.getTrid();
            if (!terminalExists(request.getSid(), tid)) {
                response = new DistanceResponse(TERMINAL_NON_EXIST, "terminal不存在", 0);
            } else if (trid > 0 && !Long.valueOf(tid).equals(TRACKS.get(trid))) {
                response = new DistanceResponse(TRID_NON_EXIST, "trid不存在", 0);
            } else if (request.getStartTime() > request.getEndTime()) {
                response = new DistanceResponse(PARAM_ERROR, "参数错误", 0);
            } else {
                List<Point> points = new ArrayList<>();
                for (Point p : POINTS) {
                    if (p.tid == tid && (trid <= 0 || p.trid == trid)
                            && p.time >= request.getStartTime() && p.time <= request.getEndTime()) points.add(p);
                }
                points.sort((a, b) -> a.trid != b.trid ? Long.compare(a.trid, b.trid) : Long.compare(a.time, b.time));
                double sum = 0;
                for (int i = 1; i < points.size(); i++) {
                    Point a = points.get(i - 1), b = points.get(i);
                    if (a.trid == b.trid) sum += Places.distance(new LatLonPoint(a.lat, a.lon), new LatLonPoint(b.lat, b.lon));
                }
                response = new DistanceResponse(BaseResponse.SUCCESS, "OK", sum);
            }
        }
        main.post(() -> listener.onDistanceCallback(response));
    }

    public void startTrack(TrackParam param, OnTrackLifecycleListener listener) {
        boolean firstBind = !bound;
        bound = true;
        int status;
        String msg;
        synchronized (LOCK) {
            if (param == null || (param.trackId > 0 && !Long.valueOf(param.tid).equals(TRACKS.get(param.trackId)))) {
                status = 2018;
                msg = "Track非法";
            } else if (param.sid <= 0) {
                status = 2019;
                msg = "serviceid 非法";
            } else if (!terminalExists(param.sid, param.tid)) {
                status = 2020;
                msg = "terminal 非法";
            } else {
                // Already running: report so, but later points go to the newly given terminal/track.
                status = active == null ? 2005 : 2007;
                msg = active == null ? "轨迹同步 启动成功" : "轨迹同步 已经启动";
                active = param;
            }
        }
        main.post(() -> {
            if (firstBind) listener.onBindServiceCallback(2001, "寻迹服务绑定成功");
            listener.onStartTrackCallback(status, msg);
        });
    }

    public void startGather(OnTrackLifecycleListener listener) {
        int status;
        String msg;
        if (active == null) {
            status = 2008;
            msg = "轨迹同步 未启动";
        } else if (gatherer != null) {
            status = 2009;
            msg = "定位采集 已经启动";
        } else {
            gatherer = new AMapLocationClient(context);
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setInterval(gatherInterval * 1000L);
            gatherer.setLocationOption(option);
            gatherer.setLocationListener(fix -> {
                TrackParam p = active;
                if (fix.getErrorCode() != 0 || p == null) return;
                long time = fix.getTime() > 0 ? fix.getTime() : System.currentTimeMillis();
                synchronized (LOCK) {
                    POINTS.add(new Point(p.tid, p.trackId, time, fix.getLatitude(), fix.getLongitude()));
                }
            });
            gatherer.startLocation();
            status = 2010;
            msg = "定位采集 启动成功";
        }
        main.post(() -> listener.onStartGatherCallback(status, msg));
    }

    public void stopGather(OnTrackLifecycleListener listener) {
        int status;
        String msg;
        if (active == null) {
            status = 2011;
            msg = "轨迹同步 未启动";
        } else if (gatherer == null) {
            status = 2012;
            msg = "定位采集 未启动";
        } else {
            gatherer.stopLocation();
            gatherer = null;
            status = 2013;
            msg = "定位采集 停止成功";
        }
        main.post(() -> listener.onStopGatherCallback(status, msg));
    }

    private static boolean terminalExists(long sid, long tid) {
        return sid > 0 && Long.valueOf(sid).equals(TERMINAL_SID.get(tid));
    }
}
