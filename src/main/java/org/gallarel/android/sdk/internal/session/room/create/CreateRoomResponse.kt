package org.gallarel.android.sdk.internal.session.room.create

import com.squareup.moshi.Json

/** The homeserver's answer to a created room: the id of the new room. */
data class CreateRoomResponse(
        @Json(name = "room_id") val roomId: String
)
