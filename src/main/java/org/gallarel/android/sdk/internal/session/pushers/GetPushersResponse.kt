package org.gallarel.android.sdk.internal.session.pushers

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The answer of `/pushers`. */
@JsonClass(generateAdapter = true)
data class GetPushersResponse(
        @Json(name = "pushers") val pushers: List<JsonPusher>? = null
)
