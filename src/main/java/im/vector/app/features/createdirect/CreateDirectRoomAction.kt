package im.vector.app.features.createdirect

import im.vector.app.core.platform.VectorViewModelAction
import im.vector.app.features.userdirectory.PendingSelection

sealed class CreateDirectRoomAction : VectorViewModelAction {
    /** Open the direct chat with the user picked in the user list. */
    data class CreateRoomAndInviteSelectedUsers(val selections: Set<PendingSelection>) : CreateDirectRoomAction()

    /** Open the direct chat with the user whose QR code was read; [result] is the code's text. */
    data class QrScannedAction(val result: String) : CreateDirectRoomAction()
}
