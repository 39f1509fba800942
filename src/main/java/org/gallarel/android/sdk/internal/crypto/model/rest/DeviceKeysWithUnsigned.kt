package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceKeysWithUnsigned(
        @Json(name = "user_id") @JvmField val userId: String,
        @Json(name = "device_id") @JvmField val deviceId: String,
        @Json(name = "algorithms") @JvmField val algorithms: List<String>?,
        @Json(name = "keys") @JvmField val keys: Map<String, String>?,
        @Json(name = "signatures") @JvmField val signatures: Map<String, Map<String, String>>?,
        @Json(name = "unsigned") @JvmField val unsigned: UnsignedDeviceInfo? = null
)
