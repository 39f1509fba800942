package im.vector.app.features.home.room.detail.composer

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.aldatia.base_app.R
import com.aldatia.base_app.databinding.ViewVoiceMessageRecorderBinding
import im.vector.app.features.home.room.detail.timeline.helper.VoiceMessagePlaybackTracker
import java.util.Locale

/**
 * The voice message part of a room's composer. A tap on the microphone starts recording: the time
 * and the loudness then show, with buttons to drop the message, to stop and listen to it, and to send
 * it. A stopped recording can be played and paused before it is sent or dropped. The recording
 * itself is done by the screen, told through [callback]; the playback of the recording is followed
 * in the [voiceMessagePlaybackTracker].
 */
class VoiceMessageRecorderView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), VoiceMessagePlaybackTracker.Listener {

    interface Callback {
        /** The user wants to record; false when recording can't start (no permission yet). */
        fun onVoiceRecordingStarted(): Boolean

        /** The user stopped recording to listen to the message before sending it. */
        fun onVoiceRecordingPaused()

        /** The message, recorded or being recorded, is to be sent, or dropped when [isCancelled]. */
        fun onVoiceRecordingEnded(isCancelled: Boolean)

        /** Play or pause the recorded message. */
        fun onVoicePlaybackButtonClicked()

        /** The loudest sample recorded since the last call. */
        fun getVoiceRecordingAmplitude(): Int
    }

    private enum class RecordingState {
        IDLE,
        RECORDING,
        RECORDED
    }

    var callback: Callback? = null

    /** Where the playback of the recorded message stands; set by the screen. */
    var voiceMessagePlaybackTracker: VoiceMessagePlaybackTracker? = null

    val views: ViewVoiceMessageRecorderBinding

    private var recordingState = RecordingState.IDLE
    private var recordingStartedAt = 0L
    private var recordedDuration = 0L
    private var playbackState = VoiceMessagePlaybackTracker.State.IDLE

    private val recordingTicker = object : Runnable {
        override fun run() {
            if (recordingState != RecordingState.RECORDING) return
            views.timer.text = formatTime(SystemClock.elapsedRealtime() - recordingStartedAt)
            views.waveform.update(callback?.getVoiceRecordingAmplitude() ?: 0)
            postDelayed(this, RECORDING_TICK_MS)
        }
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_voice_message_recorder, this, true)
        val layout = getChildAt(0)
        views = ViewVoiceMessageRecorderBinding(
                layout as ConstraintLayout,
                ViewCompat.requireViewById(layout, R.id.cancelButton),
                ViewCompat.requireViewById(layout, R.id.lockIcon),
                ViewCompat.requireViewById(layout, R.id.divider),
                ViewCompat.requireViewById(layout, R.id.micIcon),
                ViewCompat.requireViewById(layout, R.id.sendButton),
                ViewCompat.requireViewById(layout, R.id.lockContainer),
                ViewCompat.requireViewById(layout, R.id.recordingDot),
                ViewCompat.requireViewById(layout, R.id.recordContainer),
                ViewCompat.requireViewById(layout, R.id.playButton),
                ViewCompat.requireViewById(layout, R.id.timer),
                ViewCompat.requireViewById(layout, R.id.slideHint),
                ViewCompat.requireViewById(layout, R.id.trashIcon),
                ViewCompat.requireViewById(layout, R.id.cancelHint),
                ViewCompat.requireViewById(layout, R.id.pauseButton),
                ViewCompat.requireViewById(layout, R.id.duration),
                ViewCompat.requireViewById(layout, R.id.waveform))
        views.micIcon.setImageResource(R.drawable.ic_mic)
        views.micIcon.contentDescription = context.getString(R.string.voice_message_record)
        views.recordingDot.setImageResource(android.R.drawable.presence_busy)
        views.cancelButton.setImageResource(android.R.drawable.ic_menu_delete)
        views.sendButton.setImageResource(android.R.drawable.ic_menu_send)
        views.playButton.setImageResource(android.R.drawable.ic_media_play)
        views.pauseButton.setImageResource(android.R.drawable.ic_media_pause)
        views.cancelHint.setText(R.string.voice_message_cancel_hint)

