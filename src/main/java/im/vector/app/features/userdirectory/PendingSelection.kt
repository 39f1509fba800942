package im.vector.app.features.userdirectory

import org.gallarel.android.sdk.api.session.user.model.User

/**
 * A user picked in the user list, waiting for the screen's action (create the chat, invite ...).
 */
data class PendingSelection(val user: User) {
    fun getBestName(): String = user.displayName?.takeIf { it.isNotBlank() } ?: user.userId
}
