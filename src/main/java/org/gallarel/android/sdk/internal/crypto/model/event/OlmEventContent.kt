package org.gallarel.android.sdk.internal.crypto.model.event

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OlmEventContent(
        @Json(name = "ciphertext") @JvmField val ciphertext: Map<String, Any>? = null,
        @Json(name = "sender_key") @JvmField val senderKey: String? = null
)
