package im.vector.app.features.call

import im.vector.app.core.platform.EmptyViewEvents
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.features.call.webrtc.WebRtcCall
import im.vector.app.features.call.webrtc.WebRtcCallManager
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.call.EndCallReason
import unnamed.PickerItem

/**
 * Follows the call [VectorCallViewState.callId] names in the call manager and mirrors its state;
 * the screen's buttons act on that call. A call the manager no longer knows shows as ended. The
 * screen goes off near the ear during a voice call while the view model lives.
 */
class VectorCallViewModel(
        initialState: VectorCallViewState,
        private val session: Session,
        private val callManager: WebRtcCallManager,
        private val proximityManager: CallProximityManager
) : VectorViewModel<VectorCallViewState, VectorCallViewActions, EmptyViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: VectorCallViewState): VectorCallViewModel
    }

    private val call: WebRtcCall? = callManager.getCallById(initialState.callId)

    private val callListener = WebRtcCall.Listener { updateFromCall(it) }

    init {
        if (call == null) {
            setState { copy(isEnded = true) }
        } else {
            call.addListener(callListener)
            updateFromCall(call)
            if (!call.mxCall.isVideoCall) {
                proximityManager.start()
            }
        }
    }

    override fun handle(action: VectorCallViewActions) {
        when (action) {
            VectorCallViewActions.ToggleMute  -> call?.let { it.muteCall(!it.isMicMuted) }
            VectorCallViewActions.ToggleVideo -> call?.let { it.enableVideo(it.isVideoMuted) }
            VectorCallViewActions.AcceptCall       -> call?.acceptIncomingCall()
            VectorCallViewActions.ToggleHoldResume -> call?.let { it.updateLocalOnHold(!it.isLocalOnHold) }
            VectorCallViewActions.ToggleSpeaker    -> call?.let { it.setSpeakerOn(!it.isSpeakerOn) }
            VectorCallViewActions.EndCall     -> {
                if (call != null) {
                    call.endCall(EndCallReason.USER_HANGUP)
                } else {
                    setState { copy(isEnded = true) }
                }
            }
        }
    }

    private fun updateFromCall(call: WebRtcCall) {
        val mxCall = call.mxCall
        val otherUserId = mxCall.opponentUserId
        setState {
            copy(
                    otherUserId = otherUserId,
                    isVideoCall = mxCall.isVideoCall,
                    isIncoming = !mxCall.isOutgoing,
                    isRemoteOnHold = mxCall.isOnHold,
                    isAudioMuted = call.isMicMuted,
                    isVideoEnabled = mxCall.isVideoCall && !call.isVideoMuted,
                    otherUser = otherUser ?: findOtherUser(otherUserId, call.signalingRoomId),
                    isEnded = call.isEnded
            )
        }
    }

    /**
     * The other side as the call's room knows it, else as any room knows it, else by id alone.
     */
    private fun findOtherUser(userId: String, roomId: String): PickerItem {
        session.getRoomMemberSummary(userId, roomId)?.let {
            return PickerItem.UserItem(it.userId, it.displayName, it.avatarUrl)
        }
        val user = session.getUser(userId)
        return PickerItem.UserItem(userId, user?.displayName, user?.avatarUrl)
    }

    override fun onCleared() {
        call?.removeListener(callListener)
        proximityManager.stop()
        super.onCleared()
    }
}
