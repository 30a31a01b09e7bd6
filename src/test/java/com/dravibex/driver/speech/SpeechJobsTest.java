/*
 * Checks the prompts spoken during a whole trip and on the dispatch screen, and the
 * SpeechController queue rules, by reading the text list of the last TextToSpeech instance
 * created. Trips.newProcess runs before every test and TestBackend.closeScreens runs after it.
 * Prompts take time to finish, so the assertions that depend on queued speech first call waitFor
 * on the list size.
 */
package com.dravibex.driver.speech;

import static com.dravibex.driver.TestBackend.waitFor;
import static com.dravibex.driver.module.order.Trips.acceptedTrip;
import static com.dravibex.driver.module.order.Trips.driveToSettlement;
import static com.dravibex.driver.module.order.Trips.open;
import static com.dravibex.driver.module.order.Trips.openJourney;
import static com.dravibex.driver.module.order.Trips.openSettlement;
import static com.dravibex.driver.module.order.Trips.passengerPays;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dravibex.driver.BackendTest;
import com.dravibex.driver.R;
import com.dravibex.driver.TestBackend;
import com.dravibex.driver.data.entity.IndexPageDriverDispatchBean;
import com.dravibex.driver.data.entity.UnfinishedOrderItemBean;
import com.dravibex.driver.module.driver.dispatch.DriverDispatchActivity;
import com.dravibex.driver.module.order.Trips;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

/** Speech: what the journey, order and dispatch screens say, through the speech engine. */
@RunWith(RobolectricTestRunner.class)
public class SpeechJobsTest extends BackendTest {
    @Before
    public void newProcess() throws Exception {
        Trips.newProcess();
    }

    @After
    public void closeScreens() {
        TestBackend.closeScreens();
    }

    static List<String> spoken() {
        // Only the most recently created engine is read, so if a new TextToSpeech were made
        // mid-test, earlier prompts would no longer appear in this list.
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getSpokenTextList();
    }

    @Test
    public void theTripsPromptsAndTheDispatchGuidanceAreSpokenInTurn() throws Exception {
        // Accepted trip 20001 is driven through journey and settlement until the passenger pays;
        // each step is expected to say exactly one prompt, in this order.
        UnfinishedOrderItemBean trip = acceptedTrip(20001L);
        passengerPays(openSettlement(driveToSettlement(openJourney(trip), trip)));
        assertEquals(Arrays.asList("开始前往锦城广场接乘客", "已到达乘客上车地点", "乘客已上车，请安全驾驶",
                "已到达目的地，请确认行程费用并向乘客发起收款", "行程已结束，您可以继续接单了"), spoken());

        // The dispatch screen's guidance joins the queue; switching it off and on is said at once,
        // and guidance that comes while that is being said is dropped.
        IndexPageDriverDispatchBean dispatch = new IndexPageDriverDispatchBean();
        dispatch.setDriverDispatchId("9001");
        dispatch.setEndAddress("城南高铁站");
        dispatch.setEndLat(30.6024);
        dispatch.setEndLon(104.0668);
        DriverDispatchActivity screen = open(DriverDispatchActivity.class, new Intent().putExtra("PARM_INDEXPAGEDRIVERDISPATCH_BEAN", dispatch));
        // The trip left five prompts, so the sixth is the dispatch screen's guidance.
        waitFor(() -> spoken().size() == 6);
        screen.findViewById(R.id.iv_navi).performClick();
        // Two clicks turn navigation off and then on again, and each change is said at once.
        screen.findViewById(R.id.iv_navi).performClick();
        // The condition never holds; the call is used only to let the wait pass, so any late
        // prompt would show up in the list.
        waitFor(() -> false);
        // From index 5, after the trip's five prompts, come the guidance and the two toggles and
        // nothing else, so guidance cut across by a toggle is not said later.
        assertEquals(Arrays.asList("开始导航", "已为您关闭导航", "已为您开启导航"), spoken().subList(5, spoken().size()));
    }

    @Test
    public void theQueueWaitsForEachPromptAndIsDroppedWhileSuppressedOrInterrupted() throws Exception {
        SpeechController speech = SpeechController.getInstance();
        speech.enqueue("前方路口右转");
        speech.enqueue("前方200米掉头");
        // enqueue speaks the first prompt at once and holds the second until the first is done, so
        // right after the two calls only one is in the list.
        assertEquals(Arrays.asList("前方路口右转"), spoken());
        waitFor(() -> spoken().size() == 2);
        assertEquals(Arrays.asList("前方路口右转", "前方200米掉头"), spoken());

        // A prompt said at once interrupts the queue; what is queued meanwhile is dropped, and its
        // callback comes when it is done.
        AtomicBoolean done = new AtomicBoolean();
        // speak bypasses the queue, and the enqueue that follows while speak is still talking is
        // expected to be lost.
        speech.speak("您有一条新消息", () -> done.set(true));
        speech.enqueue("前方路口左转");
        waitFor(done::get);
        assertTrue(done.get());
        speech.enqueue("已偏航，正在重新规划路线");
        waitFor(() -> spoken().size() == 4);
        // Index 2 is the message and index 3 the reroute; the left turn queued during speak never
        // appears.
        assertEquals(Arrays.asList("您有一条新消息", "已偏航，正在重新规划路线"), spoken().subList(2, 4));

        // Suppressed, the queue is emptied and new prompts are not kept.
        speech.setSuppressed(true);
        speech.enqueue("前方路口右转");
        // Turning suppression off again does not bring back the prompt sent while it was on.
        speech.setSuppressed(false);
        waitFor(() -> false);
        assertEquals(4, spoken().size());
    }
}
