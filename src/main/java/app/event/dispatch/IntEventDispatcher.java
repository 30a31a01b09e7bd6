/*
 * Fans two separate int values out to registered IntEventListener instances; dispatchFirstValue
 * reaches only onFirstValue and dispatchSecondValue only onSecondValue, each asynchronously
 * through notifyListeners.
 */
package app.event.dispatch;

public class IntEventDispatcher extends AbsDispatcher<IntEventDispatcher.IntEventListener> {

    public void dispatchFirstValue(final int value) {
        notifyListeners(new Notifier<IntEventListener>() {
            @Override
            public void dispatch(IntEventListener listener) {
                listener.onFirstValue(value);
            }
        });
    }

    /**
     * Carries no time value, unlike most dispatchers here.
     */
    public void dispatchSecondValue(final int value) {
        notifyListeners(new Notifier<IntEventListener>() {
            @Override
            public void dispatch(IntEventListener listener) {
                listener.onSecondValue(value);
            }
        });
    }

    public interface IntEventListener {
        void onFirstValue(int value);
        void onSecondValue(int value);
    }
}
