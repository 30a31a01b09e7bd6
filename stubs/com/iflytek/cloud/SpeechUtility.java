// Stand-in for iFlytek MSC's SpeechUtility: accepts the init parameters (appid=...); speech itself
// goes through Android's TextToSpeech (see SpeechSynthesizer).
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    private SpeechUtility() {
    }

    public static SpeechUtility createUtility(Context context, String params) {
        // Ignores params, unlike iFlytek, which initialises from them.
        return new SpeechUtility();
    }
}
