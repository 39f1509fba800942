package org.gallarel.android.sdk.internal.session.call

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.call.CallListener
import org.gallarel.android.sdk.api.session.call.CallSignalingService
import org.gallarel.android.sdk.api.session.call.MxCall
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.room.model.call.CallAnswerContent
import org.gallarel.android.sdk.api.session.room.model.call.CallCandidate
import org.gallarel.android.sdk.api.session.room.model.call.CallHangupContent
import org.gallarel.android.sdk.api.session.room.model.call.CallInviteContent
import org.gallarel.android.sdk.api.session.room.model.call.CallNegotiateContent
import org.gallarel.android.sdk.api.session.room.model.call.CallRejectContent
import org.gallarel.android.sdk.api.session.room.model.call.CallReplacesContent
import org.gallarel.android.sdk.api.session.room.model.call.CallSelectAnswerContent
import org.gallarel.android.sdk.api.session.thirdparty.model.ThirdPartyUser
import org.gallarel.android.sdk.internal.di.MoshiProvider
import org.gallarel.android.sdk.internal.session.call.model.MxCallImpl
import org.gallarel.android.sdk.internal.session.room.RoomAPI
import org.gallarel.android.sdk.internal.session.sync.model.SyncResponse
import timber.log.Timber
import unnamed.ThirdPartyApi
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Sends the `m.call.*` events of the session's calls into their rooms and hands those the sync brings from
 * the other parties to the [CallListener]s. A call is known from its invite (sent or received) on.
 */
internal class DefaultCallSignalingService(
        private val userId: String,
        private val roomAPI: RoomAPI,
        private val thirdPartyApi: () -> ThirdPartyApi,
        private val scope: CoroutineScope
) : CallSignalingService {

    private val listeners = CopyOnWriteArraySet<CallListener>()
    private val calls = ConcurrentHashMap<String, MxCallImpl>()
    /** The session's party id: the same for every call of this session. */
    private val partyId = UUID.randomUUID().toString()
    private val moshi = MoshiProvider.providesMoshi()

    override fun createOutgoingCall(roomId: String, otherUserId: String, isVideoCall: Boolean): MxCall =
            newCall(UUID.randomUUID().toString(), true, roomId, otherUserId, isVideoCall)

    override fun addCallListener(listener: CallListener) {
        listeners.add(listener)
    }

    override fun removeCallListener(listener: CallListener) {
        listeners.remove(listener)
    }

    override suspend fun getThirdPartyUser(protocol: String, fields: Map<String, String>): List<ThirdPartyUser> =
            thirdPartyApi().getThirdPartyUsers(protocol, fields)

    private fun newCall(callId: String, isOutgoing: Boolean, roomId: String, otherUserId: String, isVideoCall: Boolean): MxCallImpl =
            MxCallImpl(callId, isOutgoing, roomId, userId, otherUserId, isVideoCall, partyId, ::send).also { calls[callId] = it }

    private fun send(roomId: String, type: String, content: Map<String, Any>) {
        scope.launch {
            runCatching { roomAPI.send(roomId, type, UUID.randomUUID().toString(), content) }
                    .onFailure { Timber.e(it, "## call event $type not sent") }
        }
    }

    /** Passes on the call events of the joined rooms' timelines in [syncResponse]. */
    fun onSyncResponse(syncResponse: SyncResponse) {
        syncResponse.rooms?.join?.forEach { (roomId, roomSync) ->
            val events = roomSync.timeline?.events.orEmpty().filter { it.type?.startsWith("m.call.") == true && it.senderId != userId }
            // An invite whose call ended in the same answer no longer rings.
            val ended = events.filter { it.type == "m.call.hangup" || it.type == "m.call.reject" }.mapNotNull { it.content?.get("call_id") }
            events.forEach { event ->
                if (event.type != "m.call.invite" || event.content?.get("call_id") !in ended) {
                    runCatching { onCallEvent(roomId, event) }.onFailure { Timber.w(it, "## call event ${event.type} unreadable") }
                }
            }
        }
    }

    private fun onCallEvent(roomId: String, event: Event) {
        val content = event.content ?: return
        if (event.type == "m.call.invite") {
            val invite = parse(CallInviteContent::class.java, content)
            val callId = invite.callId ?: return
            val age = System.currentTimeMillis() - (event.originServerTs ?: 0L)
            if (calls.containsKey(callId) || age > (invite.lifetime ?: MxCallImpl.LIFETIME_MS)) return
            val isVideo = invite.offer?.sdp?.contains("m=video") == true
            val call = newCall(callId, false, roomId, event.senderId ?: return, isVideo)
            call.opponentPartyId = invite.partyId
            listeners.forEach { it.onCallInviteReceived(call, invite) }
            return
        }
        val call = calls[content["call_id"] as? String ?: return] ?: return
        when (event.type) {
            "m.call.answer"        -> {
                val answer = parse(CallAnswerContent::class.java, content)
                if (call.opponentPartyId != null) return
                call.opponentPartyId = answer.partyId
                listeners.forEach { it.onCallAnswerReceived(answer) }
            }
            "m.call.select_answer" -> parse(CallSelectAnswerContent::class.java, content).let { c -> listeners.forEach { it.onCallSelectAnswerReceived(c) } }
            "m.call.candidates"    -> {
                val candidates = (content["candidates"] as? List<*>).orEmpty().map { parse(CallCandidate::class.java, it) }
                listeners.forEach { it.onCallCandidatesReceived(call, candidates) }
            }
            "m.call.negotiate"     -> parse(CallNegotiateContent::class.java, content).let { c -> listeners.forEach { it.onCallNegotiateReceived(c) } }
            "m.call.reject"        -> {
                calls.remove(call.callId)
                parse(CallRejectContent::class.java, content).let { c -> listeners.forEach { it.onCallRejectReceived(c) } }
            }
            "m.call.hangup"        -> {
                calls.remove(call.callId)
                parse(CallHangupContent::class.java, content).let { c -> listeners.forEach { it.onCallHangupReceived(c) } }
            }
            "m.call.replaces"      -> parse(CallReplacesContent::class.java, content).let { c -> listeners.forEach { it.onCallReplacesReceived(c) } }
        }
    }

    private fun <T> parse(type: Class<T>, value: Any?): T =
            moshi.adapter(type).fromJsonValue(value) ?: throw IllegalArgumentException("No ${type.simpleName}")
}
