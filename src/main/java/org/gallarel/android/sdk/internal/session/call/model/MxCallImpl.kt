package org.gallarel.android.sdk.internal.session.call.model

import org.gallarel.android.sdk.api.session.call.MxCall
import org.gallarel.android.sdk.api.session.room.model.call.CallCandidate
import org.gallarel.android.sdk.api.session.room.model.call.EndCallReason

/**
 * One call of the session in a room: who is called, in which direction, with or without video. [callId]
 * is the `call_id` every `m.call.*` event of the call carries; [send] puts an event of a type and content
 * into the room.
 */
internal class MxCallImpl(
        override val callId: String,
        override val isOutgoing: Boolean,
        override val roomId: String,
        @JvmField val userId: String,
        override val opponentUserId: String,
        override val isVideoCall: Boolean,
        override val ourPartyId: String,
        private val send: (roomId: String, type: String, content: Map<String, Any>) -> Unit
) : MxCall {

    override var opponentPartyId: String? = null

    override fun offerSdp(sdp: String) {
        sendCallEvent("m.call.invite", "offer" to mapOf("type" to "offer", "sdp" to sdp), "lifetime" to LIFETIME_MS,
                "invitee" to opponentUserId)
    }

    override fun accept(sdp: String) {
        sendCallEvent("m.call.answer", "answer" to mapOf("type" to "answer", "sdp" to sdp))
    }

    override fun negotiate(sdp: String, type: String) {
        sendCallEvent("m.call.negotiate", "description" to mapOf("type" to type, "sdp" to sdp), "lifetime" to LIFETIME_MS)
    }

    override fun sendLocalCallCandidates(candidates: List<CallCandidate>) {
        sendCallEvent("m.call.candidates", "candidates" to candidates.map {
            mapOf("sdpMid" to it.sdpMid.orEmpty(), "sdpMLineIndex" to it.sdpMLineIndex, "candidate" to it.candidate.orEmpty())
        })
    }

    override fun selectAnswer() {
        val selected = opponentPartyId ?: return
        sendCallEvent("m.call.select_answer", "selected_party_id" to selected)
    }

    override fun reject() {
        sendCallEvent("m.call.reject")
    }

    override fun hangUp(reason: EndCallReason) {
        sendCallEvent("m.call.hangup", "reason" to reason.name.lowercase())
    }

    override fun transfer(targetUserId: String, targetRoomId: String?, createCallId: String?) {
        val content = mutableListOf<Pair<String, Any>>("replacement_id" to "$callId-replacement", "target_user" to mapOf("id" to targetUserId))
        targetRoomId?.let { content.add("target_room" to it) }
        createCallId?.let { content.add("create_call" to it) }
        sendCallEvent("m.call.replaces", *content.toTypedArray())
    }

    private fun sendCallEvent(type: String, vararg fields: Pair<String, Any>) {
        send(roomId, type, mapOf("call_id" to callId, "party_id" to ourPartyId, "version" to VERSION) + fields)
    }

    companion object {
        const val VERSION = "1"
        /** How long an invite rings before it no longer counts. */
        const val LIFETIME_MS = 60_000
    }
}
