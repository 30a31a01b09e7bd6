/*
 * Fans an argument-free event out to registered VoidEventListener instances, with each call
 * running later on the handler thread.
 */
package app.event.dispatch;

public class VoidEventDispatcher extends AbsDispatcher<VoidEventDispatcher.VoidEventListener> {

    public void dispatchEvent() {
        notifyListeners(new Notifier<VoidEventListener>() {
            @Override
            public void dispatch(VoidEventListener listener) {
                listener.onEvent();
            }
        });
    }

    public interface VoidEventListener {
        public void onEvent();
    }
}
