package org.gallarel.android.sdk.api.session.room.model

import com.squareup.moshi.Json

/**
 * Whether guest accounts may join a room, the `guest_access` of its `m.room.guest_access` event.
 */
enum class GuestAccess(val value: String) {
    @Json(name = "can_join") CanJoin("can_join"),
    @Json(name = "forbidden") Forbidden("forbidden")
}
