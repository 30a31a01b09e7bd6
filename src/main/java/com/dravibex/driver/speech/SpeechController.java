/*
 * Speaks text through an iFlytek synthesizer owned by one lazily created shared instance. Two
 * paths share it. speak interrupts whatever is playing and plays one utterance with an optional
 * completion callback. enqueue appends to a FIFO queue whose items play one after another. The
 * stopped flag is set by speak and cleared when its utterance completes, so queued text arriving
 * meanwhile is dropped and waiting items resume afterwards. Voice parameters are applied only
 * after the synthesizer reports a successful init.
 */
package com.dravibex.driver.speech;

import android.os.Bundle;
import android.os.Environment;

import com.dravibex.driver.R;
import com.dravibex.driver.app.AppApplication;
import com.hjq.toast.ToastUtils;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.SynthesizerListener;
import com.dortanor.utils.util.LogUtils;

import java.util.LinkedList;

public class SpeechController {

    private static SpeechController instance;
    /**
     * 讯飞语音合成（Text to Speech）对象
     */
    private SpeechSynthesizer synthesizer;

    private SpeechController() {
        initSynthesizer();
    }

    /**
     * The first call builds the instance, which also runs initSynthesizer; later calls return the
     * same object.
     */
    public static SpeechController getInstance() {
        if (instance == null) {
            synchronized (SpeechController.class) {
                if (instance == null) {
                    instance = new SpeechController();
                }
            }
        }
        return instance;
    }

    private SpeechCallback callback;

    public interface SpeechCallback {
        void onFinished();
    }

    /**
     * 初始化语音监听器
     */
    private InitListener initListener = new InitListener() {
        @Override
        public void onInit(int code) {
            LogUtils.i("InitListener init code = " + code);
            LogUtils.e("InitListener", "TTSController init code = " + code);
            LogUtils.e("InitListener", "TTSController init code = " + code);
            // A nonzero init code counts as failure: the user gets a toast with the code and no
            // voice parameters are set.
            if (code != 0) {
                LogUtils.e("mTtsInitListener", "TTSController init code = " + code);
                ToastUtils.show("语音初始化失败,错误码：" + code);
            } else {
                // 讯飞初始化成功，使用讯飞的语音播报，并且设置讯飞语音发音人角色（小燕）
                applyVoiceParams();
            }
        }
    };

    /**
     * 设置语音播报人语音
     */
    private void applyVoiceParams() {
        if (synthesizer != null) {
            synthesizer.setParameter("params", null);
            synthesizer.setParameter("engine_type", "cloud");
            // 设置发音人
            synthesizer.setParameter("voice_name", "xiaoyan");
            // 设置语速
            synthesizer.setParameter("speed", "60");
            // 设置音调
            synthesizer.setParameter("pitch", "50");
            // 设置音量
            synthesizer.setParameter("volume", "100");
            // 设置播放器音频流类型
            synthesizer.setParameter("stream_type", "3");
            // 设置播放合成音频打断音乐播放
            synthesizer.setParameter("request_audio_focus", "true");

            // 设置音频保存格式与路径
            synthesizer.setParameter("audio_format", "wav");
            synthesizer.setParameter("tts_audio_path",
                    Environment.getExternalStorageDirectory() + "/msc/tts.wav");
        }
    }

    /**
     * Set by stopCurrent through speak and cleared by resetStopped; while true, enqueue discards
     * text and queued completions stop advancing.
     */
    private boolean stopped;
    /**
     * When true, enqueue empties the queue and queued completions no longer start the next item;
     * speak ignores it.
     */
    private boolean suppressed;
    /**
     * Tracks whether a queued item is playing; enqueue starts playback only when this is false,
     * otherwise the text waits in the queue.
     */
    private boolean speaking;

