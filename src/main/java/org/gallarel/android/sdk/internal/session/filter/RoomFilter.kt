package org.gallarel.android.sdk.internal.session.filter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoomFilter(
        @Json(name = "not_rooms") @JvmField val notRooms: List<String>? = null,
        @Json(name = "rooms") @JvmField val rooms: List<String>? = null,
        @Json(name = "ephemeral") @JvmField val ephemeral: RoomEventFilter? = null,
        @Json(name = "include_leave") @JvmField val includeLeave: Boolean? = null,
        @Json(name = "state") @JvmField val state: RoomEventFilter? = null,
        @Json(name = "timeline") @JvmField val timeline: RoomEventFilter? = null,
        @Json(name = "account_data") @JvmField val accountData: RoomEventFilter? = null
)
