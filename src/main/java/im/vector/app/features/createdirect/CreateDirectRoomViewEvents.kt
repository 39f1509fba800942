package im.vector.app.features.createdirect

import im.vector.app.core.platform.VectorViewEvents

sealed class CreateDirectRoomViewEvents : VectorViewEvents {
    /** The QR code names no user. */
    object InvalidCode : CreateDirectRoomViewEvents()

    /** The QR code is the user's own. */
    object DmSelf : CreateDirectRoomViewEvents()
}
