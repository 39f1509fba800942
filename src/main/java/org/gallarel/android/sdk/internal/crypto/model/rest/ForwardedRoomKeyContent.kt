package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForwardedRoomKeyContent(
        @Json(name = "algorithm") @JvmField val algorithm: String? = null,
        @Json(name = "room_id") @JvmField val roomId: String? = null,
        @Json(name = "sender_key") @JvmField val senderKey: String? = null,
        @Json(name = "session_id") @JvmField val sessionId: String? = null,
        @Json(name = "session_key") @JvmField val sessionKey: String? = null,
        @Json(name = "forwarding_curve25519_key_chain") @JvmField val forwardingCurve25519KeyChain: List<String>? = null,
        @Json(name = "sender_claimed_ed25519_key") @JvmField val senderClaimedEd25519Key: String? = null
)
