/*
 * Checks the order messages the driver's app sends to the passenger as IM commands, and which
 * screen performs the IM login. Each test seeds an accepted trip through Trips and moves it along,
 * either through the journey and settlement screens or straight through the repository. It then
 * reads back every command the in-process IM server recorded for the passenger. Each command is a
 * JSON object with an "order" part (orderId, status, amount) and a "driver" position.
 * Trips.newProcess runs before each test and TestBackend.closeScreens runs after it.
 */
package com.dravibex.driver.module.im.message;

import static com.dravibex.driver.TestBackend.await;
import static com.dravibex.driver.TestBackend.waitFor;
import static com.dravibex.driver.module.order.Trips.acceptedTrip;
import static com.dravibex.driver.module.order.Trips.advance;
import static com.dravibex.driver.module.order.Trips.driveToSettlement;
import static com.dravibex.driver.module.order.Trips.open;
import static com.dravibex.driver.module.order.Trips.openJourney;
import static com.dravibex.driver.module.order.Trips.openSettlement;
import static com.dravibex.driver.module.order.Trips.passengerPays;
import static com.dravibex.driver.module.order.Trips.repo;
import static com.dravibex.driver.module.order.Trips.trip;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.model.JMessageServer;

import com.dravibex.driver.BackendTest;
import com.dravibex.driver.TestBackend;
import com.dravibex.driver.data.entity.UnfinishedOrderItemBean;
import com.dravibex.driver.databinding.MapHomeBaseBinding;
import com.dravibex.driver.databinding.OrderSettlementBaseBinding;
import com.dravibex.driver.module.im.ChatActivity;
import com.dravibex.driver.module.order.OrderJourneyActivity;
import com.dravibex.driver.module.order.OrderSettlementActivity;
import com.dravibex.driver.module.order.Trips;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

import q.rorbin.badgeview.QBadgeView;

/** IM session and order messages: the driver's IM login, and what the passenger's app is told. */
@RunWith(RobolectricTestRunner.class)
public class OrderImJobsTest extends BackendTest {
    @Before
    public void newProcess() throws Exception {
        Trips.newProcess();
    }

    @After
    public void closeScreens() {
        TestBackend.closeScreens();
    }

    /** The transparent commands the passenger's app received from the driver, as JSON. */
    static List<JSONObject> received(String passenger, String appKey) throws Exception {
        List<JSONObject> out = new ArrayList<>();
        // Commands come back in the order the server recorded them, from driver00000000 to the
        // given passenger. Each string becomes one JSONObject, and one that is not valid JSON
        // fails the test.
        for (String c : JMessageServer.commands(passenger, appKey, "driver00000000", null)) out.add(new JSONObject(c));
        return out;
    }

    @Test
    public void theFirstImLoginRegistersAndThePassengerIsToldEachStatusTheFareAndWhere() throws Exception {
        JMessageServer.registerUser("user00000001", "imDJ202001", "passenger");
        UnfinishedOrderItemBean trip = acceptedTrip(20001L);
        OrderJourneyActivity journey = openJourney(trip);
        // No explicit IM login is made in this test, so opening the journey must sign the driver
        // in by itself.
        waitFor(() -> JMessageClient.getMyInfo() != null); // the journey signs the driver in to IM
        assertEquals("driver00000000", JMessageClient.getMyInfo().getUserName());
        // ivEnd on the journey screen starts the chat. Its intent must carry this trip's passenger
        // user name and key.
        TestBackend.<MapHomeBaseBinding>binding(journey).ivEnd.performClick();
        Intent chat = TestBackend.nextStarted();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("user00000001", chat.getStringExtra("PARAM_TARGET_APP_ID"));
        assertEquals("imDJ202001", chat.getStringExtra("PARAM_TARGET_APP_KEY"));

        passengerPays(openSettlement(driveToSettlement(journey, trip)));

        List<JSONObject> told = received("user00000001", "imDJ202001");
        List<Integer> statuses = new ArrayList<>();
        for (JSONObject c : told) {
            int status = c.getJSONObject("order").getInt("status");
            // Consecutive repeats collapse into one, so a status sent more than once counts once.
            // For example, 21, 21, 31, 41, 41 becomes 21, 31, 41.
            if (statuses.isEmpty() || statuses.get(statuses.size() - 1) != status) statuses.add(status);
            assertEquals("20001", c.getJSONObject("order").getString("orderId"));
        }
        // (11, the accepted order, went out at the start only if IM was signed in before the journey opened.)
        assertEquals(Arrays.asList(21, 31, 41, 51, 61), statuses.subList(statuses.indexOf(21), statuses.size()));
        // The last command is the payment one. Its amount must equal the trip's actual price, and
        // its driver position must equal the trip's end point.
        JSONObject paid = told.get(told.size() - 1);
        assertEquals(trip(20001L).getActuralPrice(), paid.getJSONObject("order").getDouble("amount"), 0.001);
        assertEquals(trip.getEndLatitude(), paid.getJSONObject("driver").getDouble("latitude"), 1e-6);
        assertEquals(trip.getEndLongitude(), paid.getJSONObject("driver").getDouble("longitude"), 1e-6);
    }

