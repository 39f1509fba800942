package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteDeviceParams(
        @Json(name = "auth") @JvmField val auth: Map<String, *>? = null
)
