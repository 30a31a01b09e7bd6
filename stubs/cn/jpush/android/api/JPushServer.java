// Stand-in for the JPush push server, in memory: devices by registration id; a custom message is
// broadcast to the device's app as JPush does (MESSAGE_RECEIVED with its extras), held while stopped.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.jiguang.api.JCoreInterface;

/**
 * Unlike the JPush service, which reaches the device over the network, registration here succeeds
 * at once inside the app process, and every message or registration is handed back as a broadcast
 * posted on the main looper.
 */
public final class JPushServer {
    private static final Map<String, Device> devices = new HashMap<>();
    private static int nextMsgId = 1;

    private static final class Device {
        Context app;
        boolean stopped;
        final List<Intent> held = new ArrayList<>();
    }

    private JPushServer() {
    }

    /** Sends a custom message to a registered device; returns its message id, or null if unknown. */
    public static synchronized String sendMessage(String registrationId, String message, String extras) {
        Device d = devices.get(registrationId);
        if (d == null) {
            return null;
        }
        String msgId = String.valueOf(nextMsgId++);
        Intent intent = new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED)
                .putExtra(JPushInterface.EXTRA_MESSAGE, message)
                .putExtra(JPushInterface.EXTRA_EXTRA, extras)
                .putExtra(JPushInterface.EXTRA_MSG_ID, msgId);
        if (d.stopped) {
            d.held.add(intent);
        } else {
            broadcast(d.app, intent);
        }
        return msgId;
    }

    static synchronized void register(String id, Context app) {
        Device d = devices.get(id);
        if (d == null) {
            d = new Device();
            devices.put(id, d);
        }
        d.app = app;
        broadcast(app, new Intent(JPushInterface.ACTION_REGISTRATION_ID)
                .putExtra(JPushInterface.EXTRA_REGISTRATION_ID, id));
    }

    static synchronized boolean isRegistered(String id) {
        return devices.containsKey(id);
    }

    static synchronized boolean isStopped(String id) {
        Device d = devices.get(id);
        return d != null && d.stopped;
    }

    static synchronized void setStopped(String id, boolean stopped) {
        Device d = devices.get(id);
        if (d == null) {
            return;
        }
        d.stopped = stopped;
        if (!stopped) {
            for (Intent i : d.held) {
                broadcast(d.app, i);
            }
            d.held.clear();
        }
    }

    private static void broadcast(final Context app, final Intent intent) {
        intent.setPackage(app.getPackageName()).addCategory(app.getPackageName());
        if (JCoreInterface.getDebugMode()) {
            Log.d("JPush", "broadcast " + intent.getAction());
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                app.sendBroadcast(intent);
            }
        });
    }
}