    @Test
    public void aPassengersMessageIsAnnouncedAndTheWaitTimerSendsItsOwnStatus() throws Exception {
        JMessageServer.registerUser("user00000003", "imDJ202003", "passenger");
        UnfinishedOrderItemBean trip = acceptedTrip(20003L);
        // The driver signs in to IM from the trip's chat, and comes back to the trip later.
        TestBackend.<MapHomeBaseBinding>binding(openJourney(trip)).ivEnd.performClick();
        waitFor(() -> JMessageClient.getMyInfo() != null);
        TestBackend.closeScreens();
        // After all screens are closed, the journey is opened again with IM already signed in. The
        // message below must still reach this second journey.
        MapHomeBaseBinding views = TestBackend.binding(openJourney(trip));

        JMessageServer.send("user00000003", "imDJ202003", "driver00000000", null, new TextContent("我在门口"));
        // The message is announced through text-to-speech. The null check is needed because no TTS
        // instance exists until something has been spoken.
        waitFor(() -> ShadowTextToSpeech.getLastTextToSpeechInstance() != null
                && "您有一条新消息".equals(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText()));
        assertEquals("您有一条新消息", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
        // The badge is found as the second child of ivEnd's parent, beside the chat button.
        assertEquals(-1, ((QBadgeView) ((ViewGroup) views.ivEnd.getParent()).getChildAt(1)).getBadgeNumber());

        // While the driver waits on the trip, the passenger is told so (81), and the trip again after.
        advance(views, "到达上车地点");
        advance(views, "乘客已上车");
        advance(views, "到达目的地");
        // cbSelect toggles the wait timer. The first click sends 81 and relabels the button, and
        // the second click sends the trip's status, 41, again.
        views.cbSelect.performClick();
        List<JSONObject> told = received("user00000003", "imDJ202003");
        assertEquals(81, told.get(told.size() - 1).getJSONObject("order").getInt("status"));
        assertEquals("停止等待计时", views.cbSelect.getText().toString());
        views.cbSelect.performClick();
        told = received("user00000003", "imDJ202003");
        assertEquals(41, told.get(told.size() - 1).getJSONObject("order").getInt("status"));
    }

    @Test
    public void aTripThatEndedBeforeTheAppRestartedIsSettledWithTheMemberWhoBookedIt() throws Exception {
        // This passenger's key has a different prefix, and received must be called with the same
        // pair.
        JMessageServer.registerUser("user00000011", "imCZ202012", "passenger");
        acceptedTrip(20012L);
        // The trip is moved to arrival through the repository alone, without the journey screen.
        // Each await blocks until its call completes.
        await(repo().pickUpPassengers(20012L));
        await(repo().arrivedStart(20012L));
        await(repo().goToEndLocation(20012L));
        await(repo().arrivedEnd(20012L));
        UnfinishedOrderItemBean ended = trip(20012L);
        assertEquals("13712345678", ended.getAutcalPassengerPhone()); // the member booked it for someone else

        // Settlement is opened directly with the bean read back from the repository.
        OrderSettlementActivity settlement = open(OrderSettlementActivity.class, new Intent().putExtra("PARM_UNFINISHED_ORDER_ITEM_BEAN", ended));
        OrderSettlementBaseBinding views = TestBackend.binding(settlement);
        // Opening the chat from settlement is what signs the driver in to IM here, before payment.
        views.ivChat.performClick();
        waitFor(() -> JMessageClient.getMyInfo() != null);
        // The amount typed by hand, 36.5, is what the final command carries, along with status 61.
        views.etAmount.setText("36.5");
        passengerPays(settlement);
        List<JSONObject> told = received("user00000011", "imCZ202012");
        assertEquals(61, told.get(told.size() - 1).getJSONObject("order").getInt("status"));
        assertEquals(36.5, told.get(told.size() - 1).getJSONObject("order").getDouble("amount"), 0.001);
    }
}
