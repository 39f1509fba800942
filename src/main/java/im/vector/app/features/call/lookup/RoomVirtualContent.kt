package im.vector.app.features.call.lookup

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Content of the room account data that marks a room as the virtual room of a call: it names the
 * native room the call belongs to.
 */
@JsonClass(generateAdapter = true)
data class RoomVirtualContent(
        @Json(name = "native_room") val nativeRoomId: String
)
