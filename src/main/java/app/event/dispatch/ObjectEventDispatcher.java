/*
 * Both an ObjectEventListener and a dispatcher for that type: each of its four callbacks relays
 * the same call, with the same arguments, to every registered ObjectEventListener through
 * notifyListeners. It can therefore be registered wherever an ObjectEventListener is accepted, and
 * adds a hop onto the handler thread.
 */
package app.event.dispatch;

import app.perf.monitor.core.listener.ObjectEventListener;

public class ObjectEventDispatcher<T> extends AbsDispatcher<ObjectEventListener> implements ObjectEventListener {

    /**
     * type and scene are passed through untouched; the dispatcher never reads them.
     */
    @Override
    public void onExtendedEvent(final Object object, final int type, final int scene, final long timestamp) {
        notifyListeners(new Notifier<ObjectEventListener>() {
            @Override
            public void dispatch(ObjectEventListener listener) {
                listener.onExtendedEvent(object, type, scene, timestamp);
            }
        });
    }

    @Override
    public void onTimedEvent(final Object object, final int type, final long timestamp) {
        notifyListeners(new Notifier<ObjectEventListener>() {
            @Override
            public void dispatch(ObjectEventListener listener) {
                listener.onTimedEvent(object, type, timestamp);
            }
        });
    }

    @Override
    public void onSimpleEvent(final Object object, final long timestamp) {
        notifyListeners(new Notifier<ObjectEventListener>() {
            @Override
            public void dispatch(ObjectEventListener listener) {
                listener.onSimpleEvent(object, timestamp);
            }
        });
    }

    /**
     * The float value is forwarded as is, with no rounding or range check.
     */
    @Override
    public void onFloatEvent(final Object object, final float event, final long timestamp) {
        notifyListeners(new Notifier<ObjectEventListener>() {
            @Override
            public void dispatch(ObjectEventListener listener) {
                listener.onFloatEvent(object, event, timestamp);
            }
        });
    }
}
