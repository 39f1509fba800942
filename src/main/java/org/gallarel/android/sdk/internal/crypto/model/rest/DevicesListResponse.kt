package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DevicesListResponse(
        @Json(name = "devices") @JvmField val devices: List<DeviceInfo>? = null
)
