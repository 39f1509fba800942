package org.gallarel.android.sdk.internal.crypto.algorithms.olm

import com.squareup.moshi.Json

/**
 * What decrypting an event gave: the clear event, the keys its sender claims to own, the sender's
 * curve25519 key and, for a forwarded room key, the chain of devices it went through. Stored as
 * JSON with the event.
 */
data class OlmDecryptionResult(
        @Json(name = "payload") val payload: Map<String, Any>? = null,
        @Json(name = "keysClaimed") val keysClaimed: Map<String, String>? = null,
        @Json(name = "senderKey") val senderKey: String? = null,
        @Json(name = "forwardingCurve25519KeyChain") val forwardingCurve25519KeyChain: List<String>? = null
)
