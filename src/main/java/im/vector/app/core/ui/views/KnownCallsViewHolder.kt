package im.vector.app.core.ui.views

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.aldatia.base_app.R
import im.vector.app.features.call.webrtc.WebRtcCall
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.session.room.model.RoomMemberSummary
import org.webrtc.SurfaceViewRenderer
import unnamed.PickerItem

/**
 * The floating call bubble a screen shows while a call goes on: the other side's video, or their
 * avatar for a voice call or when video is off, and buttons to end the call, open the call
 * screen, mute the microphone and turn the camera off. The buttons are in the options panel that
 * a tap on the bubble shows or hides. Hidden while there is no call.
 */
class KnownCallsViewHolder {

    interface Callback {
        fun onToggleMic()
        fun onClick()
        fun onToggleVideo()
        fun onEndCall()
        fun onMaximizeCall()
    }

    private var activeCallPiP: SurfaceViewRenderer? = null
    private var activeCallPiPWrap: ViewGroup? = null
    private var activeCallAvatar: ImageView? = null
    private var activeCallInfo: ConstraintLayout? = null
    private var activeCallOptions: ConstraintLayout? = null
    private var root: ViewGroup? = null
    private var avatarRenderer: AvatarRenderer? = null

    private var activeCall: WebRtcCall? = null
    private var roomMemberSummary: RoomMemberSummary? = null

    private val callListener = WebRtcCall.Listener { call ->
        // State changes may come from any thread; the views are updated on the main thread.
        root?.post {
            if (call === activeCall) {
                renderCall()
            }
        }
    }

    /**
     * Takes the screen's call views; the buttons are looked up inside [activeCallPiPWrap]. Returns
     * true once bound, so the screen binds only once; false, binding nothing, when the screen
     * lacks one of the views (a screen without the call bubble).
     */
    fun bind(activeCallPiP: SurfaceViewRenderer?,
             activeCallPiPWrap: ViewGroup?,
             activeCallAvatar: ImageView?,
             activeCallInfo: ConstraintLayout?,
             activeCallOptions: ConstraintLayout?,
             callback: Callback,
             root: ViewGroup?,
             avatarRenderer: AvatarRenderer): Boolean {
        if (activeCallPiP == null || activeCallPiPWrap == null || activeCallAvatar == null ||
                activeCallInfo == null || activeCallOptions == null || root == null) {
            return false
        }
        this.activeCallPiP = activeCallPiP
        this.activeCallPiPWrap = activeCallPiPWrap
        this.activeCallAvatar = activeCallAvatar
        this.activeCallInfo = activeCallInfo
        this.activeCallOptions = activeCallOptions
        this.root = root
        this.avatarRenderer = avatarRenderer
        activeCallPiPWrap.setOnClickListener { callback.onClick() }
        activeCallPiPWrap.findViewById<View>(R.id.endCall)?.setOnClickListener { callback.onEndCall() }
        activeCallPiPWrap.findViewById<View>(R.id.maximizeCall)?.setOnClickListener { callback.onMaximizeCall() }
        activeCallPiPWrap.findViewById<View>(R.id.toggleMic)?.setOnClickListener { callback.onToggleMic() }
        activeCallPiPWrap.findViewById<View>(R.id.toggleVideo)?.setOnClickListener { callback.onToggleVideo() }
        activeCallOptions.visibility = View.GONE
        activeCall?.attachViewRenderers(null, activeCallPiP)
        renderCall()
        return true
    }

    /**
     * Shows [currentCall], or the latest of [calls] when there is no current one; the avatar is
     * the one of [roomMemberSummary], the other member of the call's room.
     */
    fun updateCall(currentCall: WebRtcCall?, calls: List<WebRtcCall>, roomMemberSummary: RoomMemberSummary?, callback: Callback) {
        val call = currentCall ?: calls.lastOrNull()
        if (call !== activeCall) {
            activeCall?.removeListener(callListener)
            activeCallPiP?.let { pip -> activeCall?.detachRenderers(listOf(pip)) }
            call?.addListener(callListener)
            // The bubble shows the other side's video of a video call.
            call?.attachViewRenderers(null, activeCallPiP)
            activeCall = call
        }
        this.roomMemberSummary = roomMemberSummary
        renderCall()
    }

    private fun renderCall() {
        val wrap = activeCallPiPWrap ?: return
        val call = activeCall
        if (call == null || call.isEnded) {
            wrap.visibility = View.GONE
            return
        }
        wrap.visibility = View.VISIBLE
        val showVideo = call.mxCall.isVideoCall && !call.isVideoMuted && !call.mxCall.isOnHold
        activeCallPiP?.visibility = if (showVideo) View.VISIBLE else View.GONE
        activeCallInfo?.visibility = if (showVideo) View.GONE else View.VISIBLE
        val avatar = activeCallAvatar
        if (avatar != null) {
            val member = roomMemberSummary
            if (member != null && !showVideo) {
                avatarRenderer?.render(PickerItem.UserItem(member.userId, member.displayName, member.avatarUrl), avatar)
                avatar.visibility = View.VISIBLE
            } else {
                avatar.visibility = View.GONE
            }
        }
        // A muted microphone or camera shows its button dimmed.
        wrap.findViewById<View>(R.id.toggleMic)?.alpha = if (call.isMicMuted) 0.5f else 1f
        wrap.findViewById<View>(R.id.toggleVideo)?.let {
            it.visibility = if (call.mxCall.isVideoCall) View.VISIBLE else View.GONE
            it.alpha = if (call.isVideoMuted) 0.5f else 1f
        }
    }

    fun toggleMic() {
        activeCall?.let { it.muteCall(!it.isMicMuted) }
    }

    fun toggleVideo() {
        activeCall?.let { it.enableVideo(it.isVideoMuted) }
    }

    /**
     * Shows the call's buttons, or hides them when they show.
     */
    fun showCallOptions() {
        val options = activeCallOptions ?: return
        options.visibility = if (options.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    /**
     * Lets go of the screen's views, e.g. when the screen is destroyed.
     */
    fun unBind() {
        activeCall?.removeListener(callListener)
        activeCallPiP?.let { pip ->
            activeCall?.detachRenderers(listOf(pip))
            pip.release()
        }
        activeCall = null
        activeCallPiPWrap?.setOnClickListener(null)
        activeCallPiP = null
        activeCallPiPWrap = null
        activeCallAvatar = null
        activeCallInfo = null
        activeCallOptions = null
        root = null
        avatarRenderer = null
    }
}
