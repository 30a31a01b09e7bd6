/*
 * Callback contract for monitor events on any object; the methods differ in the extra data they
 * carry: type and scene, type, nothing, or a float.
 */
package app.perf.monitor.core.listener;

/**
 * Events about an arbitrary object, each with the time it happened.
 */
public interface ObjectEventListener {

    void onExtendedEvent(Object object, int type, int scene, long timestamp);

    void onTimedEvent(Object object, int type, long timestamp);

    void onSimpleEvent(Object object, long timestamp);

    void onFloatEvent(Object object, float event, long timestamp);
}
