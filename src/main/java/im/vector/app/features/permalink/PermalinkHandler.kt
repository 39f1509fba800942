package im.vector.app.features.permalink

import android.content.Context
import android.net.Uri
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.extensions.getRoomIdByCanonicalAlias
import im.vector.app.features.home.room.detail.RoomDetailActivity
import im.vector.app.features.home.room.detail.RoomDetailArgs
import im.vector.app.features.navigation.Navigator

/**
 * Opens a link to a room of the user's: a room id (`!id:server`) or a room alias (`#alias:server`),
 * alone or inside a link. Links to rooms the user is not in, and all other links, are left to the
 * caller.
 */
class PermalinkHandler(
        private val activeSessionHolder: ActiveSessionHolder,
        @Suppress("UNUSED_PARAMETER") navigator: Navigator
) {

    /**
     * Opens the room [deepLink] names and returns true, or returns false when it names no room of
     * the user's.
     */
    fun launch(context: Context, deepLink: String): Boolean {
        val session = activeSessionHolder.getSafeActiveSession() ?: return false
        val identifier = ROOM_IDENTIFIER_REGEX.find(Uri.decode(deepLink))?.value ?: return false
        val roomId = if (identifier.startsWith("#")) {
            session.getRoomIdByCanonicalAlias(identifier)
        } else {
            identifier.takeIf { session.getRoom(it) != null }
        } ?: return false
        context.startActivity(RoomDetailActivity.newIntent(context, RoomDetailArgs(roomId)))
        return true
    }

    companion object {
        /** A room id or alias: `!` or `#`, a local part, `:` and a server name. */
        private val ROOM_IDENTIFIER_REGEX = Regex("[!#][^:/\\s]+:[^/\\s?#]+")
    }
}
