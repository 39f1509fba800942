/*
 * Wraps an android-youtube-player view in a layout that shows a spinner while loading, the player
 * once ready, or a failure text, and measures how much of one video was watched. The host sets the
 * video id and callbacks before the view is attached. Attaching builds the nested player listener
 * and a fullscreen listener, initializes the player and starts a loading timeout. The nested
 * listener turns player events into status changes and start and end times, and each pause, end or
 * detach while playing adds the open range to the watched total. Detaching releases the player and
 * hands the total and the ranges to the callbacks.
 */
package com.aldatia.base_app.ui.custom.videoplayer

import android.content.Context
import android.util.AttributeSet
import android.util.Pair
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.viewbinding.ViewBindings

import com.aldatia.audit.Audit
import com.aldatia.base_app.R
import com.aldatia.base_app.databinding.QuestionContentViewerVideoElementBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

import im.vector.app.core.utils.CountDownTimer

import kotlin.math.abs

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import kotlinx.coroutines.Dispatchers
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions

class YouTubeVideoPlayerView : RelativeLayout {
    companion object {
        const val DEFAULT_ZERO = 0
    }

    private val binding: QuestionContentViewerVideoElementBinding
    /**
     * Closed ranges in the order they were recorded, each a start and end position. Nothing here
     * clears the list, so a view attached again adds to the earlier ranges.
     */
    private val playRanges = arrayListOf<Pair<PlayTime, PlayTime>>()
    /**
     * Set first by setStatus. setStartTime and setEndTime read it, so they must not run before any
     * status has been set.
     */
    private lateinit var currentState: YouTubeVideoPlayerViewState

    // marks the video as failed if it does not load within 20 seconds
    private val loadingTimer = CountDownTimer(20000, 20000, {
        setStatus(YouTubeVideoPlayerViewState.STATUS_FAILED)
    }, Dispatchers.Main)

    private var callbacks: YouTubePlayerCallbacks? = null

    /**
     * Handed over by the nested listener in onReady and cleared on detach, so it is null before
     * the player is ready and after release.
     */
    var player: YouTubePlayer? = null
        private set
    private var videoId: String = ""
    /**
     * Running total of seconds credited by recordPlayRange. It only grows and is not reset between
     * attaches.
     */
    private var watchedSeconds = DEFAULT_ZERO
    /**
     * Bounds of the open range. startTime moves on a play from the paused state or on unstarted
     * and cued events; endTime is set on pause, on end, or on a detach while playing.
     */
    private var startTime: PlayTime = PlayTime(0)
    private var endTime: PlayTime = PlayTime(0)

    /**
     * Latest position reported by the player, truncated to whole seconds, so 12.9 becomes 12; it
     * feeds the start and end times.
     */
    var currentSecond = 0
        private set

    /**
     * Both listeners are created in onAttachedToWindow, and initializePlayer reads them, so
     * initializePlayer works only after an attach with a non-empty video id.
     */
    private lateinit var youTubePlayerListener: YouTubePlayerListener