        views.micIcon.setOnClickListener {
            if (callback?.onVoiceRecordingStarted() == true) {
                startRecording()
            }
        }
        views.pauseButton.setOnClickListener {
            if (recordingState == RecordingState.RECORDING) {
                recordedDuration = SystemClock.elapsedRealtime() - recordingStartedAt
                callback?.onVoiceRecordingPaused()
                setRecordingState(RecordingState.RECORDED)
            } else {
                callback?.onVoicePlaybackButtonClicked()
            }
        }
        views.playButton.setOnClickListener { callback?.onVoicePlaybackButtonClicked() }
        views.cancelButton.setOnClickListener { endRecording(isCancelled = true) }
        views.sendButton.setOnClickListener { endRecording(isCancelled = false) }
        setRecordingState(RecordingState.IDLE)
    }

    /** Back to the microphone, without telling [callback]: the screen dropped the message itself. */
    fun reset() {
        setRecordingState(RecordingState.IDLE)
    }

    private fun startRecording() {
        recordingStartedAt = SystemClock.elapsedRealtime()
        views.waveform.recreate()
        setRecordingState(RecordingState.RECORDING)
    }

    private fun endRecording(isCancelled: Boolean) {
        setRecordingState(RecordingState.IDLE)
        callback?.onVoiceRecordingEnded(isCancelled)
    }

    private fun setRecordingState(state: RecordingState) {
        recordingState = state
        removeCallbacks(recordingTicker)
        if (state == RecordingState.RECORDED) {
            voiceMessagePlaybackTracker?.track(VoiceMessageHelper.VOICE_MESSAGE_DRAFT_ID, this)
        } else {
            voiceMessagePlaybackTracker?.unTrack(VoiceMessageHelper.VOICE_MESSAGE_DRAFT_ID)
            playbackState = VoiceMessagePlaybackTracker.State.IDLE
        }
        if (state == RecordingState.RECORDING) {
            views.timer.text = formatTime(0)
            post(recordingTicker)
        }
        render()
    }

    override fun onUpdate(state: VoiceMessagePlaybackTracker.State) {
        if (recordingState != RecordingState.RECORDED) return
        playbackState = state
        render()
    }

    private fun render() {
        val idle = recordingState == RecordingState.IDLE
        val recording = recordingState == RecordingState.RECORDING
        val recorded = recordingState == RecordingState.RECORDED
        val playing = playbackState.kind == VoiceMessagePlaybackTracker.State.Kind.PLAYING
        views.micIcon.isVisible(idle)
        views.recordContainer.isVisible(recording)
        views.recordingDot.isVisible(recording)
        views.timer.isVisible(recording)
        views.waveform.isVisible(recording)
        views.cancelHint.isVisible(recording)
        views.cancelButton.isVisible(!idle)
        views.sendButton.isVisible(!idle)
        views.playButton.isVisible(recorded && !playing)
        views.pauseButton.isVisible(recording || (recorded && playing))
        views.pauseButton.contentDescription = context.getString(
                if (recording) R.string.voice_message_stop_to_listen else R.string.voice_message_pause)
        views.duration.isVisible(recorded)
        if (recorded) {
            views.duration.text = if (playbackState.kind == VoiceMessagePlaybackTracker.State.Kind.IDLE) {
                formatTime(recordedDuration)
            } else {
                "${formatTime(playbackState.playbackTime.toLong())} / ${formatTime(recordedDuration)}"
            }
        }
        // Hold-to-record gestures are not offered: their hints stay hidden.
        views.lockContainer.isVisible(false)
        views.lockIcon.isVisible(false)
        views.divider.isVisible(false)
        views.slideHint.isVisible(false)
        views.trashIcon.isVisible(false)
    }

    private fun View.isVisible(visible: Boolean) {
        visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(recordingTicker)
        voiceMessagePlaybackTracker?.unTrack(VoiceMessageHelper.VOICE_MESSAGE_DRAFT_ID)
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        when (recordingState) {
            RecordingState.RECORDING -> post(recordingTicker)
            RecordingState.RECORDED  -> voiceMessagePlaybackTracker?.track(VoiceMessageHelper.VOICE_MESSAGE_DRAFT_ID, this)
            RecordingState.IDLE      -> Unit
        }
    }

    companion object {
        private const val RECORDING_TICK_MS = 100L

        /** [millis] as minutes and seconds, "m:ss". */
        private fun formatTime(millis: Long): String {
            val seconds = millis / 1000
            return String.format(Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60)
        }
    }
}
