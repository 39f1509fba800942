package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KeysClaimBody(
        @Json(name = "timeout") @JvmField val timeout: Int? = null,
        @Json(name = "one_time_keys") @JvmField val oneTimeKeys: Map<String, Map<String, String>>
)
