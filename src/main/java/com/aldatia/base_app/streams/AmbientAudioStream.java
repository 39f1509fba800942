package com.aldatia.base_app.streams;

import android.media.AudioRecord;

import com.aldatia.audit.Audit;

/**
 * The ambient audio stream (StreamType.AMBIENT_AUDIO). While it records, audioRecord holds its
 * recorder, which keeps the microphone busy; an audio question of a survey asks the stream to
 * stop before it records the user's answer.
 */
public class AmbientAudioStream {
    /**
     * The stream while it exists, null otherwise. Read under the AmbientAudioStream class lock.
     */
    public static AmbientAudioStream instance;

    /**
     * The recorder in use, null while nothing is recorded.
     */
    public AudioRecord audioRecord;

    /**
     * Stops the recording and releases the recorder, so the microphone is free for others.
     */
    public final synchronized void stopRecording() {
        AudioRecord record = audioRecord;
        if (record == null) return;
        audioRecord = null;
        try {
            // stop throws on a recorder that never initialized; it is released all the same.
            if (record.getState() == AudioRecord.STATE_INITIALIZED) {
                record.stop();
            }
        } catch (IllegalStateException e) {
            Audit.aldatiaLog.error("AmbientAudioStream: can't stop the recorder: " + e.getMessage());
        } finally {
            record.release();
        }
    }
}
