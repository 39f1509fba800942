package im.vector.app.features.call

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.withState
import com.aldatia.base_app.R
import com.aldatia.base_app.features.chat.StudyFeaturesModel
import com.aldatia.base_app.features.user.domain.models.UserInfoResponse
import com.aldatia.base_app.ui.base_activities.AldatiaChatBaseActivity
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.features.call.webrtc.WebRtcCall
import im.vector.app.features.call.webrtc.WebRtcCallManager
import im.vector.app.features.home.AvatarRenderer
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.webrtc.SurfaceViewRenderer
import timber.log.Timber
import unnamed.Resource

/**
 * The full-screen view of one call: the other side's avatar and name, the call's state (voice or
 * video, which way, held by the other side) and the mute, camera and hang-up buttons, and a button that opens
 * the other controls ([CallControlsBottomSheet]: loudspeaker, hold, hand the call over to someone else). A video call
 * shows the other side's video and, while the camera is on, this side's camera in the corner, both
 * attached to the call's renderers. The screen closes when the call ends; leaving it keeps the call going, shown
 * in the floating call view of the other screens, whose maximize button opens this screen again.
 */
class VectorCallActivity : AldatiaChatBaseActivity() {

    lateinit var avatarRenderer: AvatarRenderer
    lateinit var session: ActiveSessionHolder
    lateinit var callManager: WebRtcCallManager
    lateinit var viewModelFactory: VectorCallViewModel.Factory

    private lateinit var viewModel: VectorCallViewModel

    private lateinit var otherUserAvatar: ImageView
    private lateinit var otherUserName: TextView
    private lateinit var callStatus: TextView
    private lateinit var muteButton: ImageView
    private lateinit var cameraButton: ImageView
    private lateinit var hangUpButton: ImageView
    private lateinit var pipRenderer: SurfaceViewRenderer
    private lateinit var fullscreenRenderer: SurfaceViewRenderer
    private var call: WebRtcCall? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base class injects only its own members; this screen's come with its own overload.
        mScreenComponent.inject(this)
        setContentView(R.layout.activity_vector_call)
        otherUserAvatar = findViewById(R.id.userAvatar)
        otherUserName = findViewById(R.id.displayName)
        callStatus = findViewById(R.id.current_status)
        muteButton = findViewById(R.id.muteButton)
        cameraButton = findViewById(R.id.cameraButton)
        hangUpButton = findViewById(R.id.hangUpButton)
        pipRenderer = findViewById(R.id.pipRenderer)
        fullscreenRenderer = findViewById(R.id.fullscreenRenderer)
        listOf(muteButton, cameraButton, hangUpButton, findViewById(R.id.moreButton)).forEach { button ->
            button.setOnClickListener { handleClick(this, it) }
        }

