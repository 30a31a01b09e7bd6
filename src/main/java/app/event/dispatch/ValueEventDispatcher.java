/*
 * Fans an int value and its timestamp out to registered ValueEventListener instances; the callback
 * runs later on the handler thread.
 */
package app.event.dispatch;

public class ValueEventDispatcher extends AbsDispatcher<ValueEventDispatcher.ValueEventListener> {

    public void dispatchValue(final int value, final long timestamp) {
        notifyListeners(new Notifier<ValueEventListener>() {
            @Override
            public void dispatch(ValueEventListener listener) {
                listener.onValueChanged(value, timestamp);
            }
        });
    }

    /**
     * Called once per dispatchValue call.
     */
    public interface ValueEventListener {
        public void onValueChanged(int value, long timestamp);
    }
}
