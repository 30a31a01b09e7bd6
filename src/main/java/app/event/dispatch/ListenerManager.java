/*
 * Registration contract that every dispatcher here exposes to its clients.
 */
package app.event.dispatch;

public interface ListenerManager<LISTENER> {
    void unregister(LISTENER listener);
    void register(LISTENER listener);
}
