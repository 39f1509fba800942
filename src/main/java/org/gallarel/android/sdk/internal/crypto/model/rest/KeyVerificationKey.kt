package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KeyVerificationKey(
        @Json(name = "transaction_id") @JvmField val transactionId: String? = null,
        @Json(name = "key") @JvmField val key: String? = null
)
