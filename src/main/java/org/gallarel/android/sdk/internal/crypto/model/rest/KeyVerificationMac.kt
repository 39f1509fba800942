package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KeyVerificationMac(
        @Json(name = "transaction_id") @JvmField val transactionId: String? = null,
        @Json(name = "mac") @JvmField val mac: Map<String, String>? = null,
        @Json(name = "keys") @JvmField val keys: String? = null
)
