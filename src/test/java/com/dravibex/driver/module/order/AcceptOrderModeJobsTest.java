/*
 * Robolectric tests of the listen-mode screen reached from the home screen's mode button, which
 * has one tab each for all orders, live orders and bookings. The helpers open the screen and wait
 * for it to load, switch tabs through the indicator's title views, drag the time wheels with
 * synthetic touches, and read back the mode the server holds, polling until it passes a check
 * wherever saving is asynchronous. Each test edits a tab, presses the save action and compares the
 * server's saved mode with what the screen showed. The confirmation phrase spoken through
 * text-to-speech marks a finished save.
 */
package com.dravibex.driver.module.order;

import static com.dravibex.driver.module.pickaddress.PickAddressJobsTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.driver.BackendTest;
import com.dravibex.driver.R;
import com.dravibex.driver.TestBackend;
import com.dravibex.driver.app.RepositoryProvider;
import com.dravibex.driver.data.entity.ListenModelBean;
import com.dravibex.driver.databinding.AbstractTimePickerBinding;
import com.dravibex.driver.databinding.AbstractWheelPickerBinding;
import com.dravibex.driver.databinding.BaseEndAddressBinding;
import com.dravibex.driver.databinding.OrderModeBaseBinding;
import com.dravibex.driver.databinding.SearchBaseBinding;
import com.dravibex.driver.module.main.MainActivity;
import com.dravibex.driver.module.order.frag.AcceptOrderModeAllFragment;
import com.dravibex.driver.module.order.frag.AcceptOrderModeAppointmentFragment;
import com.dravibex.driver.module.order.frag.AcceptOrderModeOptionalFragment;
import com.dravibex.driver.module.pickaddress.PickAddressActivity;
import com.dravibex.driver.widget.picker.wheelpicker.widget.WheelView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

/** The listen mode the home screen's mode button opens, its tabs and saving them. */
@RunWith(RobolectricTestRunner.class)
public class AcceptOrderModeJobsTest extends BackendTest {
    @After
    public void closeScreens() {
        TestBackend.closeScreens();
    }

    /** Signs in, taps the home screen's mode button and waits for the saved mode to load. */
    static AcceptOrderModeActivity modeScreen() throws Exception {
        TestBackend.locationOn();
        MainActivity home = TestBackend.openScreen(MainActivity.class, TestBackend.signIn());
        home.findViewById(R.id.tv_model).performClick();
        AcceptOrderModeActivity screen = TestBackend.openScreen(AcceptOrderModeActivity.class, OrderJobs.started(AcceptOrderModeActivity.class, 1));
        // The all tab's root stays hidden until the saved mode has arrived, so its becoming
        // visible is the signal that the screen has loaded.
        TestBackend.waitFor(() -> ((AbstractWheelPickerBinding) tab(screen, AcceptOrderModeAllFragment.class)).rootLayout.getVisibility() == View.VISIBLE);
        return screen;
    }

