/*
 * Keeps a list of listeners of one type and fans events out to them: subclasses pass
 * notifyListeners a Notifier that makes one callback, and that Notifier is run once per stored
 * listener. Register, unregister and notify are each posted as a runnable to the main handler from
 * ServiceLocator, so they take effect after the calling method returns and in the order they were
 * posted.
 */
package app.event.dispatch;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.perf.monitor.core.runtime.ServiceLocator;
import app.perf.monitor.core.log.DebugLog;

public class AbsDispatcher<LISTENER> implements ListenerManager<LISTENER> {

    /**
     * Touched only by runnables posted to the main handler, never directly by the calling thread.
     */
    private final List<LISTENER> listeners = new ArrayList<>();

    protected AbsDispatcher() {
        DebugLog.debug("AbsDispatcher", getClass().getSimpleName() , " init");
    }

    // Returns the first type argument of the generic superclass, or Object if there is none
    private Class getListenerType() {
        // Stays Object for a raw subclass such as NullDispatcher, so any non-null listener then
        // matches.
        Class<LISTENER> type = (Class) Object.class;
        Type genericSuperclass = getClass().getGenericSuperclass();
        if (genericSuperclass instanceof ParameterizedType) {
            Type[] typeArguments = ((ParameterizedType) genericSuperclass).getActualTypeArguments();
            if (typeArguments != null && typeArguments.length != 0) {
                type = (Class<LISTENER>) typeArguments[0];
            }
        }
        return type;
    }

    /**
     * The generic type is looked up by reflection on every register call; for ActivityDispatcher
     * it resolves to ActivityListener.
     */
    private boolean matchesListenerType(LISTENER listener) {
        return isInstanceOfType(listener, getListenerType());
    }

    private boolean isInstanceOfType(LISTENER listener, Class<LISTENER> type) {
        if (type == null) {
            return false;
        }
        return type.isInstance(listener);
    }

    protected interface Notifier<LISTENER> {
        void dispatch(LISTENER listener);
    }

    private void post2(Runnable runnable) {
        ServiceLocator.getInstance().getMainHandler().post(runnable);
    }

    @Override
    public final void unregister(final LISTENER listener) {
        // the shared NullDispatcher never keeps listeners
        if (this instanceof NullDispatcher) return;
        if (listener == null) {
            return;
        }
        // Removes at most one entry, matched by equals.
        post2(new Runnable() {
            @Override
            public void run() {
                listeners.remove(listener);
            }
        });
    }

    @Override
    public final void register(final LISTENER listener) {
        // the shared NullDispatcher never keeps listeners
        if (this instanceof NullDispatcher) return;
        if (listener == null) {
            return;
        }

        // allow listener of the generic type of the class
        if (!matchesListenerType(listener)) {
            return;
        }
        post2(new Runnable() {
            @Override
            public void run() {
                // The contains check inside the runnable keeps each listener stored once, even
                // when register is called twice before either post runs.
                if (!listeners.contains(listener)) {
                    listeners.add(listener);
                }
            }
        });
    }

    protected final void notifyListeners(final Notifier<LISTENER> notifier) {
        post2(new Runnable() {
            @Override
            public void run() {
                // A listener that registers or unregisters from inside its callback only posts
                // another runnable, so the list is not changed while this loop iterates it.
                for (LISTENER item : listeners) {
                    notifier.dispatch(item);
                }
            }
        });
    }
}
