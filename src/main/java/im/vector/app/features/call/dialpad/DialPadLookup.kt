package im.vector.app.features.call.dialpad

import im.vector.app.features.call.webrtc.WebRtcCallManager
import im.vector.app.features.createdirect.DirectRoomHelper
import org.gallarel.android.sdk.api.session.Session

/**
 * Turns a dialled phone number into the homeserver user that bridges it and the direct chat with
 * that user, so the call can go through that chat.
 */
class DialPadLookup(
        @Suppress("UNUSED_PARAMETER") session: Session,
        private val webRtcCallManager: WebRtcCallManager,
        @Suppress("UNUSED_PARAMETER") directRoomHelper: DirectRoomHelper
) {
    /** The number cannot be called: no phone bridge or no user for it. */
    class Failure : Throwable()

    data class Result(val userId: String, val roomId: String)

    /**
     * The bridge user and direct chat for [phoneNumber]. Throws [Failure] when the homeserver
     * offers no phone protocol. The chat SDK has no third-party user lookup, so a number is only
     * resolved once the homeserver's phone protocol is known to [webRtcCallManager], which it
     * never is yet.
     */
    suspend fun lookupPhoneNumber(phoneNumber: String): Result {
        if (!webRtcCallManager.supportsPSTNProtocol || phoneNumber.isBlank()) {
            throw Failure()
        }
        // No SDK call maps a phone number to its bridge user (thirdparty/user/{protocol}); with
        // one, the user found here would get its direct chat from directRoomHelper.ensureDMExists.
        throw Failure()
    }
}
