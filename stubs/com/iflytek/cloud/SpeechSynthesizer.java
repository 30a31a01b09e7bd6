// Stand-in for iFlytek MSC's SpeechSynthesizer: hands speech to Android's TextToSpeech (speed,
// pitch, volume, stream_type applied); utterance progress becomes SynthesizerListener calls on the
// main thread.
package com.iflytek.cloud;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private final TextToSpeech tts;
    private int count;
    private String currentId;
    private SynthesizerListener current;

    private SpeechSynthesizer(Context context, InitListener listener) {
        // TextToSpeech.SUCCESS is 0 like iFlytek's success code; failures pass their code on.
        tts = new TextToSpeech(context, status -> {
            if (listener != null) {
                listener.onInit(status);
            }
        });
        // Only onSpeakBegin and onCompleted ever reach the listener here, whereas iFlytek's
        // synthesizer also calls onBufferProgress and onSpeakProgress.
        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String id) {
                main.post(() -> begin(id));
            }

            @Override
            public void onDone(String id) {
                main.post(() -> finish(id, null));
            }

            @Override
            public void onError(String id) {
                onError(id, TextToSpeech.ERROR);
            }

            @Override
            public void onError(String id, int code) {
                main.post(() -> finish(id, new SpeechError(code, "TextToSpeech error " + code)));
            }
        });
    }

    public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        return new SpeechSynthesizer(context, listener);
    }

    public synchronized boolean setParameter(String key, String value) {
        if (value != null) {
            params.put(key, value);
        } else if ("params".equals(key)) {
            params.clear();
        } else {
            params.remove(key);
        }
        return true;
    }

    /** Interrupts the current utterance (its listener gets no more calls) and speaks text. */
    public synchronized int startSpeaking(String text, SynthesizerListener listener) {
        String id = "tts-" + (++count);
        currentId = id;
        current = listener;
        // Only speed, pitch, volume and stream_type are read. Other keys, such as voice_name, are
        // stored and ignored, whereas iFlytek applies them.
        tts.setSpeechRate(number("speed", 50) / 50f);
        tts.setPitch(number("pitch", 50) / 50f);
        Bundle args = new Bundle();
        args.putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, number("volume", 100) / 100f);
        args.putInt(TextToSpeech.Engine.KEY_PARAM_STREAM, number("stream_type", AudioManager.STREAM_MUSIC));
        int result = tts.speak(text, TextToSpeech.QUEUE_FLUSH, args, id);
        if (result != TextToSpeech.SUCCESS) {
            main.post(() -> finish(id, new SpeechError(result, "TextToSpeech.speak failed")));
        }
        return result;
    }

    public synchronized boolean isSpeaking() {
        return currentId != null;
    }

    public void stopSpeaking() {
        synchronized (this) {
            currentId = null;
            current = null;
        }
        tts.stop();
    }

    private void begin(String id) {
        SynthesizerListener listener;
        synchronized (this) {
            listener = id.equals(currentId) ? current : null;
        }
        if (listener != null) {
            listener.onSpeakBegin();
        }
    }

    private void finish(String id, SpeechError error) {
        SynthesizerListener listener;
        synchronized (this) {
            if (!id.equals(currentId)) {
                return;
            }
            listener = current;
            currentId = null;
            current = null;
        }
        listener.onCompleted(error);
    }

    private int number(String key, int fallback) {
        try {
            return Integer.parseInt(params.get(key));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
