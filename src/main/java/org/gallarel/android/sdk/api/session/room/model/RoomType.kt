package org.gallarel.android.sdk.api.session.room.model

/** The room types of m.room.create's "type". */
object RoomType {
    const val SPACE = "m.space"
}
