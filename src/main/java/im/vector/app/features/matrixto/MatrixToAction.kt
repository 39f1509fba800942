package im.vector.app.features.matrixto

import im.vector.app.core.platform.VectorViewModelAction

sealed class MatrixToAction : VectorViewModelAction {
    /** Opens the direct chat with [userId], creating it when there is none. */
    data class StartChattingWithUser(val userId: String) : MatrixToAction()

    /** Joins the room of the link, then opens it. */
    object JoinRoom : MatrixToAction()

    /** Opens the room of the link, which the user is already in. */
    data class OpenRoom(val roomId: String) : MatrixToAction()
}
