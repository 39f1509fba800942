package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GossipingDefaultContent(
        @Json(name = "action") @JvmField val action: String?,
        @Json(name = "requesting_device_id") @JvmField val requestingDeviceId: String?,
        @Json(name = "m.request_id") @JvmField val requestId: String? = null
)
