package im.vector.app.features.call

import com.airbnb.mvrx.MavericksState
import unnamed.PickerItem

/**
 * What the call screen shows of one call: who it is with, voice or video, which way it went, the
 * user's mute and camera switches, whether the other side holds it, and whether it has ended.
 * [otherUser] is null until the call's member is looked up.
 */
data class VectorCallViewState(
        val callId: String,
        val roomId: String,
        val otherUserId: String? = null,
        val isVideoCall: Boolean,
        val isIncoming: Boolean,
        val isRemoteOnHold: Boolean = false,
        val isAudioMuted: Boolean = false,
        val isVideoEnabled: Boolean = isVideoCall,
        val otherUser: PickerItem? = null,
        val isEnded: Boolean = false
) : MavericksState
