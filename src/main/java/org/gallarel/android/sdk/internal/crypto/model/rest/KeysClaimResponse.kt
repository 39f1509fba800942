package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KeysClaimResponse(
        @Json(name = "one_time_keys") @JvmField val oneTimeKeys: Map<String, Map<String, Map<String, Map<String, Any>>>>? = null
)
