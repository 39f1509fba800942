package org.gallarel.android.sdk.internal.session.filter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoomEventFilter(
        @Json(name = "limit") @JvmField val limit: Int? = null,
        @Json(name = "not_senders") @JvmField val notSenders: List<String>? = null,
        @Json(name = "not_types") @JvmField val notTypes: List<String>? = null,
        @Json(name = "senders") @JvmField val senders: List<String>? = null,
        @Json(name = "types") @JvmField val types: List<String>? = null,
        @Json(name = "rooms") @JvmField val rooms: List<String>? = null,
        @Json(name = "not_rooms") @JvmField val notRooms: List<String>? = null,
        @Json(name = "contains_url") @JvmField val containsUrl: Boolean? = null,
        @Json(name = "lazy_load_members") @JvmField val lazyLoadMembers: Boolean? = null
)
