package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The unsigned part of a device's keys: the name its owner gave the device.
 */
@JsonClass(generateAdapter = true)
data class UnsignedDeviceInfo(
        @Json(name = "device_display_name") @JvmField val deviceDisplayName: String? = null
)
