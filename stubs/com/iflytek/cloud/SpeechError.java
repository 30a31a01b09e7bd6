// Stand-in for iFlytek MSC's SpeechError: why an utterance failed (here a TextToSpeech error code).
package com.iflytek.cloud;

/**
 * Has no getErrorDescription, unlike iFlytek's SpeechError.
 */
public class SpeechError extends Exception {
    private final int errorCode;

    public SpeechError(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
