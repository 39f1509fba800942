package org.gallarel.android.sdk.internal.crypto.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MXDeviceInfo(
        @Json(name = "device_id") val deviceId: String,
        @Json(name = "user_id") val userId: String,
        @Json(name = "algorithms") val algorithms: List<String>? = null,
        @Json(name = "keys") val keys: Map<String, String>? = null,
        @Json(name = "signatures") val signatures: Map<String, Map<String, String>>? = null,
        @Json(name = "unsigned") val unsigned: Map<String, Any>? = null,
        @Json(name = "verified") val verified: Int = 0
)
