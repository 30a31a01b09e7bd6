/*
 * Drives push messages end to end. A driver is signed in so that both push ids reach the test
 * server, then JSON pushes are sent through GetuiServer or JPushServer, and the main looper is
 * idled so the receivers run. Each test reads the outcome two ways: the activities started, where
 * order offers open TakeOrderActivity with a PushBean extra, and the events posted on the default
 * EventBus, which Heard records. Both tests rely on signedInAtHome having waited out the app's
 * first 3 s. The uniquelyId of each push is what the tests expect repeats to be recognised by.
 */
package com.dravibex.driver.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import cn.jpush.android.api.JPushServer;

import com.dravibex.driver.BackendTest;
import com.dravibex.driver.TestBackend;
import com.dravibex.driver.app.AppApplication;
import com.dravibex.driver.data.entity.PushBean;
import com.dravibex.driver.databinding.HomeOrderBinding;
import com.dravibex.driver.model.marker.BooleanHolder;
import com.dravibex.driver.model.task.TaskInfo;
import com.dravibex.driver.module.guide.LaunchActivity;
import com.dravibex.driver.module.main.MainActivity;
import com.dravibex.driver.module.order.TakeOrderActivity;
import com.igexin.sdk.GetuiServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Pushes as JPush and Getui deliver them, through the receivers to PushManager2's routes. */
@RunWith(RobolectricTestRunner.class)
public class PushIntakeTest extends BackendTest {
    /**
     * The phone whose uploaded push ids are looked up on the test server; it has to match the
     * driver that signedInAtHome signs in.
     */
    private static final String PHONE = "13800000000";
    /** The events the app's screens subscribe to, as "name" or "TaskInfo<code>:<label>". */
    public static class Heard {
        /**
         * Events are added in arrival order, so the list assertion also checks the order in which
         * the app posts them.
         */
        final List<String> events = new ArrayList<>();

        @Subscribe
        public void on(Object event) {
            if (!(event instanceof BooleanHolder)) { // the home page's own answer to its reload
                // A TaskInfo is keyed by code and label so that several of them can be told apart;
                // every other event is keyed by its simple class name.
                events.add(event instanceof TaskInfo ? "TaskInfo" + ((TaskInfo) event).getCode() + ":" + ((TaskInfo) event).getLabel() : event.getClass().getSimpleName());
            }
        }
    }

    /** Starts as a launcher does, signs in and opens the home screen, which uploads both push ids. */
    static void signedInAtHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher intent starts LaunchActivity as tapping the app icon would, and setup()
        // takes it through create, start and resume.
        Robolectric.buildActivity(LaunchActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        TestBackend.open(MainActivity.class, TestBackend.signIn());
        // push() reads both ids from the server, so no push can be sent until both have been
        // uploaded.
        TestBackend.waitFor(() -> !server.pushId(PHONE, "gtPushId").isEmpty() && !server.pushId(PHONE, "jgPushId").isEmpty());
        // Drains the activities started during sign-in, so later nextStarted and
        // getNextStartedActivity calls see only those started by pushes.
        while (shadowOf(app).getNextStartedActivity() != null) {
        }
        while (System.currentTimeMillis() - AppApplication.getStartTime() < 3000) { // pushes of the app's first 3 s wait 8 s
            Thread.sleep(100);
        }
    }

    /** The server pushes to the id the app uploaded: through Getui if viaGetui, else JPush. */
    static void push(boolean viaGetui, long uniquelyId, int type, long orderId) {
        // Only uniquelyId, pushType and orderId vary. The content is "c" plus the uniquelyId and
        // shows up as the TaskInfo label; for example, uniquelyId 57006 gives c57006.
        String json = "{\"uniquelyId\":" + uniquelyId + ",\"pushType\":" + type + ",\"orderId\":" + orderId + ",\"timeOut\":15,\"isAppointment\":\"N\",\"content\":\"c" + uniquelyId + "\"}";
        if (viaGetui) {
            GetuiServer.pushTransmission(server.pushId(PHONE, "gtPushId"), json.getBytes());
        } else {
            JPushServer.sendMessage(server.pushId(PHONE, "jgPushId"), json, null);
        }
        // Runs the receiver work posted to the main thread before the caller checks for activities
        // or events.
        ShadowLooper.idleMainLooper();
    }

    static long offeredOrder(Intent offer) {
        // Fails unless the intent opens TakeOrderActivity; the order id comes from the PushBean
        // parcelled under PARM_PUSH_DATA.
        assertEquals(TakeOrderActivity.class.getName(), offer.getComponent().getClassName());
        return ((PushBean) offer.getParcelableExtra("PARM_PUSH_DATA")).getOrderId();
    }

    @Test
    public void eachPushTypeReachesItsScreenOrEventAndARepeatIsDropped() throws Exception {
        signedInAtHome();
        Heard heard = new Heard();
        EventBus.getDefault().register(heard);
        // Each push i goes by JPush when i is even and by Getui when i is odd, with uniquelyId
        // 57000+i and orderId 57900+i. Types 1 and 2 are expected to start offers for orders 57900
        // and 57901, and the other nine types each give one event, in order. For example, type 113
        // at i=6 gives TaskInfo1:c57006.
        int[] types = {1, 2, 17, 18, 19, 16, 113, 114, 115, 13, 14};
        for (int i = 0; i < types.length; i++) {
            push(i % 2 == 1, 57000 + i, types[i], 57900 + i);
        }
        assertEquals(57901, offeredOrder(TestBackend.nextStarted())); // the latest first
        assertEquals(57900, offeredOrder(TestBackend.nextStarted()));
        assertEquals(Arrays.asList("PushHolder", "PushRecord", "PushRecord", "NewSysMsgEvent", "TaskInfo1:c57006",
                "TaskInfo4:c57007", "TaskInfo5:c57008", "PushEnvelope", "PushRequest"), heard.events);

        // These are repeats: 57000 first came by JPush and now comes by Getui, while 57002 comes
        // by JPush both times. Either way the repeat is expected to be dropped.
        push(true, 57000, 1, 57900);
        push(false, 57002, 17, 57902);
        EventBus.getDefault().unregister(heard);
        // No third offer starts and the event count stays at the nine from before.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(9, heard.events.size());
    }

    @Test
    public void whileAnOfferIsShownOffersWaitAPushForAWaitingOrderDropsItAndLettingTheOfferGoBringsTheNext() throws Exception {
        signedInAtHome();
        // Order 57800 is offered and its screen opened. While it is shown, offer 57801 must wait,
        // the type-2 push naming 57801 removes it from the wait, and 57802 waits next.
        push(false, 57100, 1, 57800);
        TakeOrderActivity offer = TestBackend.open(TakeOrderActivity.class, TestBackend.nextStarted());
        push(false, 57101, 1, 57801);
        push(true, 57102, 2, 57801);
        push(false, 57103, 1, 57802);
        // Nothing starts while the offer screen is up.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        ((HomeOrderBinding) TestBackend.binding(offer)).btnIgnore.performClick();
        assertEquals(57802, offeredOrder(TestBackend.nextStarted()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
