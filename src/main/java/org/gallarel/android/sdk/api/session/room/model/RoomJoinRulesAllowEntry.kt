package org.gallarel.android.sdk.api.session.room.model

import com.squareup.moshi.Json

/**
 * One condition of a restricted join rule: members of room [roomId] may join.
 */
data class RoomJoinRulesAllowEntry(
        @Json(name = "room_id") val roomId: String?,
        @Json(name = "type") val type: String?
) {
    companion object {
        /** An entry letting the members of [roomId] join. */
        fun restrictedToRoom(roomId: String) = RoomJoinRulesAllowEntry(roomId, "m.room_membership")
    }
}