        val callId = intent.getStringExtra(EXTRA_CALL_ID)
        val roomId = intent.getStringExtra(EXTRA_ROOM_ID)
        if (callId == null || roomId == null) {
            Timber.w("## call screen opened without a call")
            finish()
            return
        }
        viewModel = viewModelFactory.create(
                VectorCallViewState(
                        callId = callId,
                        roomId = roomId,
                        otherUserId = intent.getStringExtra(EXTRA_OTHER_USER_ID),
                        isVideoCall = intent.getBooleanExtra(EXTRA_IS_VIDEO_CALL, false),
                        isIncoming = intent.getBooleanExtra(EXTRA_IS_INCOMING, false),
                        isRemoteOnHold = intent.getBooleanExtra(EXTRA_IS_ON_HOLD, false)
                )
        )
        // A voice call takes no renderers.
        call = callManager.getCallById(callId)?.also { it.attachViewRenderers(pipRenderer, fullscreenRenderer) }
        viewModel.stateFlow
                .onEach { renderState(it) }
                .launchIn(lifecycleScope)
    }

    override fun onDestroy() {
        if (::viewModel.isInitialized) {
            viewModel.onCleared()
            call?.detachRenderers(listOf(pipRenderer, fullscreenRenderer))
            pipRenderer.release()
            fullscreenRenderer.release()
        }
        super.onDestroy()
    }

    private fun renderState(state: VectorCallViewState) {
        if (state.isEnded) {
            finish()
            return
        }
        state.otherUser?.let { avatarRenderer.render(it, otherUserAvatar) }
        otherUserName.text = state.otherUser?.displayName ?: state.otherUserId
        callStatus.setText(
                when {
                    state.isRemoteOnHold                  -> R.string.call_remote_on_hold
                    state.isVideoCall && state.isIncoming -> R.string.call_incoming_video
                    state.isVideoCall                     -> R.string.call_outgoing_video
                    state.isIncoming                      -> R.string.call_incoming_voice
                    else                                  -> R.string.call_outgoing_voice
                }
        )
        muteButton.isSelected = state.isAudioMuted
        muteButton.contentDescription = getString(if (state.isAudioMuted) R.string.call_unmute_mic else R.string.call_mute_mic)
        cameraButton.visibility = if (state.isVideoCall) View.VISIBLE else View.GONE
        fullscreenRenderer.visibility = if (state.isVideoCall) View.VISIBLE else View.GONE
        pipRenderer.visibility = if (state.isVideoCall && state.isVideoEnabled) View.VISIBLE else View.GONE
        cameraButton.isSelected = !state.isVideoEnabled
        cameraButton.contentDescription = getString(if (state.isVideoEnabled) R.string.call_camera_off else R.string.call_camera_on)
    }

    // The call screen shows nothing of the study user or of the study's features; when the study
    // turns the chat off, the base class closes this screen since it is a chat screen.
    override fun getUpdatedUserInfo(userInfoResourceInstance: Resource<UserInfoResponse>) = Unit

    override fun showProperUiForChatFeature(studiesChatFeaturesList: List<StudyFeaturesModel>) = Unit

    override fun isChatActivity(): Boolean = true

    override fun onBackButtonPressed() {
        // The call goes on; the floating call view of the previous screen shows it.
        finish()
    }

    // No binding: the base class then looks for the floating call views in this screen's own views,
    // finds none and shows no floating call over the call screen.
    override fun provideViewBinding(): ViewBinding? = null

    companion object {
        private const val EXTRA_CALL_ID = "EXTRA_CALL_ID"
        private const val EXTRA_ROOM_ID = "EXTRA_ROOM_ID"
        private const val EXTRA_OTHER_USER_ID = "EXTRA_OTHER_USER_ID"
        private const val EXTRA_IS_INCOMING = "EXTRA_IS_INCOMING"
        private const val EXTRA_IS_VIDEO_CALL = "EXTRA_IS_VIDEO_CALL"
        private const val EXTRA_IS_ON_HOLD = "EXTRA_IS_ON_HOLD"

        /**
         * Opens the screen of call [callId] in [signalingRoomId] with [otherUserId]. [mode] would
         * say what to do with a ringing call; the popup answers before it opens the screen, so callers pass null.
         */
        @JvmStatic
        fun newIntent(context: Context,
                      callId: String,
                      signalingRoomId: String,
                      otherUserId: String?,
                      isIncomingCall: Boolean,
                      isVideoCall: Boolean,
                      @Suppress("UNUSED_PARAMETER") mode: String?): Intent {
            return Intent(context, VectorCallActivity::class.java)
                    .putExtra(EXTRA_CALL_ID, callId)
                    .putExtra(EXTRA_ROOM_ID, signalingRoomId)
                    .putExtra(EXTRA_OTHER_USER_ID, otherUserId)
                    .putExtra(EXTRA_IS_INCOMING, isIncomingCall)
                    .putExtra(EXTRA_IS_VIDEO_CALL, isVideoCall)
        }

        /**
         * The same for a caller that knows whether the call is held but not the other side, who
         * is then read from the call itself.
         */
        @JvmStatic
        fun newIntent(context: Context,
                      callId: String,
                      signalingRoomId: String,
                      isVideoCall: Boolean,
                      isIncomingCall: Boolean,
                      isOnHold: Boolean,
                      mode: String?): Intent {
            return newIntent(context, callId, signalingRoomId, null, isIncomingCall, isVideoCall, mode)
                    .putExtra(EXTRA_IS_ON_HOLD, isOnHold)
        }

        /**
         * The clicks of the call buttons, shared with the click dispatchers.
         */
        @JvmStatic
        fun handleClick(activity: VectorCallActivity, v: View) {
            val action = when (v.id) {
                R.id.muteButton          -> VectorCallViewActions.ToggleMute
                R.id.cameraButton        -> VectorCallViewActions.ToggleVideo
                R.id.hangUpButton        -> VectorCallViewActions.EndCall
                R.id.callControlsSpeaker -> VectorCallViewActions.ToggleSpeaker
                R.id.callControlsHold    -> VectorCallViewActions.ToggleHoldResume
                R.id.moreButton          -> return withState(activity.viewModel) {
                    CallControlsBottomSheet.newInstance(it).show(activity.supportFragmentManager, "CallControls")
                }
                else                     -> return
            }
            activity.viewModel.handle(action)
        }
    }
}
