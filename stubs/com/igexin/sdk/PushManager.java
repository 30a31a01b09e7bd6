// Stand-in for Getui (com.igexin.sdk): the client; initialize connects this device to the in-memory
// GetuiServer under a client id derived from package and device, and its messages reach the
// registered GTIntentService on the main thread while push is on.
package com.igexin.sdk;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import com.igexin.sdk.message.GTTransmitMessage;

import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private volatile Context app;
    private volatile String clientId;
    private volatile Class<? extends GTIntentService> serviceClass;
    private volatile GTIntentService service;
    private volatile boolean on = true;

    private interface Call {
        void on(GTIntentService s);
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class userPushService) {
        app = context.getApplicationContext();
        if (clientId != null) {
            return;
        }
        String device = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (device == null) {
            device = Build.FINGERPRINT + "/" + Build.MODEL;
        }
        // The client id is made on the device as a name-based UUID of package and device, with the
        // dashes removed, so it is the same on every run. Getui's server assigns client ids
        // instead.
        clientId = UUID.nameUUIDFromBytes(("getui:" + app.getPackageName() + ":" + device).getBytes())
                .toString().replace("-", "");
        GetuiServer.connect(clientId, this);
        announce();
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> userIntentService) {
        serviceClass = userIntentService;
        service = null;
        announce();
    }

    public void turnOnPush(Context context) {
        on = true;
        if (clientId != null) {
            deliver(s -> s.onReceiveOnlineState(app, true));
            GetuiServer.flush(clientId);
        }
    }

    public void turnOffPush(Context context) {
        on = false;
        if (clientId != null) {
            deliver(s -> s.onReceiveOnlineState(app, false));
        }
    }

    /** Accepted and dropped: nothing here reads a message's feedback. */
    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return true;
    }

    /** Hands a pushed message to the app's service; false while push is off or no service is set. */
    boolean receive(final GTTransmitMessage m) {
        if (!on || serviceClass == null) {
            return false;
        }
        deliver(s -> s.onReceiveMessageData(app, m));
        return true;
    }

    private void announce() {
        if (clientId != null && serviceClass != null) {
            final String cid = clientId;
            deliver(s -> {
                s.onReceiveClientId(app, cid);
                s.onReceiveOnlineState(app, on);
            });
            GetuiServer.flush(clientId);
        }
    }

    private void deliver(final Call call) {
        final Class<? extends GTIntentService> cls = serviceClass;
        if (cls == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            GTIntentService s = service;
            if (s == null || s.getClass() != cls) {
                try {
                    // The service is built here and only given the application as base context, so
                    // Service lifecycle calls such as onCreate never run. Getui starts it as a
                    // real Android service.
                    s = cls.newInstance();
                } catch (Exception e) {
                    Log.e("Getui", "cannot create " + cls, e);
                    return;
                }
                s.attach(app);
                service = s;
            }
            call.on(s);
        });
    }
}
