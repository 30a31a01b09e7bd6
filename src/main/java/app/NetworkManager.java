/*
 * Looks up the type of the current network through a single eagerly created instance. The
 * application is fetched from ServiceLocator on every call, so nothing is cached and each answer
 * reflects connectivity at that moment.
 */
package app;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.perf.monitor.core.runtime.ServiceLocator;

/**
 * Reports the type of the active network from ConnectivityManager.
 */
public class NetworkManager {

    private static final NetworkManager INSTANCE = new NetworkManager();

    private NetworkManager() {}

    public static NetworkManager getInstance() {
        return INSTANCE;
    }

    /**
     * ConnectivityManager.TYPE_* of the connected active network, or -1 when there is none.
     */
    public int getNetworkType() {
        ConnectivityManager cm = (ConnectivityManager) ServiceLocator.getInstance().getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service, no active network, and a network that exists but is not yet connected
        // all end in -1.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() ? info.getType() : -1;
    }
}
