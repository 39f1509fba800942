package im.vector.app.features.home.room.detail.timeline.action

import im.vector.app.core.platform.VectorViewModelAction

sealed class MessageActionsAction : VectorViewModelAction {
    /** Sends reaction [key] to the event, or takes it back when the user already sent it. */
    data class ToggleReaction(val key: String) : MessageActionsAction()
}
