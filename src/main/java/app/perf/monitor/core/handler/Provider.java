/*
 * Factory contract; the lifecycle handler factories return a new object on each call.
 */
package app.perf.monitor.core.handler;

/**
 * Supplies an instance on each call; null means none.
 */
public interface Provider<T> {
    T get();
}
