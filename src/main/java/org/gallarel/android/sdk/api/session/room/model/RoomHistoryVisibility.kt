package org.gallarel.android.sdk.api.session.room.model

import com.squareup.moshi.Json

/**
 * Who can read a room's history, the `history_visibility` of its `m.room.history_visibility` event.
 */
enum class RoomHistoryVisibility(val value: String) {
    @Json(name = "world_readable") WORLD_READABLE("world_readable"),
    @Json(name = "shared") SHARED("shared"),
    @Json(name = "invited") INVITED("invited"),
    @Json(name = "joined") JOINED("joined")
}
