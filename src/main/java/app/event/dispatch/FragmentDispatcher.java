/*
 * Singleton that is itself a FragmentListener and relays each onFragmentEvent call to the
 * FragmentListener instances registered on it.
 */
package app.event.dispatch;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public class FragmentDispatcher extends AbsDispatcher<FragmentListener> implements FragmentListener {

    public static final FragmentDispatcher INSTANCE = new FragmentDispatcher();


    /**
     * All four arguments reach listeners unchanged, once the handler runs the posted notifier.
     */
    @Override
    public void onFragmentEvent(final Activity activity, final Fragment f, final String method, final long time) {
        notifyListeners(new Notifier<FragmentListener>() {
            @Override
            public void dispatch(FragmentListener listener) {
                listener.onFragmentEvent(activity, f, method, time);
            }
        });
    }
}
