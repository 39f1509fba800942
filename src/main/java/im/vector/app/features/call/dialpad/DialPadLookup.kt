package im.vector.app.features.call.dialpad

import im.vector.app.features.call.webrtc.WebRtcCallManager
import im.vector.app.features.createdirect.DirectRoomHelper
import org.gallarel.android.sdk.api.session.Session

/**
 * Turns a dialled phone number into the homeserver user that bridges it and the direct chat with
 * that user, so the call can go through that chat.
 */
class DialPadLookup(
        private val session: Session,
        private val webRtcCallManager: WebRtcCallManager,
        private val directRoomHelper: DirectRoomHelper
) {
    /** The number cannot be called: no phone bridge or no user for it. */
    class Failure : Throwable()

    data class Result(val userId: String, val roomId: String)

    /**
     * The bridge user and direct chat for [phoneNumber], looked up through the homeserver's phone
     * protocol. Throws [Failure] when the homeserver offers no phone protocol or no user for it.
     */
    suspend fun lookupPhoneNumber(phoneNumber: String): Result {
        val protocol = webRtcCallManager.pstnProtocol
        if (protocol == null || phoneNumber.isBlank()) {
            throw Failure()
        }
        val thirdPartyUser = session.callSignalingService()
                .getThirdPartyUser(protocol, mapOf("m.id.phone" to phoneNumber))
                .firstOrNull() ?: throw Failure()
        val roomId = directRoomHelper.ensureDMExists(thirdPartyUser.userId)
        return Result(userId = thirdPartyUser.userId, roomId = roomId)
    }
}
