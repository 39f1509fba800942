package org.gallarel.android.sdk.api.session.call

import org.gallarel.android.sdk.api.session.room.model.call.CallCandidate
import org.gallarel.android.sdk.api.session.room.model.call.EndCallReason

/**
 * One call of the session in a room, and the `m.call.*` events the user sends for it. Every event carries
 * [callId] and the session's [ourPartyId]; the sending runs in the background.
 */
interface MxCall {
    val callId: String
    val roomId: String
    val opponentUserId: String
    val isOutgoing: Boolean
    val isVideoCall: Boolean
    val ourPartyId: String

    /** The party that answered (outgoing call) or called (incoming call), once known. */
    var opponentPartyId: String?

    /** Sends the invite with the offer [sdp] (outgoing call). */
    fun offerSdp(sdp: String)

    /** Answers with [sdp] (incoming call). */
    fun accept(sdp: String)

    /** Sends the session description [sdp] of type [type] ("offer" or "answer") anew, e.g. to hold. */
    fun negotiate(sdp: String, type: String)

    fun sendLocalCallCandidates(candidates: List<CallCandidate>)

    /** Tells the other devices which answer was taken (outgoing call). */
    fun selectAnswer()

    /** Declines the call (incoming call, not answered). */
    fun reject()

    fun hangUp(reason: EndCallReason)

    /** Asks the other party to call [targetUserId] instead, with the new call's id [createCallId]. */
    fun transfer(targetUserId: String, targetRoomId: String?, createCallId: String?)
}
