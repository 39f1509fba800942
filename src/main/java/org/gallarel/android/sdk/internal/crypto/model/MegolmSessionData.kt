package org.gallarel.android.sdk.internal.crypto.model

import com.squareup.moshi.Json

/**
 * One room key as the keys file and the keys backup carry it: megolm session [sessionId] of room
 * [roomId], shared by the device with curve25519 key [senderKey].
 */
data class MegolmSessionData(
        @Json(name = "algorithm") val algorithm: String? = null,
        @Json(name = "session_id") val sessionId: String? = null,
        @Json(name = "sender_key") val senderKey: String? = null,
        @Json(name = "room_id") val roomId: String? = null,
        @Json(name = "session_key") val sessionKey: String? = null,
        @Json(name = "sender_claimed_keys") val senderClaimedKeys: Map<String, String>? = null,
        @Json(name = "forwarding_curve25519_key_chain") val forwardingCurve25519KeyChain: List<String>? = null
)
