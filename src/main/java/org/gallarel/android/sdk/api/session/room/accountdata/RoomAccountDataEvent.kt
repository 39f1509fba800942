package org.gallarel.android.sdk.api.session.room.accountdata

/**
 * One account data entry of a room: its [type] (`m.tag`, `m.fully_read`, ...) and its [content].
 */
data class RoomAccountDataEvent(
        @JvmField val type: String,
        @JvmField val content: Map<String, Any>
)
