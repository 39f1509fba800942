package im.vector.app.features.voice

import android.content.Context
import android.media.MediaRecorder
import android.os.Build

/**
 * Gives the voice recorder suited to the device: Opus in an Ogg file where Android can write it
 * (Android 10 and later), AAC in an MPEG-4 file before.
 */
class VoiceRecorderProvider(
        private val context: Context
) {

    fun provideVoiceRecorder(): VoiceRecorder {
        val format = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            VoiceRecorder.Format(MediaRecorder.OutputFormat.OGG, MediaRecorder.AudioEncoder.OPUS, "audio/ogg", "ogg")
        } else {
            VoiceRecorder.Format(MediaRecorder.OutputFormat.MPEG_4, MediaRecorder.AudioEncoder.AAC, "audio/mp4", "m4a")
        }
        return VoiceRecorder(context, format)
    }
}
