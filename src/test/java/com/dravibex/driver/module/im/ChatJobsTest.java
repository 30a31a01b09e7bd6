/*
 * Drives the driver's chat screen end to end against the test backend and the in-process IM
 * server. imLogin signs the seeded driver in, registers the test passengers and logs in to IM.
 * openChat then launches ChatActivity with one passenger's IM user name and key. The helpers read
 * the message list back as one string (rows), type and send text (send), and open entries of the
 * keyboard's "more" panel (more). The request that more returns is answered with receiveResult, as
 * the system would answer it. imLogin runs first in every test, including the one that logs out
 * again.
 */
package com.dravibex.driver.module.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.dravibex.driver.BackendTest;
import com.dravibex.driver.R;
import com.dravibex.driver.TestBackend;
import com.dravibex.driver.common.im.widget.keyboard.XhsEmoticonsKeyBoard;
import com.dravibex.driver.common.im.widget.keyboard.funview.more.SimpleAppsGridView;
import com.dravibex.driver.common.im.widget.keyboard.funview.phrase.SimpleAppsListView;
import com.dravibex.driver.media.imageutil.ImSessionManager;
import com.dravibex.driver.module.im.map.MapPickerActivity;
import com.dravibex.driver.module.pickaddress.PickAddressJobsTest;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.model.JMessageServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

