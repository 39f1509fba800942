package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceInfo(
        @Json(name = "user_id") @JvmField val userId: String? = null,
        @Json(name = "device_id") @JvmField val deviceId: String? = null,
        @Json(name = "display_name") @JvmField val displayName: String? = null,
        @Json(name = "last_seen_ts") @JvmField val lastSeenTs: Long? = null,
        @Json(name = "last_seen_ip") @JvmField val lastSeenIp: String? = null
)
