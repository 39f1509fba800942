package org.gallarel.android.sdk.internal.session.sync.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The users whose devices changed since the last sync, and those the user no longer shares an
 * encrypted room with.
 */
@JsonClass(generateAdapter = true)
data class DeviceListResponse(
        @Json(name = "changed") @JvmField val changed: List<String> = emptyList(),
        @Json(name = "left") @JvmField val left: List<String> = emptyList()
)
