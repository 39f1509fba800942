package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KeyChangesResponse(
        @Json(name = "changed") @JvmField val changed: List<String>? = null,
        @Json(name = "left") @JvmField val left: List<String>? = null
)
