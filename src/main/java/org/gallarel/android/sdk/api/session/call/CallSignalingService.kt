package org.gallarel.android.sdk.api.session.call

import org.gallarel.android.sdk.api.session.thirdparty.model.ThirdPartyUser

/**
 * Calls through the rooms: the `m.call.*` events the user sends and those the sync brings, and the users the
 * homeserver's bridges (such as its phone protocol) stand for.
 */
interface CallSignalingService {
    /** A new outgoing call with [otherUserId] in [roomId]; nothing is sent before its offer. */
    fun createOutgoingCall(roomId: String, otherUserId: String, isVideoCall: Boolean): MxCall

    fun addCallListener(listener: CallListener)

    fun removeCallListener(listener: CallListener)

    /** The homeserver users that stand for the third-party user with [fields] in [protocol]. */
    suspend fun getThirdPartyUser(protocol: String, fields: Map<String, String>): List<ThirdPartyUser>
}
