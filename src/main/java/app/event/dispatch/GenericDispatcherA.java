/*
 * Dispatcher typed on Object, so register accepts any non-null listener; it adds no dispatch
 * methods.
 */
package app.event.dispatch;

public class GenericDispatcherA extends AbsDispatcher<Object> {
}
