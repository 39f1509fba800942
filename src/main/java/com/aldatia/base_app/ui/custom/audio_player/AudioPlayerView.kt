/*
 * Audio player view that drives a MediaPlayer assigned from outside, switches the play and stop
 * buttons and the seek bar between states, and tracks which stretches of audio were heard. During
 * playback, a 200 ms timer moves the seek bar and updates the time labels. The timer stops
 * playback at the end of the track and releases the player if the app goes to the background. Each
 * stretch runs from periodStartTime to periodEndTime in whole seconds. recordWatchPeriod adds each
 * stretch to playedPeriods and watchedSeconds, and releasePlayer reports the totals to
 * playerListener. Callers must set mediaPlayer and isPrepared before play has any effect.
 */
package com.aldatia.base_app.ui.custom.audio_player

import android.content.Context
import android.graphics.PorterDuff
import android.media.MediaPlayer
import android.util.AttributeSet
import android.util.Pair
import android.view.View
import android.widget.RelativeLayout
import android.widget.SeekBar

import androidx.core.content.ContextCompat

import com.aldatia.audit.Audit
import com.aldatia.base_app.R
import com.aldatia.base_app.databinding.QuestionContentViewerAudioElementBinding
import com.aldatia.base_app.tools.DateTimeUtils

import im.vector.app.VectorApplication
import im.vector.app.core.utils.CountDownTimer

class AudioPlayerView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {

    interface PlayerListener {
        fun onPlaybackStarted(viewId: Int)
        fun onWatchReported(watchedSeconds: Int, periodsQueryString: String)
    }

    @JvmField var mediaPlayer: MediaPlayer? = null
    @JvmField var isPrepared = false
    // While true, the timer tick returns early, so the seek bar is not moved under the user's
    // finger.
    var isSeeking = false
    var playerListener: PlayerListener? = null

    var watchedSeconds = 0
    var periodStartTime = defaultOffset
    var periodEndTime = defaultOffset
    // Each pair holds the start and end second of one heard stretch.
    private val playedPeriods = mutableListOf<Pair<Int, Int>>()

    var sourceUrl: String = ""

    @JvmField val binding: QuestionContentViewerAudioElementBinding

    /** The binding under the name the question content viewer sets the controls up by. */
    @JvmField val views: QuestionContentViewerAudioElementBinding
    // Effectively unbounded duration, so stop() can be called in play or releasePlayer before any
    // real timer has been made.
    private var progressTimer: CountDownTimer = CountDownTimer(Int.MAX_VALUE.toLong(), 200)

