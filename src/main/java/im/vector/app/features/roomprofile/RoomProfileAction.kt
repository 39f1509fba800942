package im.vector.app.features.roomprofile

import im.vector.app.core.platform.VectorViewModelAction

/**
 * What the room profile screen asks of its view model.
 */
sealed class RoomProfileAction : VectorViewModelAction {
    object LeaveRoom : RoomProfileAction()
    object CreateShortcut : RoomProfileAction()
}
