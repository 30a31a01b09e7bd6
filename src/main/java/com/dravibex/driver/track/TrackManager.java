/*
 * Drives the tracking client through a lazily created singleton that holds the client, the current
 * terminal id, a gathering flag and an optional lifecycle listener. startTrackForName and
 * startTrackOrAddTrack look up a terminal by name and hand the result to callback chains. Those
 * chains create terminals or tracks as needed, then call startTrack with trackListener.
 * trackListener starts gathering once the service is up, keeps the flag and forwards each event.
 * Distance queries either resolve the terminal by name or take ids directly.
 */
package com.dravibex.driver.track;

import android.content.Context;

import com.amap.api.track.AMapTrackClient;
import com.amap.api.track.OnTrackLifecycleListener;
import com.amap.api.track.TrackParam;
import com.amap.api.track.query.model.AddTerminalRequest;
import com.amap.api.track.query.model.AddTrackRequest;
import com.amap.api.track.query.model.DistanceRequest;
import com.amap.api.track.query.model.OnTrackListener;
import com.amap.api.track.query.model.QueryTerminalRequest;
import com.amap.api.track.query.model.QueryTerminalResponse;
import com.dortanor.utils.util.LogUtils;

import org.joda.time.DateTime;

public class TrackManager {

    /**
     * Created on the first getInstance call; later calls return it and ignore their context.
     */
    private static TrackManager instance;

    AMapTrackClient client;
    /**
     * The caller's listener that trackListener forwards to. The start paths set it and stopTracing
     * clears it.
     */
    OnTrackLifecycleListener lifecycleListener;

    /**
     * Written by the callbacks of startTrackOrAddTrack and by CreateTerminalCallback.
     * startTrackForName's existing-terminal path leaves it untouched.
     */
    long terminalId;

    /**
     * Becomes true after a successful start-gather callback and false after any stop callback;
     * otherwise it changes only through setGathering.
     */
    private boolean gathering;

    public static TrackManager getInstance(Context context) {
        if (instance == null) {
            instance = new TrackManager(context);
        }
        return instance;
    }

    private TrackManager(Context context) {
        initClient(context);
    }

    private void initClient(Context context) {
        if (client == null) {
            client = new AMapTrackClient(context.getApplicationContext());
            client.setInterval(2, 10);
        }
    }

    public boolean isGathering() {
        return gathering;
    }

    public void queryTrackDistance(String name, long start, long end, int type, int direction, int longitude, TrackCallback callback) {
        LogUtils.e("查询猎鹰里程： " + name + "，" + new DateTime(start).toString("yyyy-MM-dd HH:mm:ss") + "," + new DateTime(end).toString("yyyy-MM-dd HH:mm:ss"));
        QueryTerminalRequest queryTerminalRequest = new QueryTerminalRequest(235378L, name);
        client.queryTerminal(queryTerminalRequest, new TrackCallback() {
            @Override
            public void onQueryTerminalCallback(QueryTerminalResponse response) {
                // A failed query, or a success with a tid of 0 or below, reaches the caller
                // through onQueryTerminalCallback rather than a distance result, so callers must
                // handle both callbacks.
                if (response.isSuccess()) {
                    long isTid = response.getTid();
                    if (isTid > 0) {
                        // The track id argument is -1 here, while queryDistanceById passes a
                        // specific track. Type, direction and longitude come straight from the
                        // caller.
                        DistanceRequest request = new DistanceRequest(235378L, isTid, start, end, -1, type,direction,longitude);
                        client.queryDistance(request, callback);
                    } else {
                        callback.onQueryTerminalCallback(response);
                    }
                } else {
                    callback.onQueryTerminalCallback(response);
                }

            }
        });
    }

    public void queryDefaultDistance(String name, long start, long end, TrackCallback callback) {
        // Convenience form that passes the fixed values 1, 1 and 200 as type, direction and
        // longitude.
        queryTrackDistance(name,start,end,1,1,200,callback);
    }

    public void queryDistanceById(long isTid, long trid, long start, long end, TrackCallback callback) {
        DistanceRequest request = new DistanceRequest(235378L, isTid, start, end, trid);
        client.queryDistance(request, callback);
    }

    public void setGathering(boolean gathering) {
        this.gathering = gathering;
    }

    public void startTrackForName(String name, TrackCallback queryCallback, TrackCallback createCallback, OnTrackLifecycleListener listener) {
        // The lifecycle listener is attached only inside the chained callbacks, just before
        // startTrack, so a failed lookup leaves the previous listener in place.
        QueryTerminalRequest queryRequest = new QueryTerminalRequest(235378L, name);
        QueryTerminalCallback queryTerminalCallback = new QueryTerminalCallback(this, listener, queryCallback, name, createCallback);
        client.queryTerminal(queryRequest, queryTerminalCallback);
    }

