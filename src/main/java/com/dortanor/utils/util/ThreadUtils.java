/*
 * Runs background tasks: executeByIo submits a Task's run to a shared cached pool of daemon
 * threads, and run posts onSuccess or onFail to the main looper. cancel posts onCancel. An atomic
 * state moving from NEW to RUNNING to DONE or CANCELLED decides which callback is posted, so at
 * most one of the three ever runs, even when cancel races the background work.
 */
package com.dortanor.utils.util;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs a Task's doInBackground on an io thread and hands the outcome to the main thread.
 */
public final class ThreadUtils {

    private static final AtomicInteger THREAD_NO = new AtomicInteger();
    /**
     * The cached pool creates threads on demand and reuses idle ones. Daemon threads never keep
     * the process alive, and THREAD_NO names them util-io-1, util-io-2 and so on.
     */
    private static final ExecutorService IO = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "util-io-" + THREAD_NO.incrementAndGet());
        t.setDaemon(true);
        return t;
    });

    private ThreadUtils() {
    }

    private static void runOnMain(Runnable r) {
        // Every callback is posted to the main looper, so callbacks run on the UI thread in the
        // order they were posted.
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static <T> void executeByIo(final Task<T> task) {
        // future is stored only after submit returns. A cancel arriving before then sees null and
        // only changes the state; run then finds the state is not NEW and returns.
        task.future = IO.submit(task::run);
    }

    /**
     * The task's onCancel runs on the main thread; onSuccess and onFail no longer run. A task
     * that already finished is left alone.
     */
    public static void cancel(Task task) {
        if (task != null) {
            task.cancel();
        }
    }

    public abstract static class Task<T> {
        /**
         * NEW until run starts; DONE and CANCELLED are final, and nothing ever moves the state out
         * of them.
         */
        private static final int NEW = 0, RUNNING = 1, DONE = 2, CANCELLED = 3;
        private final AtomicInteger state = new AtomicInteger(NEW);
        private volatile Future<?> future;

        public abstract T doInBackground() throws Throwable;

        public abstract void onSuccess(T result);

        public abstract void onCancel();

        public abstract void onFail(Throwable t);

        private void run() {
            // A task submitted twice, or cancelled before a pool thread picks it up, stops here.
            if (!state.compareAndSet(NEW, RUNNING)) {
                return;
            }
            try {
                final T result = doInBackground();
                // This fails when cancel won the race during doInBackground. The result is then
                // dropped and only onCancel runs.
                if (state.compareAndSet(RUNNING, DONE)) {
                    runOnMain(() -> onSuccess(result));
                }
            } catch (final Throwable t) {
                // An interrupt caused by cancel surfaces here too, but the state is already
                // CANCELLED, so onFail is not posted.
                if (state.compareAndSet(RUNNING, DONE)) {
                    runOnMain(() -> onFail(t));
                }
            }
        }

        public void cancel() {
            int s = state.get();
            // The compareAndSet on the value just read makes cancel lose to a concurrent finish:
            // if run reached DONE meanwhile, nothing happens.
            if ((s == NEW || s == RUNNING) && state.compareAndSet(s, CANCELLED)) {
                if (future != null) {
                    // true interrupts the worker thread. doInBackground notices only if it checks
                    // for interruption or blocks interruptibly.
                    future.cancel(true);
                }
                runOnMain(this::onCancel);
            }
        }
    }

    /**
     * A Task whose cancel does nothing more and whose failure is only logged.
     */
    public abstract static class SimpleTask<T> extends Task<T> {

        @Override
        public void onCancel() {
            Log.e("ThreadUtils", "onCancel: " + Thread.currentThread());
        }

        @Override
        public void onFail(Throwable t) {
            Log.e("ThreadUtils", "onFail: ", t);
        }
    }
}
