// Stand-in for JPush (cn.jpush.android.service): the core service base the app declares; the
// in-memory push connection runs in the app process, so the service binds nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