    final void createTerminal(long serviceId, String name, TrackCallback callback) {
        AddTerminalRequest request = new AddTerminalRequest(name, serviceId);
        client.addTerminal(request, callback);
    }

    final void addTrack(long serviceId, long terminalId, OnTrackListener listener) {
        AddTrackRequest addTrackRequest = new AddTrackRequest(serviceId, terminalId);
        client.addTrack(addTrackRequest, listener);
    }

    final TrackParam createTrackParam(long serviceId, long terminalId) {
        return new TrackParam(serviceId, terminalId);
    }

    /**
     * A single listener passed to every startTrack and startGather call. Each handler logs,
     * updates state and then forwards the event to lifecycleListener when one is set.
     */
    public OnTrackLifecycleListener trackListener = new TrackLifecycleAdapter() {
        @Override
        public void onBindServiceCallback(int status, String msg) {
            LogUtils.e("onBindServiceCallback, status: " + status + ", msg: " + msg);
            if (lifecycleListener != null) {
                lifecycleListener.onBindServiceCallback(status, msg);
            }
        }

        @Override
        public void onStartTrackCallback(int status, String msg) {
            if (status == 2005 || status == 2006) {
                // 成功启动
                LogUtils.e("启动服务成功");
                // Passing this routes gather callbacks back here, so the gathering flag is updated
                // before the caller hears them.
                startTraceGather(this);
            } else if (status == 2007) {
                LogUtils.e("服务已经启动");
                startTraceGather(this);
            } else {
                LogUtils.e("error onStartTrackCallback, status: " + status + ", msg: " + msg);
            }
            if (lifecycleListener != null) {
                lifecycleListener.onStartTrackCallback(status, msg);
            }
        }

        @Override
        public void onStartGatherCallback(int status, String msg) {
            // Both of these statuses set the flag; any other status leaves it as it was.
            if (status == 2010) {
                LogUtils.e("定位采集开启成功");
                setGathering(true);
            } else if (status == 2009) {
                LogUtils.e("定位采集已经开启");
                setGathering(true);
            } else {
                LogUtils.e("error onStartGatherCallback, status: " + status + ", msg: " + msg);
            }
            if (lifecycleListener != null) {
                lifecycleListener.onStartGatherCallback(status, msg);
            }
        }

        @Override
        public void onStopGatherCallback(int status, String msg) {
            // Cleared before the status check, so even an error stop marks gathering as off.
            setGathering(false);
            if (status == 2013) {
                LogUtils.e("定位采集停止成功");
            } else {
                LogUtils.e("error onStopGatherCallback, status: " + status + ", msg: " + msg);
            }
            if (lifecycleListener != null) {
                lifecycleListener.onStopGatherCallback(status, msg);
            }
        }

        @Override
        public void onStopTrackCallback(int status, String msg) {
            setGathering(false);
            if (status == 2014) {
                LogUtils.e("停止服务成功");
            } else {
                LogUtils.e("error onStopTrackCallback, status: " + status + ", msg: " + msg);
            }
            if (lifecycleListener != null) {
                lifecycleListener.onStopTrackCallback(status, msg);
            }
        }
    };

    public void setOnTrackLifecycleListener(OnTrackLifecycleListener listener) {
        lifecycleListener = listener;
    }

    public void startTraceGather(OnTrackLifecycleListener listener) {
        if (client != null) {
            client.startGather(listener);
        }
    }

    public void startTrackOrAddTrack(String name, long trid, TrackCallback queryCallback, TrackInfoCallback finalInfo, OnTrackLifecycleListener listener) {
        QueryTerminalRequest queryRequest = new QueryTerminalRequest(235378L, name);
        // Installed up front, unlike in startTrackForName, so it is in place whichever branch the
        // query callback takes.
        setOnTrackLifecycleListener(listener);
        // A trid of 0 or less makes the chain add a new track; a positive trid resumes that track.
        QueryOrAddTrackCallback queryOrAddTrackCallback = new QueryOrAddTrackCallback(this, trid, finalInfo, queryCallback, name);
        client.queryTerminal(queryRequest, queryOrAddTrackCallback);
    }

    public void stopTracing() {
        if (client != null && trackListener != null) {
            // Only gathering is stopped here; this method makes no stopTrack call.
            client.stopGather(trackListener);
        }
        // After this, events are still logged and still update the gathering flag, but they are
        // not forwarded until a listener is set again.
        lifecycleListener = null;
    }

    public interface TrackInfoCallback {
        /**
         * Called by the add-track callbacks with the service, terminal and new track ids, before
         * startTrack is requested.
         */
        void onTrackInfoReady(long serviceId, long terminalId, long trackId);
    }
}