/** Chat with the passenger (after the IM login its callers make) and the map picker it opens. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest extends BackendTest {
    /**
     * Each passenger is addressed by user name and app key together. DRIVER is the user name the
     * driver's IM login ends up as, so it is the receiver of messages that JMessageServer sends as
     * the passenger.
     */
    static final String PASSENGER = "user00000004", IM_KEY = "imDJ202004", DRIVER = "driver00000000";
    static final String PASSENGER3 = "user00000003", IM_KEY3 = "imDJ202003";
    /** Signs the seeded driver in and logs in to IM as the order screens do before they open the chat. */
    static void imLogin() throws Exception {
        TestBackend.signIn();
        // Location and storage permissions are granted before any screen opens, so the map picker
        // and the album see them as already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Both passengers are registered before the driver logs in, so chats with either of them
        // have an account on the server.
        JMessageServer.registerUser(PASSENGER, IM_KEY, "passenger-pw");
        JMessageServer.registerUser(PASSENGER3, IM_KEY3, "passenger-pw");
        // -1 means the callback has not run yet. The callback stores the result code, waitFor
        // polls until it is non-negative, and then 0 is required.
        AtomicInteger login = new AtomicInteger(-1);
        ImSessionManager.getInstance().login("13800000000", (code, msg) -> login.set(code));
        TestBackend.waitFor(() -> login.get() >= 0);
        assertEquals(0, login.get());
    }

    /** The chat with an order's passenger, as the order screens open it. */
    static ChatActivity openChat(String passenger, String imKey) {
        Bundle parm = new Bundle();
        parm.putString("PARAM_TARGET_APP_ID", passenger);
        parm.putString("PARAM_TARGET_APP_KEY", imKey);
        parm.putString("PARAM_USERPORTRAIT", "");
        return TestBackend.open(ChatActivity.class, new Intent().putExtras(parm));
    }

    /**
     * Searches depth first and returns the root itself or the first descendant, in child order,
     * that is an instance of type, or null when there is none. For a view that is not a ViewGroup
     * the loop never runs.
     */
    static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) return type.cast(root);
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            V v = find(((ViewGroup) root).getChildAt(i), type);
            if (v != null) return v;
        }
        return null;
    }

    /** Each row as its text, "<" for the passenger's and ">" plus the read state for the driver's. */
    static String rows(ChatActivity chat) {
        // Rows are built fresh through getView with no convertView, so the string reflects the
        // adapter's current data rather than what is laid out. Header rows are skipped. For
        // example, one passenger message "a" and one unread driver reply "b" give "a<|b>未读|".
        ListView list = chat.findViewById(R.id.dropDownListView);
        StringBuilder b = new StringBuilder();
        for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            // A visible avatar marks the passenger's side. The ternary is evaluated before append,
            // so a passenger row gets "<" alone and a driver row gets ">" followed by its receipt
            // text.
            b.append(((TextView) row.findViewById(R.id.tv_msg)).getText()).append(row.findViewById(R.id.iv_avatar).getVisibility() == View.VISIBLE
                    ? "<" : ">" + ((TextView) row.findViewById(R.id.tv_receipt)).getText()).append("|");
        }
        return b.toString();
    }

    /**
     * Sets the input field and clicks send, the same path a typed message takes. The first test
     * then checks that the field has been cleared.
     */
    static void send(XhsEmoticonsKeyBoard keys, String text) {
        keys.getEtChat().setText(text);
        keys.getBtnSend().performClick();
    }

    /** Taps an entry of the keyboard's "more" panel (1 album, 2 camera, 3 location); returns what it opened. */
    static IntentForResult more(ChatActivity chat, int position) {
        // The multimedia button opens the panel first, so the grid exists to be found. Positions
        // are zero-based: the tests use 0 for the album and 2 for the location. The position is
        // passed as both position and id.
        chat.findViewById(R.id.btn_multimedia).performClick();
        find(chat.findViewById(R.id.xhsEmoticonsKeyBoard), SimpleAppsGridView.class).performItemClick(null, position, position);
        return shadowOf(chat).getNextStartedActivityForResult();
    }

    @Test
    public void textsQuickPhrasesAndAPhotoGoToThePassengerAndTheRepliesShow() throws Exception {
        imLogin();
        // This message arrives before ChatActivity exists, so the first assertion shows that the
        // chat lists it when it opens.
        JMessageServer.send(PASSENGER, IM_KEY, DRIVER, null, new TextContent("师傅到哪了？")); // before the chat opens
        ChatActivity chat = openChat(PASSENGER, IM_KEY);
        XhsEmoticonsKeyBoard keys = chat.findViewById(R.id.xhsEmoticonsKeyBoard);
        TestBackend.waitFor(() -> rows(chat).length() > 0);
        assertEquals("师傅到哪了？<|", rows(chat));

        // An empty text must add no row. The final list holds only the two typed messages after
        // the greeting.
        send(keys, "");
        send(keys, "您好，我已到达上车点");
        send(keys, "车停在南门");
        assertEquals("", keys.getEtChat().getText().toString());
        JMessageServer.send(PASSENGER, IM_KEY, DRIVER, null, new TextContent("马上下来"));
        chat.findViewById(R.id.btn_phrase).performClick();
        // btn_phrase shows the quick-phrase list, and tapping entry 3 sends that phrase at once.
        // It appears as the last row, after the passenger's reply.
        find(keys, SimpleAppsListView.class).performItemClick(null, 3, 3);
        TestBackend.waitFor(() -> rows(chat).endsWith("好的>未读|"));
        assertEquals("师傅到哪了？<|您好，我已到达上车点>未读|车停在南门>未读|马上下来<|好的>未读|", rows(chat));

        // The passenger's read receipt turns every driver row from 未读 to 已读. Passenger rows carry
        // no receipt.
        JMessageServer.read(PASSENGER, IM_KEY, DRIVER, null); // the passenger opens the chat
        TestBackend.waitFor(() -> !rows(chat).contains("未读"));
        assertEquals("师傅到哪了？<|您好，我已到达上车点>已读|车停在南门>已读|马上下来<|好的>已读|", rows(chat));

        // A real 8x8 PNG is written, so the album result points at a file that exists and decodes.
        File photo = new File(chat.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        IntentForResult album = more(chat, 0);
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo.getPath());
        // The album's result is answered in the picker library's format, a list of selected paths
        // holding the one file.
        shadowOf(chat).receiveResult(album.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths));
        TestBackend.waitFor(() -> rows(chat).endsWith("[图片]>未读|"));
        // Five earlier rows plus the image row split into six entries.
        assertEquals(6, rows(chat).split("\\|").length);
    }

    static String poiTitle(RecyclerView pois, int row) {
        // The list is measured and laid out at 1000x2000 so that the RecyclerView creates its
        // child views. Without this, getChildAt would find no row to read.
        pois.measure(1000, 2000);
        pois.layout(0, 0, 1000, 2000);
        return ((TextView) find(pois.getChildAt(row), TextView.class)).getText().toString();
    }

    @Test
    public void aPlacePickedOnTheMapIsSentToThePassenger() throws Exception {
        imLogin();
        ChatActivity chat = openChat(PASSENGER3, IM_KEY3); // order 20003's passenger
        // The device location is set before the picker starts, and a fix at the same point is
        // delivered once it has opened. The POIs around that point fill the list with two entries.
        TestBackend.locateAt(31.2384, 121.4985); // by the Oriental Pearl Tower
        IntentForResult asked = more(chat, 2);
        MapPickerActivity picker = TestBackend.open(MapPickerActivity.class, asked.intent);
        TestBackend.fix(31.2384, 121.4985);
        RecyclerView pois = picker.findViewById(R.id.recyerView);
        TestBackend.waitFor(() -> pois.getAdapter().getItemCount() == 2);
        assertEquals("东方明珠广播电视塔", poiTitle(pois, 0)); // nearest first, within 500 m
        assertEquals("正大广场", poiTitle(pois, 1));

        TextureMapView mapView = picker.findViewById(R.id.textTureMapView);
        AMap map = mapView.getMap();
        // Each camera move is followed by an ACTION_UP touch, which ends the simulated drag. The
        // list is only checked after the last move, when it holds a single POI.
        for (LatLng to : new LatLng[]{new LatLng(31.2375, 121.4790), new LatLng(31.2369, 121.4788)}) { // two drags west
            map.moveCamera(CameraUpdateFactory.newLatLng(to));
            mapView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 500, 500, 0));
        }
        TestBackend.waitFor(() -> pois.getAdapter().getItemCount() == 1);
        assertEquals("南京路步行街", poiTitle(pois, 0));
        // Tapping the confirm row before any POI is chosen must leave the picker open.
        PickAddressJobsTest.tapRow(picker, "请选择"); // nothing chosen yet
        assertFalse(picker.isFinishing());
        pois.getChildAt(0).performClick();
        PickAddressJobsTest.tapRow(picker, "发送");
        // The picker's own result code and intent are handed to the chat as its activity result.
        shadowOf(chat).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // 31.2368 differs from the last camera centre, 31.2369, so the result carries the chosen
        // POI's position rather than the map centre.
        assertEquals(31.2368, shadowOf(picker).getResultIntent().getDoubleExtra("latitude", 0), 1e-9);
        TestBackend.waitFor(() -> rows(chat).length() > 0);
        assertEquals("[位置] 南京路步行街>未读|", rows(chat));
    }

    @Test
    public void withoutTheImLoginNothingCanBeSent() throws Exception {
        imLogin();
        // Logging out after a successful login leaves no IM session. Sending then shows a failure
        // toast and adds no row.
        ImSessionManager.getInstance().logout();
        ChatActivity chat = openChat(PASSENGER, IM_KEY);
        send(chat.findViewById(R.id.xhsEmoticonsKeyBoard), "您好");
        assertEquals("发送失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertEquals("", rows(chat));
    }
}