    inner class SeekBarListener : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            binding.startTime.text = DateTimeUtils.formatDuration(progress.toLong())
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
            Audit.aldatiaLog.debug("Seekbar touch started")
            isSeeking = true
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            Audit.aldatiaLog.debug("Seekbar touch stopped")
            isSeeking = false
            // Closes the stretch at the position before the seek. For example, playing from 5 s to
            // 12 s and then dragging to 40000 ms records (5,12) and starts the next stretch at 40.
            periodEndTime = currentPositionSeconds
            recordWatchPeriod()
            mediaPlayer?.let { player ->
                seekBar?.let {
                    // When the player is not playing, the dragged position is not applied to the
                    // player.
                    if (player.isPlaying) {
                        val progress = it.progress
                        Audit.aldatiaLog.debug("seek to $progress")
                        player.seekTo(progress)
                        periodStartTime = progress / 1000
                        updateDurationLabels()
                    }
                }
            }
        }
    }

    private val currentPositionSeconds: Int
        get() {
            // Integer division truncates, so 12999 ms counts as 12 s.
            return mediaPlayer?.currentPosition?.div(1000) ?: 0
        }

    fun play() {
        Audit.aldatiaLog.debug("on play")
        // Stops the old timer before replacing it, so two timers never tick at once.
        progressTimer.stop()
        progressTimer = CountDownTimer(Int.MAX_VALUE.toLong(), 200, {
            if (isSeeking) return@CountDownTimer
            mediaPlayer?.let {
                if (VectorApplication.sIsInBackground) {
                    releasePlayer()
                    return@CountDownTimer
                }
                // A position at or past the duration counts as the end of the track.
                if (it.currentPosition >= it.duration) {
                    stopPlayback()
                    return@CountDownTimer
                }
                binding.seekBar.progress = it.currentPosition
            }
            updateDurationLabels()
        })

        // Pressing play again while playing neither restarts the player nor resets
        // periodStartTime.
        mediaPlayer?.takeIf { isPrepared && !it.isPlaying }?.let {
            it.start()
            periodStartTime = currentPositionSeconds
            playerListener?.onPlaybackStarted(id)
            progressTimer.start()
            Audit.aldatiaLog.debug("putting player on playing state")
            binding.stop.isEnabled = true
            binding.play.isEnabled = false
            binding.seekBar.isEnabled = true
            binding.stop.setColorFilter(ContextCompat.getColor(context, R.color.audio_player_button_enabled), PorterDuff.Mode.MULTIPLY)
            binding.play.setColorFilter(ContextCompat.getColor(context, R.color.audio_player_button_disabled), PorterDuff.Mode.MULTIPLY)
            updateDurationLabels()
        }
    }

    // Adds the current start/end period to the played periods and the watched seconds
    fun recordWatchPeriod() {
        val duration = periodEndTime - periodStartTime
        // Zero-length stretches, such as a start and stop within the same second, are not
        // recorded.
        if (duration > 0) {
            playedPeriods.add(Pair(periodStartTime, periodEndTime))
            watchedSeconds += periodEndTime - periodStartTime
        } else if (duration < 0) {
            Audit.aldatiaLog.error("Watch duration is negative. StartTime: $periodStartTime, EndTime: $periodEndTime. URL: $sourceUrl")
        }
    }

    fun showStopState() {
        Audit.aldatiaLog.debug("putting player on stop state")
        binding.stop.isEnabled = false
        binding.play.isEnabled = true
        binding.seekBar.isEnabled = false
        binding.play.setColorFilter(ContextCompat.getColor(context, R.color.audio_player_button_enabled), PorterDuff.Mode.MULTIPLY)
        binding.stop.setColorFilter(ContextCompat.getColor(context, R.color.audio_player_button_disabled), PorterDuff.Mode.MULTIPLY)

        updateDurationLabels()
    }

    fun releasePlayer() {
        Audit.aldatiaLog.debug("on player release")
        progressTimer.stop()

        mediaPlayer?.let { player ->
            if (player.isPlaying) {
                periodEndTime = currentPositionSeconds
                recordWatchPeriod()
            }
            player.stop()
            player.release()

            // Return current watch duration and periods
            val sb = StringBuilder()
            var first = true
            // Pairs are flattened, so the periods (0,12) and (30,45) become "0,12,30,45".
            for (period in playedPeriods) {
                if (!first)
                    sb.append(",")
                sb.append(period.first)
                sb.append(",")
                sb.append(period.second)
                first = false
            }
            playerListener?.onWatchReported(watchedSeconds, sb.toString())
        }
        mediaPlayer = null
    }

    fun stopPlayback() {
        Audit.aldatiaLog.debug("on stop")

        mediaPlayer?.let { player ->
            if (!isPrepared) return
            // Also covers playback that has reached the end and is no longer playing, so the final
            // stretch is still recorded.
            if (player.isPlaying || player.currentPosition >= player.duration) {
                player.pause()
                periodEndTime = currentPositionSeconds
                recordWatchPeriod()
                // Rewinds so that the next play starts at 0, matching the reset periodStartTime.
                player.seekTo(0)
                periodStartTime = 0
            }
            binding.seekBar.progress = 0
            progressTimer.stop()
            showStopState()
        }
    }

    fun updateDurationLabels() {
        Audit.aldatiaLog.debug("updating duration labels")
        mediaPlayer?.let { player ->
            binding.endTime.text = DateTimeUtils.formatDuration(player.duration.toLong())
            // Clamped so the elapsed label never shows more than the total duration.
            val progressValue = if (player.currentPosition >= player.duration) player.duration else player.currentPosition
            binding.startTime.text = DateTimeUtils.formatDuration(progressValue.toLong())
        }
    }

    override fun onDetachedFromWindow() {
        Audit.aldatiaLog.debug("player view detached from windows")
        super.onDetachedFromWindow()
        // Leaving the window releases the player and sends the watch report.
        releasePlayer()
    }

    companion object {
        const val defaultOffset = 0

        /** The play button's action, for the click dispatcher. */
        @JvmStatic
        fun play(view: AudioPlayerView) = view.play()
    }

    init {
        View.inflate(context, R.layout.question_content_viewer_audio_element, this)

        binding = QuestionContentViewerAudioElementBinding.bind(this)
        // Same binding object under a second name.
        views = binding
    }

}
