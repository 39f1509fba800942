package im.vector.app.features.home.room.detail.composer

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import im.vector.app.features.home.room.detail.timeline.helper.VoiceMessagePlaybackTracker
import im.vector.app.features.voice.VoiceRecorderProvider
import java.io.File

/**
 * The voice message of the composer: records it, lets the user listen to it before sending, and gives
 * its file to send. The playback of the recording is kept in the [playbackTracker] under
 * [VOICE_MESSAGE_DRAFT_ID], where the recorder view follows it.
 */
class VoiceMessageHelper(
        private val context: Context,
        private val playbackTracker: VoiceMessagePlaybackTracker,
        voiceRecorderProvider: VoiceRecorderProvider
) {

    private val voiceRecorder = voiceRecorderProvider.provideVoiceRecorder()
    private val mainHandler = Handler(Looper.getMainLooper())
    private var mediaPlayer: MediaPlayer? = null

    private val playbackTicker = object : Runnable {
        override fun run() {
            val player = mediaPlayer ?: return
            playbackTracker.updateCurrentPlaybackTime(VOICE_MESSAGE_DRAFT_ID, player.currentPosition)
            mainHandler.postDelayed(this, PLAYBACK_TICK_MS)
        }
    }

    /** The MIME type of the recorded files. */
    val mimeType: String
        get() = voiceRecorder.mimeType

    /** Starts recording a new voice message for the room [roomId]. */
    fun startRecording(roomId: String) {
        stopPlayback()
        voiceRecorder.startRecord(roomId)
    }

    /** Ends the recording; returns its file, null when nothing was recorded. */
    fun stopRecording(): File? {
        voiceRecorder.stopRecord()
        return voiceRecorder.getVoiceMessageFile()
    }

    /** Drops the voice message, recorded or being recorded. */
    fun deleteRecording() {
        stopPlayback()
        voiceRecorder.cancelRecord()
    }

    /** The loudest sample since the last call, for the waveform drawn while recording. */
    fun getMaxAmplitude(): Int = voiceRecorder.getMaxAmplitude()

    /** Plays the recorded voice message from where it was paused, or pauses it when it plays. */
    fun startOrPauseRecordingPlayback() {
        val player = mediaPlayer
        when {
            player?.isPlaying == true -> {
                player.pause()
                mainHandler.removeCallbacks(playbackTicker)
                playbackTracker.pausePlayback(VOICE_MESSAGE_DRAFT_ID)
            }
            player != null            -> startPlayer(player)
            else                      -> {
                val file = voiceRecorder.getVoiceMessageFile() ?: return
                val newPlayer = MediaPlayer().apply {
                    setAudioAttributes(AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                            .build())
                    setDataSource(context, Uri.fromFile(file))
                    setOnCompletionListener { stopPlayback() }
                    prepare()
                }
                mediaPlayer = newPlayer
                startPlayer(newPlayer)
            }
        }
    }

    private fun startPlayer(player: MediaPlayer) {
        player.start()
        playbackTracker.startPlayback(VOICE_MESSAGE_DRAFT_ID)
        mainHandler.removeCallbacks(playbackTicker)
        mainHandler.post(playbackTicker)
    }

    /** Stops playing the recorded voice message; it plays from its start next time. */
    fun stopPlayback() {
        mainHandler.removeCallbacks(playbackTicker)
        mediaPlayer?.release()
        mediaPlayer = null
        playbackTracker.stopPlayback(VOICE_MESSAGE_DRAFT_ID)
    }

    companion object {
        /** The id of the composer's voice message in the playback tracker. */
        const val VOICE_MESSAGE_DRAFT_ID = "voice_message_draft"

        private const val PLAYBACK_TICK_MS = 50L
    }
}
