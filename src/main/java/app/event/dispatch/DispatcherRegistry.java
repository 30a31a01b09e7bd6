/*
 * Static lookup of dispatchers by string key; a missing key yields the shared NullDispatcher
 * instead of null.
 */
package app.event.dispatch;

import java.util.HashMap;
import java.util.Map;

public class DispatcherRegistry {

    private static Map<String, ListenerManager> dispatchers = new HashMap<>();

    public static ListenerManager getDispatcher(String dispatcherKey) {
        ListenerManager dispatcher = dispatchers.get(dispatcherKey);
        return dispatcher == null ? NullDispatcher.NULL_INSTANCE : dispatcher;
    }

    /**
     * A second registration under the same key replaces the first.
     */
    public static void registerDispatcher(String key, ListenerManager dispatcher) {
        dispatchers.put(key, dispatcher);
    }

    /**
     * Treats null and the shared NullDispatcher alike.
     */
    public static boolean isNullDispatcher(ListenerManager dispatcher) {
        return (dispatcher == null || dispatcher == NullDispatcher.NULL_INSTANCE);
    }
}
