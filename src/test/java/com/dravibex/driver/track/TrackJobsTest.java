/*
 * Runs TrackManager against the track service from a first start to a second start under the same
 * name. The flow creates or finds the terminal, starts the track and gathering, feeds location
 * fixes, queries the distance driven, and stops. Start callbacks arrive as status codes that
 * Events records. Progress is followed by polling isGathering, since starting and stopping
 * complete asynchronously. Positions come from Trips.locate, with main-looper time given after
 * each fix.
 */
package com.dravibex.driver.track;

import static com.dravibex.driver.TestBackend.waitFor;
import static com.dravibex.driver.module.order.Trips.locate;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.amap.api.track.query.model.DistanceResponse;
import com.amap.api.track.query.model.QueryTerminalResponse;
import com.dravibex.driver.module.order.Trips;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Track service: the driver's terminal, its track and gathered points, the distance, the stop. */
@RunWith(RobolectricTestRunner.class)
public class TrackJobsTest {
    @Before
    public void newProcess() throws Exception {
        Trips.newProcess();
    }

    /**
     * Records only the start-track and start-gather statuses, in the order they are called back.
     */
    static class Events extends TrackLifecycleAdapter {
        final List<String> seen = new ArrayList<>();

        @Override
        public void onStartTrackCallback(int status, String msg) {
            seen.add("track " + status);
        }

        @Override
        public void onStartGatherCallback(int status, String msg) {
            seen.add("gather " + status);
        }
    }

    @Test
    public void aTerminalIsCreatedOrFoundItsTrackGathersPointsAndTheDistanceIsQueried() throws Exception {
        locate(30.65, 104.0648);
        TrackManager track = TrackManager.getInstance(RuntimeEnvironment.getApplication());
        // The nanoTime suffix makes the name new on every run, so this first start has to create
        // the terminal.
        String driver = "driver" + System.nanoTime();
        Events created = new Events();
        track.startTrackForName(driver, new TrackCallback(), new TrackCallback(), created);
        waitFor(track::isGathering);
        // Track status is 2005 on this first start, against 2007 on the repeat below; gather
        // status is 2010 both times.
        assertEquals(Arrays.asList("track 2005", "gather 2010"), created.seen);

        // start is taken after the first fix at 30.65, so that point's leg is not part of the
        // distance.
        long start = System.currentTimeMillis();
        for (int i = 0; i < 3; i++) {
            // There are three fixes 0.01° of latitude apart, starting at 30.6586, each followed by
            // 3 s of looper time. Two steps of 0.01° come to about 2 × 1111.95 m, which is the
            // expected distance within 1 m.
            locate(30.6586 + 0.01 * i, 104.0648);
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        }
        AtomicReference<DistanceResponse> distance = new AtomicReference<>();
        track.queryDefaultDistance(driver, start, System.currentTimeMillis(), new TrackCallback() {
            @Override
            public void onDistanceCallback(DistanceResponse response) {
                distance.set(response);
            }
        });
        waitFor(() -> distance.get() != null);
        assertEquals(2 * 1111.95, distance.get().getDistance(), 1);

        track.stopTracing();
        // isGathering is polled because the stop does not take effect immediately.
        waitFor(() -> !track.isGathering());
        assertFalse(track.isGathering());

        // The same driver again: the terminal is found, and the track service is already running.
        Events found = new Events();
        track.startTrackForName(driver, new TrackCallback(), new TrackCallback(), found);
        waitFor(track::isGathering);
        assertEquals(Arrays.asList("track 2007", "gather 2010"), found.seen);

        // A driver with no terminal has no distance: the lookup's answer comes back instead.
        AtomicReference<QueryTerminalResponse> none = new AtomicReference<>();
        // A name that was never started has no terminal, so the answer arrives through
        // onQueryTerminalCallback with tid 0.
        track.queryDefaultDistance("nobody" + System.nanoTime(), start, System.currentTimeMillis(), new TrackCallback() {
            @Override
            public void onQueryTerminalCallback(QueryTerminalResponse response) {
                none.set(response);
            }
        });
        waitFor(() -> none.get() != null);
        assertEquals(0, none.get().getTid());
    }
}