    private lateinit var youTubePlayerFullScreenListener: FullscreenListener

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        // Inflation must come first, since the three views below are looked up among this layout's
        // children; a missing id throws with its resource name.
        initView()
        // bind the views of the inflated layout
        val titleText = ViewBindings.findChildViewById<TextView>(this, R.id.loading_failed)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.loading_failed))
        val playerView = ViewBindings.findChildViewById<YouTubePlayerView>(this, R.id.player)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.player))
        val loadingProgress = ViewBindings.findChildViewById<ProgressBar>(this, R.id.video_loading)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.video_loading))
        // The view with id loading_failed becomes titleText, which is the view STATUS_FAILED
        // shows.
        binding = QuestionContentViewerVideoElementBinding(this, titleText, playerView, loadingProgress)
    }

    private fun initView() {
        View.inflate(context, R.layout.question_content_viewer_video_element, this)
    }

    // watch duration of video is counted by summing difference between endTime and startTime
    // whenever a video is paused, ended or detached
    private fun recordPlayRange(){
        // Integer division truncates, so millis differing by 30 400 give 30.
        val systemCalculatedDuration = ((endTime.millis - startTime.millis)/1000).toInt()
        val duration = endTime.seconds - startTime.seconds
        // A range counts as played when the player's position delta agrees with the wall-clock
        // millis delta to within 2 seconds; a zero position delta then records nothing. Deltas 2
        // or more seconds apart mean a seek, and the wall-clock time is what was watched.
        if (duration > 0 && abs(systemCalculatedDuration - duration) < 2) {
            // add play range to the list
            playRanges.add(Pair(startTime, endTime))
            // Example: start 10 and end 40 with millis 30 400 apart give duration 30 and system
            // 30, so the range 10 to 40 is kept and 30 seconds are added.
            watchedSeconds += duration
        } else if (abs(duration - systemCalculatedDuration) >= 2) {
            // The position moved at least 2 s further (a forward seek) or shorter (a backward seek)
            // than wall-clock time allows. Example: start 10, end 70, 20 s elapsed gives duration 60
            // and system 20; the estimated start is 70 - 20 = 50, and 20 seconds are added. Start
            // 30, end 5 after seeking back, 20 s elapsed: the estimated start is 0, not -15, and
            // 20 seconds are added.
            Audit.aldatiaLog.debug("Seek detected. StartTime: ${startTime.seconds}, EndTime: ${endTime.seconds}. duration: ${duration} and systemCalculatedDuration: ${systemCalculatedDuration} " +
                    "VideoId: $videoId")
            // after a seek, estimate the start time from the current playtime (endTime)
            // and the system calculated duration
            val estimatedStartTime = PlayTime(maxOf(endTime.seconds - systemCalculatedDuration, 0)) // if sysCalDur is wrong so be prepared for result to be wrong too
            playRanges.add(Pair(estimatedStartTime, endTime))
            watchedSeconds += systemCalculatedDuration
        } else if (duration < 0) {
            // this should not happen
            Audit.aldatiaLog.error("Watch duration is negative. StartTime: $startTime, EndTime: $endTime. VideoId: $videoId")
        }
    }

    /**
     * Only closes a range while playing. The PAUSED handler calls this before changing the status,
     * so a pause that arrives when not playing leaves endTime as it was.
     */
    fun setEndTime(currentSecond: Int) {
        if (currentState == YouTubeVideoPlayerViewState.STATUS_PLAYING) {
            endTime = PlayTime(currentSecond)
        }
    }

    /**
     * Only moves the start while paused. The PLAYING handler calls this before setting
     * STATUS_PLAYING, so a PLAYING event after buffering, with the status still PLAYING, keeps the
     * original start.
     */
    fun setStartTime(currentSecond: Int) {
        if (currentState == YouTubeVideoPlayerViewState.STATUS_PAUSED) {
            startTime = PlayTime(currentSecond)
        }

    }

    fun setCurrentSecond(second: Float) {
        currentSecond = second.toInt()
    }

    /**
     * The fullscreen calls come from the fullscreen listener. onPlaybackSummary is sent on detach
     * with the seconds total and a flat comma list of start,end pairs.
     */
    interface YouTubePlayerCallbacks {
        fun onFullscreenEntered(fullscreenView: View)
        fun onFullscreenExited()
        fun onPlaybackSummary(totalWatchedSeconds: Int, playRanges: String)
    }

    /**
     * Must be set before detach to receive the summary, because detach clears it.
     */
    fun setListener(callbacks: YouTubePlayerCallbacks?) {
        this.callbacks = callbacks
    }

    /**
     * Read in onAttachedToWindow, so it must be set before the view is attached; an empty id skips
     * all player setup.
     */
    fun setVideoId(id: String) {
        videoId = id
    }

    fun initializePlayer() {
        Audit.aldatiaLog.debug("Initializing youtube player")
        // Player controls and the fullscreen button are on and the video does not start by itself.
        val builder = IFramePlayerOptions.Builder()
        builder.controls(1)
        builder.fullscreen(1) // enable full screen button
        builder.autoplay(0)
        builder.ccLoadPolicy(3)
        val iFramePlayerOptions = builder.build()

        // Manual initialization below requires automatic initialization to be off.
        binding.playerView.enableAutomaticInitialization = false
        binding.playerView.removeYouTubePlayerListener(youTubePlayerListener)
        binding.playerView.removeFullscreenListener(youTubePlayerFullScreenListener)
        if (binding.playerView.enableAutomaticInitialization) {
            throw IllegalStateException("YouTubePlayerView: If you want to initialize this view manually, you need to set 'enableAutomaticInitialization' to false.")
        }
        // Readiness then arrives through onReady of youTubePlayerListener.
        binding.playerView.initialize(youTubePlayerListener, true, iFramePlayerOptions)
        binding.playerView.addFullscreenListener(youTubePlayerFullScreenListener)

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // With no video id the listeners are never created and no status is set, so the loading
        // timer never starts. Detaching still reports a summary.
        if (videoId.isEmpty()) {
            Audit.aldatiaLog.error("VideoId is empty. Can not initialize the YouTube player view")
            return
        }
        // Registering the player view as a lifecycle observer lets it follow the host's lifecycle;
        // detach removes it again. With no owner, nothing is registered.
        val lifecycle = findViewTreeLifecycleOwner()?.lifecycle

        lifecycle?.addObserver(binding.playerView)

        // An empty click listener makes the failure text clickable, so it takes taps itself.
        binding.titleText.setOnClickListener {
        }

        youTubePlayerListener = YouTubePlayerListener(this, videoId)

        // Entering fullscreen hides this view and gives the library's fullscreen view to the host
        // to show; exiting makes this view visible again.
        youTubePlayerFullScreenListener = object : FullscreenListener {
            override fun onEnterFullscreen(fullscreenView: View, exitFullscreen: () -> Unit) {
                this@YouTubeVideoPlayerView.apply {
                    visibility = View.GONE
                }
                callbacks?.onFullscreenEntered(fullscreenView)

            }

            override fun onExitFullscreen() {
                this@YouTubeVideoPlayerView.apply {
                    visibility = View.VISIBLE
                    callbacks?.onFullscreenExited()
                }
            }
        }
        initializePlayer()

        // LOADING starts the timeout. onReady moves the status to LOADED and stops it; otherwise
        // the timer sets STATUS_FAILED.
        setStatus(YouTubeVideoPlayerViewState.STATUS_LOADING)

    }

    override fun onDetachedFromWindow() {
        Audit.aldatiaLog.debug("player view detached from windows")
        super.onDetachedFromWindow()

        Audit.aldatiaLog.debug("on player release")
        // update watch duration

        if (::currentState.isInitialized && currentState == YouTubeVideoPlayerViewState.STATUS_PLAYING) {
            endTime = PlayTime(currentSecond)
            recordPlayRange()
        }

        // Player should also be unregistered from the lifecycle
        val lifecycle = findViewTreeLifecycleOwner()?.lifecycle

        lifecycle?.removeObserver(binding.playerView)

        binding.playerView.release()

        loadingTimer.stop()

        // convert play ranges to play range string
        var isFirst = true
        // Example: ranges 0 to 30 and 50 to 70 give "0,30,50,70"; no ranges give an empty string.
        val stringBuilder = StringBuilder()
        for (range in playRanges) {
            if (!isFirst) {
                stringBuilder.append(",")
            }
            stringBuilder.append(range.first.seconds)
            stringBuilder.append(",")
            stringBuilder.append(range.second.seconds)
            isFirst = false
        }

        player = null
        callbacks?.onPlaybackSummary(watchedSeconds, stringBuilder.toString())
        // Cleared after the summary, so a later detach reports nothing unless setListener is
        // called again.
        callbacks = null
    }


    /**
     * Every state handled here except LOADING stops the timer, so any of them reached within 20 s
     * cancels the timeout. Only FAILED shows the failure text and hides the player.
     */
    fun setStatus(newState: YouTubeVideoPlayerViewState) {
        currentState = newState
        when(newState) {
            YouTubeVideoPlayerViewState.STATUS_LOADING -> {
                binding.loadingProgress.visibility = View.VISIBLE
                binding.playerView.visibility = View.GONE
                binding.titleText.visibility = View.GONE
                loadingTimer.start()
            }
            YouTubeVideoPlayerViewState.STATUS_LOADED -> {
                binding.loadingProgress.visibility = View.GONE
                binding.playerView.visibility = View.VISIBLE
                binding.titleText.visibility = View.GONE
                loadingTimer.stop()
            }
            YouTubeVideoPlayerViewState.STATUS_FAILED -> {
                binding.loadingProgress.visibility = View.GONE
                binding.playerView.visibility = View.GONE
                binding.titleText.visibility = View.VISIBLE
                loadingTimer.stop()
            }
            YouTubeVideoPlayerViewState.STATUS_PLAYING -> {
                binding.loadingProgress.visibility = View.GONE
                binding.playerView.visibility = View.VISIBLE
                binding.titleText.visibility = View.GONE
                loadingTimer.stop()
            }
            YouTubeVideoPlayerViewState.STATUS_PAUSED -> {
                // player paused
                binding.loadingProgress.visibility = View.GONE
                binding.playerView.visibility = View.VISIBLE
                binding.titleText.visibility = View.GONE
                loadingTimer.stop()
            }
            else -> {}
        }
    }

    /**
     * Receives events from the library and updates the outer view. As a nested class it can use
     * the outer view's private startTime, endTime and recordPlayRange.
     */
    class YouTubePlayerListener(
        private val videoView: YouTubeVideoPlayerView,
        private val videoId: String): AbstractYouTubePlayerListener() {
        override fun onReady(youTubePlayer: YouTubePlayer) {
            // provide player to videoView
            videoView.player = youTubePlayer
            // call initial cue for youtube player
            youTubePlayer.cueVideo(videoId, 0f)
            // cueVideo prepares the video from second 0 without playing it. The status becomes
            // LOADED, which stops the loading timeout.
            videoView.setStatus(YouTubeVideoPlayerViewState.STATUS_LOADED)
        }

        override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
            videoView.setCurrentSecond(second)
        }

        override fun onStateChange(
            youTubePlayer: YouTubePlayer,
            state: PlayerConstants.PlayerState
        ) {
            Audit.aldatiaLog.debug("${state.name} Time: ${videoView.currentSecond}")
            when (state) {
                // Unstarted and cued set the start to 0 directly, without the paused check, and
                // move to PAUSED so that setStartTime accepts the first play.
                PlayerConstants.PlayerState.UNSTARTED -> {
                    videoView.startTime = PlayTime(0)
                    videoView.setStatus(YouTubeVideoPlayerViewState.STATUS_PAUSED)
                }
                PlayerConstants.PlayerState.PLAYING -> {
                    videoView.setStartTime(videoView.currentSecond)
                    videoView.setStatus(YouTubeVideoPlayerViewState.STATUS_PLAYING)
                }
                PlayerConstants.PlayerState.PAUSED -> {
                    // The end is taken while the status is still PLAYING, then the range is added
                    // and the status turns PAUSED for the next play.
                    videoView.setEndTime(videoView.currentSecond)
                    videoView.recordPlayRange()
                    videoView.setStatus(YouTubeVideoPlayerViewState.STATUS_PAUSED)
                }
                PlayerConstants.PlayerState.VIDEO_CUED -> {
                    videoView.startTime = PlayTime(0)
                    videoView.setStatus(YouTubeVideoPlayerViewState.STATUS_PAUSED)
                }
                PlayerConstants.PlayerState.ENDED -> {
                    // Assigned directly, so the end is taken whatever the current status is.
                    videoView.endTime = PlayTime(videoView.currentSecond)
                    videoView.recordPlayRange()
                    // The status becomes STATUS_PAUSED, so a replay moves the start time in
                    // setStartTime.
                    videoView.setStatus(YouTubeVideoPlayerViewState.STATUS_PAUSED)
                    youTubePlayer.pause()
                }
                else -> {}
            }

        }

        override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {
            Audit.aldatiaLog.error("$error")
            // Any player error shows the failure text and stops the timeout.
            videoView.setStatus(YouTubeVideoPlayerViewState.STATUS_FAILED)
        }
    }
}