    /** Drags a wheel by some items (positive: towards later items) and lets go, as a finger does. */
    static void drag(WheelView wheel, int items) {
        // One wheel item is taken as 2.2 times an 18sp text size, cut to whole pixels: at density
        // 1 that is 18 × 2.2 = 39.6, so 39 pixels per item.
        float step = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, wheel.getResources().getDisplayMetrics()) * 2.2f);
        long t = SystemClock.uptimeMillis();
        // The finger moves up by items × step to scroll towards later items, so a negative count
        // moves it down.
        float y = 300, to = y - items * step;
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 10, to, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_MOVE, 10, to, 0)); // held still, no fling
        // The finger is lifted where the last move left it, so the release adds no further
        // movement.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1200, MotionEvent.ACTION_UP, 10, to, 0));
    }

    static ListenModelBean saved() throws Exception {
        return TestBackend.await(RepositoryProvider.provideRepository().getListenModel()).getData();
    }

    static String spoken() {
        // The last text spoken by the most recently created TextToSpeech instance.
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText();
    }

    static void showTab(AcceptOrderModeActivity screen, int page) {
        OrderModeBaseBinding views = TestBackend.binding(screen);
        ((CommonNavigator) views.indicator.getNavigator()).getTitleContainer().getChildAt(page).performClick();
        assertEquals(page, views.viewPager.getCurrentItem());
    }

    @Test
    public void theAllOrdersModeIsSavedWithAPickedListenAddress() throws Exception {
        AcceptOrderModeActivity screen = modeScreen();
        showTab(screen, 0); // 全部
        AbstractWheelPickerBinding all = tab(screen, AcceptOrderModeAllFragment.class);
        // Tapping the title opens the address picker, and the picked place comes back into this
        // same title view.
        all.tvTitle.performClick();
        PickAddressActivity picker = TestBackend.openScreen(PickAddressActivity.class, OrderJobs.started(PickAddressActivity.class, 1));
        SearchBaseBinding search = TestBackend.binding(picker);
        search.etSearch.setText("广州塔");
        RecyclerView places = search.recyclerView;
        TestBackend.waitFor(() -> places.getChildCount() > 0);
        // The first result is taken, and it must be the searched place for the next assertion to
        // hold.
        places.getChildAt(0).performClick();
        assertTrue(picker.isFinishing());
        String address = all.tvTitle.getText().toString();
        assertEquals("广州塔", address);

        ((OrderModeBaseBinding) TestBackend.binding(screen)).actionText.performClick();
        // A save is confirmed by speech, so the test waits for the phrase before reading the
        // server.
        TestBackend.waitFor(() -> "完成设置".equals(spoken()));
        assertEquals("完成设置", spoken());
        ListenModelBean mode = saved();
        // Type 1 is the all-orders mode, saved together with the picked address.
        assertEquals(1, mode.getListenModelType());
        assertEquals(address, mode.getListenAddress());
    }

    /** The listen mode the server holds once it passes the check. */
    static ListenModelBean saved(Predicate<ListenModelBean> check) throws Exception {
        // Polls the server's saved mode until the check passes, because the save may still be in
        // flight after the tap returns.
        return OrderJobs.poll(AcceptOrderModeJobsTest::saved, check);
    }

    static String window(ListenModelBean mode) {
        // Formats both ends of the booking window as hours and minutes, such as 08:00-18:00, using
        // the JVM's default time zone.
        return new DateTime(mode.getAdvanceStartTime()).toString("HH:mm") + "-" + new DateTime(mode.getAdvanceEndTime()).toString("HH:mm");
    }

    @Test
    public void aBookingWindowIsSavedAsTheWheelsShowItAndLiveOrdersNeedNoAddress() throws Exception {
        AcceptOrderModeActivity screen = modeScreen();
        OrderModeBaseBinding views = TestBackend.binding(screen);
        showTab(screen, 2); // 预约
        views.actionText.performClick(); // the wheels as they open
        // Saving before any drag keeps the wheels' opening values, the day from 00:00 to 23:55,
        // and type 3 identifies the booking mode.
        assertEquals("00:00-23:55", window(saved(m -> m.getListenModelType() == 3)));

        AbstractTimePickerBinding window = tab(screen, AcceptOrderModeAppointmentFragment.class);
        drag(window.wheelviewHour, 8); // start 08:00; the end wheels follow it
        // Moving the end hour to before the start is refused with a toast saying the end cannot be
        // earlier than the start.
        drag(window.wheelviewHour2, -1);
        assertEquals("结束时间不能小于开始时间", ShadowToast.getTextOfLatestToast());
        drag(window.wheelviewHour2, 10); // back from 08 (not from 23) to end at 18:00
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the save button takes one tap a second
        views.actionText.performClick();
        // The check requires a set end time and exactly this window, so the earlier full-day save
        // is not mistaken for this one.
        assertEquals("08:00-18:00", window(saved(m -> m.getAdvanceEndTime() != 0 && window(m).equals("08:00-18:00"))));

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        showTab(screen, 1); // 实时, its destination cleared
        ((BaseEndAddressBinding) tab(screen, AcceptOrderModeOptionalFragment.class)).ivDelete.performClick();
        // The live-orders mode is saved as type 2, and with its destination deleted the saved
        // address is empty.
        views.actionText.performClick();
        ListenModelBean live = saved(m -> m.getListenModelType() == 2);
        assertEquals(2, live.getListenModelType());
        assertEquals("", live.getListenAddress());
    }
}
