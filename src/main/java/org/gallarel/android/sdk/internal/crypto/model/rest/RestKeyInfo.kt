package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RestKeyInfo(
        @Json(name = "user_id") @JvmField val userId: String,
        @Json(name = "usage") @JvmField val usages: List<String>?,
        @Json(name = "keys") @JvmField val keys: Map<String, String>?,
        @Json(name = "signatures") @JvmField val signatures: Map<String, Map<String, String>>? = null
)
