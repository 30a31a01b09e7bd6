/*
 * Detects a stalled main thread by posting a counter-bumping runnable to the main looper from this
 * background thread and checking whether the counter moved before the timeout ran out. Progress
 * and stall reports go to a replaceable listener that defaults to a no-op. A stall is reported
 * only when NetworkManager returns network type -1, and the thread then stops.
 */
package app.listener.anr;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.NetworkManager;

public class AnrWatchdog extends Thread {

    private final int timeoutMs;

    private AnrListener reporter = NO_OP_LISTENER;
    private InterruptListener interruptListener = NO_OP_INTERRUPT_LISTENER;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private String anrName = "";

    private static final AnrListener NO_OP_LISTENER = new AnrListener() {

        @Override
        public void onProgress(String msg, int timeoutCurr) {

        }

        @Override
        public void onAnr(String msg) {
        }
    };

    private static final InterruptListener NO_OP_INTERRUPT_LISTENER = new InterruptListener() {
        @Override
        public void onInterrupted(InterruptedException exception) {
            Log.w("ANRWatchdog", "Interrupted: " + exception.getMessage());
        }
    };

    /**
     * The argument is stored unchanged, and run divides it by 1000, so it is read as milliseconds.
     */
    public AnrWatchdog(int tiemoutSec) {
        this.timeoutMs = tiemoutSec;
    }

    public AnrWatchdog withoutName() {
        // The null name is what onAnr receives.
        this.anrName = null;
        return this;
    }

    public AnrWatchdog setReporter(AnrListener listener) {
        // Null falls back to the no-op listener, so run never needs a null check.
        if (listener == null) {
            this.reporter = NO_OP_LISTENER;
        } else {
            this.reporter = listener;
        }
        return this;
    }

    /**
     * Volatile so this watchdog thread sees increments made on the main thread.
     */
    private volatile int tick = 0;
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            // Wrapping at 10 is harmless because each round compares against the value read just
            // before posting.
            tick = (tick + 1) % 10;
        }
    };

    @Override
    public void run() {
        setName("ANR-WatchDog");


        // Counts responsive rounds; starting at 1, every third responsive round pushes it to 4,
        // triggering a 60-second pause and a reset.
        int _restartCount = 1;
        while (!isInterrupted()) {
            int lastTick = tick;
            mainHandler.post(ticker);
            try {
                // With a value below 1000 the inner loop does not run, so the stall check follows
                // the post immediately.
                int timeoutTmpS = this.timeoutMs/1000;
                for(int sec=1;sec<=timeoutTmpS;sec++){
                    Thread.sleep(1*1000);
                    if(tick != lastTick){
                        reporter.onProgress(String.valueOf(sec), 1);

                        _restartCount++;
                        if(_restartCount>3) {
                            Thread.sleep(60 * 1000);//一分钟后重置倒计时
                            _restartCount=1;
                        }else {
                            Thread.sleep((timeoutTmpS-sec) * 1000);//等待本轮剩余时间

                        }

                        break;
                    }
                }
            } catch (InterruptedException e) {
                // Interruption ends the watchdog for good.
                interruptListener.onInterrupted(e);
                return;
            }

            // If the main thread has not handled ticker, it is blocked. ANR.
            if (tick == lastTick) {
                int networkType = NetworkManager.getInstance().getNetworkType();
                // A stall with any other network type is ignored and polling continues.
                if(networkType == -1 ) {
                    reporter.onAnr(anrName);
                    break;
                }
            }

        }
    }


    /**
     * An interface which allows custom ANR handling.
     */
    public interface AnrListener {
        void onProgress(String pr,int timeout);
        /**
         * Called when the main thread is not responding.
         */
        void onAnr(String ex);
    }

    public interface InterruptListener {
        void onInterrupted(InterruptedException exception);
    }
}
