package org.gallarel.android.sdk.internal.crypto.keysbackup.model.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KeysVersionResult(
        @Json(name = "algorithm") val algorithm: String,
        @Json(name = "auth_data") val authData: Map<String, Any>,
        @Json(name = "version") val version: String,
        @Json(name = "etag") val etag: String?,
        @Json(name = "count") val count: Int
)
