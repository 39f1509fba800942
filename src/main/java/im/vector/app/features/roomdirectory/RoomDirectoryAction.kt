package im.vector.app.features.roomdirectory

import im.vector.app.core.platform.VectorViewModelAction

sealed class RoomDirectoryAction : VectorViewModelAction {
    data class FilterWith(val filter: String) : RoomDirectoryAction()
    data class JoinRoom(val roomIdOrAlias: String) : RoomDirectoryAction()
}
