// Stand-in for Getui (com.igexin.sdk): the push core service base the app declares; the in-memory
// push connection runs in the app process, so the service binds nothing.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
