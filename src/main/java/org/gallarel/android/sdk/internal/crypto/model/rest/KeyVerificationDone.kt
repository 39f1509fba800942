package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KeyVerificationDone(
        @Json(name = "transaction_id") @JvmField val transactionId: String? = null
)
