package org.gallarel.android.sdk.api.session.room.model.call

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CallCapabilities(
        @Json(name = "m.call.transferee") @JvmField val transferee: Boolean? = null
)
