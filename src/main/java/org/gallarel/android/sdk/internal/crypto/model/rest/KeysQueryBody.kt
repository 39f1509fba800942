package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KeysQueryBody(
        @Json(name = "timeout") @JvmField val timeout: Int? = null,
        @Json(name = "device_keys") @JvmField val deviceKeys: Map<String, List<String>>,
        @Json(name = "token") @JvmField val token: String? = null
)
