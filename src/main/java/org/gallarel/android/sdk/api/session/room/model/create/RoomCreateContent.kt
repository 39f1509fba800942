package org.gallarel.android.sdk.api.session.room.model.create

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoomCreateContent(
        @Json(name = "creator") @JvmField val creator: String? = null,
        @Json(name = "room_version") @JvmField val roomVersion: String? = null,
        @Json(name = "predecessor") @JvmField val predecessor: Predecessor? = null,
        @Json(name = "type") @JvmField val type: String? = null
)
