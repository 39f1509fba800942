package im.vector.app.features.home.room.list

import im.vector.app.core.platform.VectorViewEvents
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

sealed class RoomListViewEvents : VectorViewEvents {
    data class Failure(val throwable: Throwable) : RoomListViewEvents()
    data class SelectRoom(val roomSummary: RoomSummary) : RoomListViewEvents()

    /** The user left a room; the list is read again without it. */
    object Done : RoomListViewEvents()
}
