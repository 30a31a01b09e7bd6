/*
 * Fans key and motion events, each with its activity and a time, out to registered
 * InputEventListener instances through notifyListeners, so the callbacks run later on the handler
 * thread.
 */
package app.event.dispatch;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.MotionEvent;

public class InputEventDispatcher extends AbsDispatcher<InputEventDispatcher.InputEventListener> {

    /**
     * time is effectively final, so the anonymous Notifier can capture it without the final
     * modifier.
     */
    public void dispatchKeyEvent(final Activity a, final KeyEvent event, long time) {
        notifyListeners(new Notifier<InputEventListener>() {
            @Override
            public void dispatch(InputEventListener listener) {
                listener.onKeyEvent(a, event, time);
            }
        });
    };

    public void dispatchMotionEvent(final Activity a, final MotionEvent event, long time) {
        notifyListeners(new Notifier<InputEventListener>() {
            @Override
            public void dispatch(InputEventListener listener) {
                listener.onMotionEvent(a, event, time);
            }
        });
    };

    /**
     * Implementers receive the same event object that was passed to the dispatch call.
     */
    public interface InputEventListener {
        public void onKeyEvent(Activity activity, KeyEvent event, long time);
        public void onMotionEvent(Activity activity, MotionEvent event, long time);
    }
}
