package org.gallarel.android.sdk.internal.session.call.model

/**
 * One call of the session in a room: who is called, in which direction, with or without video. [callId]
 * is the `call_id` every `m.call.*` event of the call carries.
 */
internal class MxCallImpl(
        @JvmField val callId: String,
        @JvmField val isOutgoing: Boolean,
        @JvmField val roomId: String,
        @JvmField val userId: String,
        @JvmField val opponentUserId: String,
        @JvmField val isVideoCall: Boolean
)
