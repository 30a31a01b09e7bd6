/*
 * Receives the application's component callbacks and forwards low-memory events to registered
 * LowMemoryListener instances, then passes a new m_2 whose field a is 1.0f to DumpManager.d().c.
 */
package app.event.dispatch;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

import com.ali.ha.fulltrace.dump.DumpManager;
import com.ali.ha.fulltrace.k.m_2;

import app.perf.monitor.core.runtime.ServiceLocator;
import app.perf.monitor.core.log.AppLog;

public class ComponentCallbackDispatcher extends AbsDispatcher<ComponentCallbackDispatcher.LowMemoryListener> implements ComponentCallbacks {

    /**
     * Constructing an instance registers it with the Application, so each new instance receives
     * callbacks.
     */
    public ComponentCallbackDispatcher() {
        ServiceLocator.getInstance().getApplication().registerComponentCallbacks(this);
    }

    public void dispatchLowMemory() {
        notifyListeners(new Notifier<LowMemoryListener>() {
            @Override
            public void dispatch(LowMemoryListener listener) {
                listener.onLowMemory();
            }
        });
    }

    /**
     * Configuration changes are not forwarded.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void onLowMemory() {
        AppLog.info("ApplicationLowMemory", "onLowMemory");
        // Only queues the notification; listeners run later on the handler thread.
        dispatchLowMemory();
        m_2 dumpRequest = new m_2();
        dumpRequest.a = 1.0f;
        DumpManager.d().c(dumpRequest);
    }

    public interface LowMemoryListener {
        void onLowMemory();
    }
}
