package im.vector.app.features.roomprofile

import androidx.core.content.pm.ShortcutInfoCompat
import im.vector.app.core.platform.VectorViewEvents

/**
 * One-off events of the room profile screen.
 */
sealed class RoomProfileViewEvents : VectorViewEvents {
    data class Loading(val message: CharSequence? = null) : RoomProfileViewEvents()
    data class Failure(val throwable: Throwable) : RoomProfileViewEvents()

    /** The user has left the room. */
    object OnLeaveRoomSuccess : RoomProfileViewEvents()

    /** The home screen shortcut of the room is ready to be pinned. */
    data class OnShortcutReady(val shortcutInfo: ShortcutInfoCompat) : RoomProfileViewEvents()
}
