/*
 * Implements every lifecycle callback as a no-op, so subclasses such as TrackManager's
 * trackListener override only the events they need.
 */
package com.dravibex.driver.track;

import com.amap.api.track.OnTrackLifecycleListener;

public class TrackLifecycleAdapter implements OnTrackLifecycleListener {
    @Override
    public void onBindServiceCallback(int xiaoNengStatusCodes, String s) {

    }

    @Override
    public void onStartGatherCallback(int i, String s) {

    }

    @Override
    public void onStartTrackCallback(int i, String s) {

    }

    @Override
    public void onStopGatherCallback(int i, String s) {

    }

    @Override
    public void onStopTrackCallback(int i, String s) {

    }
}
