package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KeysUploadResponse(
        @Json(name = "one_time_key_counts") @JvmField val oneTimeKeyCounts: Map<String, Int>? = null
)
