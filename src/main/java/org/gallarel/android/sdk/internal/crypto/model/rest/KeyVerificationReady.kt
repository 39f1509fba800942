package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KeyVerificationReady(
        @Json(name = "from_device") @JvmField val fromDevice: String?,
        @Json(name = "methods") @JvmField val methods: List<String>?,
        @Json(name = "transaction_id") @JvmField val transactionId: String? = null
)
