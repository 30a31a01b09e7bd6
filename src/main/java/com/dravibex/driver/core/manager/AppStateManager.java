/*
 * A lazily created singleton with no state of its own. Both methods forward to the
 * SpeechController singleton, where the flags actually live.
 */
package com.dravibex.driver.core.manager;

import com.dravibex.driver.speech.SpeechController;

/**
 * Whether queued voice prompts may play, used by the navigation screen: disabled while it is
 * open, and reset before each new route so older prompts are not spoken over the new guidance.
 * Direct speak() calls are not affected.
 */
public class AppStateManager {
    private static AppStateManager instance;

    /**
     * synchronized, so concurrent first calls create only one instance.
     */
    public static synchronized AppStateManager getInstance() {
        if (instance == null) {
            instance = new AppStateManager();
        }
        return instance;
    }

    public void setEnabled(boolean enabled) {
        // Inverted: enabling clears the suppression flag and disabling sets it.
        SpeechController.getInstance().setSuppressed(!enabled);
    }

    /**
     * Drops the prompts still waiting in the queue.
     */
    public void reset() {
        SpeechController.getInstance().clearQueue();
    }
}
