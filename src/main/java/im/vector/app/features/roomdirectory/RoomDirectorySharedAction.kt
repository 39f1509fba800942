package im.vector.app.features.roomdirectory

import im.vector.app.core.platform.VectorSharedAction

/**
 * What the screens of the room directory (public rooms, server picker, room creation) ask their
 * activity.
 */
sealed class RoomDirectorySharedAction : VectorSharedAction {
    /** Go back one screen. */
    object Back : RoomDirectorySharedAction()

    /** Show the server and protocol picker. */
    object ChangeProtocol : RoomDirectorySharedAction()

    /** Create a room, with the search text as its proposed name. */
    data class CreateRoom(val initialName: String = "") : RoomDirectorySharedAction()

    /** Leave the room directory. */
    object Close : RoomDirectorySharedAction()
}
