/*
 * Fans fragment lifecycle events out to registered FragmentLifecycleListener instances, with one
 * dispatch method per callback. Each method captures the fragment and time in a Notifier and
 * passes it to notifyListeners, so listeners are called later on the handler thread, and each
 * event reaches every listener before the next event is handled. Callers must invoke the dispatch
 * methods in lifecycle order themselves; the class adds no ordering or state checks.
 */
package app.event.dispatch;

import androidx.fragment.app.Fragment;

public class FragmentLifecycleDispatcher extends AbsDispatcher<FragmentLifecycleDispatcher.FragmentLifecycleListener> {

    /**
     * PreCreated and PreAttached have their own callbacks, separate from Created and Attached.
     */
    public void dispatchPreCreated(final Fragment f, final long time) {
        notifyListeners(new Notifier<FragmentLifecycleListener>() {
            @Override
            public void dispatch(FragmentLifecycleListener listener) {
                listener.onFragmentPreCreated(f, time);
            }
        });
    }

    /**
     * Each call queues its own runnable, so two rapid calls for different fragments reach
     * listeners in call order.
     */
    public void dispatchPreAttached(final Fragment f, final long time) {
        notifyListeners(new Notifier<FragmentLifecycleListener>() {
            @Override
            public void dispatch(FragmentLifecycleListener listener) {
                listener.onFragmentPreAttached(f, time);
            }
        });
    }

    /**
     * Destroyed, ViewDestroyed and Detached are separate events; listeners learn of each only
     * through its own dispatch call.
     */
    public void dispatchDestroyed(final Fragment f, final long time) {
        notifyListeners(new Notifier<FragmentLifecycleListener>() {
            @Override
            public void dispatch(FragmentLifecycleListener listener) {
                listener.onFragmentDestroyed(f, time);
            }
        });
    }

    /**
     * Only the fragment and time are forwarded; no view object is passed to listeners.
     */
    public void dispatchViewCreated(final Fragment f, final long time) {
        notifyListeners(new Notifier<FragmentLifecycleListener>() {
            @Override
            public void dispatch(FragmentLifecycleListener listener) {
                listener.onFragmentViewCreated(f, time);
            }
        });
    }

    /**
     * Time is forwarded unchanged; any clock conversion is up to the caller.
     */
    public void dispatchCreated(final Fragment f, final long time) {
        notifyListeners(new Notifier<FragmentLifecycleListener>() {
            @Override
            public void dispatch(FragmentLifecycleListener listener) {
                listener.onFragmentCreated(f, time);
            }
        });
    }

    public void dispatchAttached(final Fragment f, final long time) {
        notifyListeners(new Notifier<FragmentLifecycleListener>() {
            @Override
            public void dispatch(FragmentLifecycleListener listener) {
                listener.onFragmentAttached(f, time);
            }
        });
    }

    public void dispatchDetached(final Fragment f, final long time) {
        notifyListeners(new Notifier<FragmentLifecycleListener>() {
            @Override
            public void dispatch(FragmentLifecycleListener listener) {
                listener.onFragmentDetached(f, time);
            }
        });
    }

    public void dispatchViewDestroyed(final Fragment f, final long time) {
        notifyListeners(new Notifier<FragmentLifecycleListener>() {
            @Override
            public void dispatch(FragmentLifecycleListener listener) {
                listener.onFragmentViewDestroyed(f, time);
            }
        });
    }

    /**
     * Forwards the save-state event with no Bundle; listeners get only the fragment and time.
     */
    public void dispatchSaveInstanceState(final Fragment f, final long time) {
        notifyListeners(new Notifier<FragmentLifecycleListener>() {
            @Override
            public void dispatch(FragmentLifecycleListener listener) {
                listener.onFragmentSaveInstanceState(f, time);
            }
        });
    }

    /**
     * Paused, stopped, resumed and started each map one-to-one onto the listener method with the
     * same suffix.
     */
    public void dispatchPaused(final Fragment f, final long time) {
        notifyListeners(new Notifier<FragmentLifecycleListener>() {
            @Override
            public void dispatch(FragmentLifecycleListener listener) {
                listener.onFragmentPaused(f, time);
            }
        });
    }

    public void dispatchStopped(final Fragment f, final long time) {
        notifyListeners(new Notifier<FragmentLifecycleListener>() {
            @Override
            public void dispatch(FragmentLifecycleListener listener) {
                listener.onFragmentStopped(f, time);
            }
        });
    }

    public void dispatchResumed(final Fragment f, final long time) {
        notifyListeners(new Notifier<FragmentLifecycleListener>() {
            @Override
            public void dispatch(FragmentLifecycleListener listener) {
                listener.onFragmentResumed(f, time);
            }
        });
    }

    public void dispatchStarted(final Fragment f, final long time) {
        notifyListeners(new Notifier<FragmentLifecycleListener>() {
            @Override
            public void dispatch(FragmentLifecycleListener listener) {
                listener.onFragmentStarted(f, time);
            }
        });
    }

    /**
     * Forwarded as its own event, independent of ViewCreated.
     */
    public void dispatchActivityCreated(final Fragment f, final long time) {
        notifyListeners(new Notifier<FragmentLifecycleListener>() {
            @Override
            public void dispatch(FragmentLifecycleListener listener) {
                listener.onFragmentActivityCreated(f, time);
            }
        });
    }

    /**
     * Methods are grouped as attach and create, then view and activity creation, start and resume,
     * pause, stop and state save, teardown, and last the pre-attach hook; each dispatch method
     * calls exactly one of them.
     */
    public interface FragmentLifecycleListener {

        void onFragmentAttached(Fragment f, long time);
        void onFragmentPreCreated(Fragment f, long time);
        void onFragmentCreated(Fragment f, long time);

        void onFragmentActivityCreated(Fragment f, long time);
        void onFragmentViewCreated(Fragment f, long time);

        void onFragmentStarted(Fragment f, long time);
        void onFragmentResumed(Fragment f, long time);

        void onFragmentPaused(Fragment f, long time);
        void onFragmentStopped(Fragment f, long time);
        void onFragmentSaveInstanceState(Fragment f, long time);

        void onFragmentViewDestroyed(Fragment f, long time);
        void onFragmentDestroyed(Fragment f, long time);
        void onFragmentDetached(Fragment f, long time);

        /**
         * Declared apart from the grouping above, but implementers must still provide it like
         * every other method.
         */
        void onFragmentPreAttached(Fragment f, long time);
    }
}
