/*
 * Button that drives a MediaRecorder from touch events. ACTION_DOWN creates an AMR file in the
 * cache directory and starts recording, ACTION_UP or ACTION_CANCEL stop it, and stopRecording
 * either hands the file to the listener or deletes it. recorder is non-null only while a recording
 * is live, which makes a second stop do nothing. Detaching from the window also stops and
 * discards.
 */
package com.dravibex.driver.common.im.widget.keyboard;

import android.content.Context;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import com.hjq.toast.ToastUtils;

import java.io.File;

/**
 * Hold to talk: recording runs while the button is pressed. Releasing on the button delivers the
 * file and its length in seconds; sliding off the button or a record shorter than one second
 * drops the file.
 */
public class RecordVoiceButton extends Button {
    /**
     * Records shorter than this are dropped: 999 ms fails, and 1000 ms passes with a reported
     * length of 1.
     */
    private static final long MIN_LENGTH_MS = 1000;

    private MediaRecorder recorder;
    private File file;
    /**
     * Set only after start succeeds; stopRecording subtracts it from the current time.
     */
    private long startTime;
    private IMRecordStatusChangeListener listener;

    public RecordVoiceButton(Context context) {
        this(context, null);
    }

    public RecordVoiceButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("按住 说话");
    }

    public void setIMRecordStatusChangeListener(IMRecordStatusChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startRecording();
                return true;
            case MotionEvent.ACTION_UP:
                // Coordinates are relative to the view, so inside means x from 0 to width and y
                // from 0 to height. A release outside, after sliding off, discards the record.
                boolean inside = event.getX() >= 0 && event.getY() >= 0 && event.getX() <= getWidth() && event.getY() <= getHeight();
                stopRecording(inside);
                return true;
            case MotionEvent.ACTION_CANCEL:
                // The system cancels the gesture, for example when a parent intercepts it, and the
                // record is never sent.
                stopRecording(false);
                return true;
        }
        // Other actions, such as MOVE, get Button's default handling.
        return super.onTouchEvent(event);
    }

    private void startRecording() {
        // Naming the file by the current millis keeps successive records from overwriting each
        // other.
        file = new File(getContext().getCacheDir(), "voice_" + System.currentTimeMillis() + ".amr");
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(file.getAbsolutePath());
            // MediaRecorder needs source, then format, then encoder and output file before prepare
            // and start; calls out of order throw IllegalStateException.
            recorder.prepare();
            recorder.start();
            startTime = System.currentTimeMillis();
            setText("松开 结束");
        } catch (Exception e) {
            // Releasing sets recorder to null, so the matching UP finds nothing to stop and
            // nothing is sent.
            releaseRecorder();
            ToastUtils.show("录音失败");
        }
    }

    private void stopRecording(boolean send) {
        if (recorder == null) {
            return;
        }
        // Milliseconds since start succeeded, taken before stop and release.
        long length = System.currentTimeMillis() - startTime;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop throws when nothing was recorded yet
            send = false;
        }
        // The label goes back to its idle text whether or not stop succeeded.
        releaseRecorder();
        setText("按住 说话");
        // Checked only for records still meant to be sent, so a slide-off gets no short-record
        // toast.
        if (send && length < MIN_LENGTH_MS) {
            ToastUtils.show("录音时间太短");
            send = false;
        }
        if (send && listener != null) {
            // Whole seconds, rounded down: 2700 ms reports 2.
            listener.onRecordFinished(file, (int) (length / 1000));
        } else {
            // A record that was cancelled, too short, or had no listener has its cache file
            // removed.
            file.delete();
        }
    }

    private void releaseRecorder() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Leaving the window mid-recording releases the microphone and discards the file. When
        // idle this returns at once.
        stopRecording(false);
    }

    public interface IMRecordStatusChangeListener {
        void onRecordFinished(File file, int length);
    }
}