    /**
     * speaking is set before startSpeaking so that a further enqueue only appends instead of
     * starting a second utterance.
     */
    private void speakQueued(String text) {
        speaking = true;
        synthesizer.startSpeaking(text, new SynthesizerListener() {
            @Override
            public void onSpeakBegin() {
                LogUtils.i();
                speaking = true;
            }

            @Override
            public void onSpeakPaused() {
                LogUtils.i();
                speaking = false;

            }

            @Override
            public void onSpeakResumed() {
                LogUtils.i();
                speaking = true;
            }

            @Override
            public void onSpeakProgress(int i, int i1, int i2) {

            }

            // Chains the queue: enqueue A then B while idle plays A at once and B waits; A's
            // completion removes and speaks B, and B's completion finds the queue empty and clears
            // speaking.
            @Override
            public void onCompleted(SpeechError speechError) {
                LogUtils.i();
                if (stopped) return;
                if (suppressed) return;
                if (queue.isEmpty()) {
                    speaking = false;
                } else {
                    speakQueued(queue.remove());
                }
            }

            @Override
            public void onEvent(int i, int i1, int i2, Bundle bundle) {

            }

            @Override
            public void onBufferProgress(int i, int i1, int i2, String s) {

            }
        });
    }

    /**
     * Clears the callback before stopping, so the interrupted utterance's callback is dropped;
     * stopped stays true until the next speak utterance completes.
     */
    private void stopCurrent() {
        callback = null;
        if (synthesizer != null && synthesizer.isSpeaking()) {
            synthesizer.stopSpeaking();
        }
        stopped = true;
        speaking = false;
    }

    private void resetStopped() {
        stopped = false;
    }

    public void initSynthesizer() {
        String appId = AppApplication.getInstance().getString(R.string.app_id_iflytek);
        SpeechUtility.createUtility(AppApplication.getInstance(), "appid=" + appId);
        LogUtils.e("SpeechUtility= ", "appid=" + appId);
        // 应用上下文，合成监听器
        synthesizer = SpeechSynthesizer.createSynthesizer(AppApplication.getInstance(), initListener);
    }

    public void setSuppressed(boolean suppressed) {
        this.suppressed = suppressed;
    }

    public void speak(String src) {
        speak(src, null);
    }

    /**
     * Interrupts any current speech first; if the synthesizer is null, the callback is discarded
     * and never called.
     */
    public void speak(String src, SpeechCallback callback) {
        stopCurrent();
        this.callback = callback;
        if (synthesizer == null) {
            this.callback = null;
            return;
        }
        synthesizer.startSpeaking(src, new SynthesizerListener() {
            @Override
            public void onSpeakBegin() {

            }

            @Override
            public void onSpeakPaused() {

            }

            @Override
            public void onSpeakResumed() {

            }

            @Override
            public void onSpeakProgress(int i, int i1, int i2) {

            }

            // Fires the callback whatever speechError holds, then clears stopped and starts the
            // next queued item if none is playing.
            @Override
            public void onCompleted(SpeechError speechError) {
                if (SpeechController.this.callback != null) {
                    SpeechController.this.callback.onFinished();
                    SpeechController.this.callback = null;
                }
                resetStopped();
                if (!speaking && queue.size() > 0) {
                    speakQueued(queue.remove());
                }
            }

            @Override
            public void onEvent(int i, int i1, int i2, Bundle bundle) {

            }

            @Override
            public void onBufferProgress(int i, int i1, int i2, String s) {

            }
        });
    }

    private LinkedList<String> queue = new LinkedList<>();

    /**
     * Also resets speaking, so the next enqueue starts playback at once instead of waiting for a
     * completion.
     */
    public void clearQueue() {
        queue.clear();
        speaking = false;
    }

    /**
     * Text is dropped while a speak utterance is active; with suppression on, the whole queue is
     * emptied too.
     */
    public void enqueue(String string) {
        LogUtils.e("startNaviSpeaking: " + string);
        if (stopped) return;
        if (suppressed) {
            clearQueue();
            return;
        }
        queue.add(string);
        if (!speaking) {
            speakQueued(queue.remove());
        }
    }

    @Deprecated
    public void stopSpeaking() {
        // Stops and clears stopped only if something is playing; the callback is cleared in either
        // case.
        if (synthesizer != null && synthesizer.isSpeaking()) {
            synthesizer.stopSpeaking();
            resetStopped();
        }
        callback = null;
    }
}
