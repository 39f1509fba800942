package im.vector.app.features.roomprofile.members

import org.gallarel.android.sdk.api.session.room.model.RoomMemberSummary

/**
 * Keeps the members whose display name or user id contains [filter], ignoring case. A blank
 * filter keeps everyone. Set [filter] before each use: the lists share one instance per controller.
 */
class RoomMemberSummaryFilter : (RoomMemberSummary) -> Boolean {

    var filter: String = ""

    override fun invoke(roomMemberSummary: RoomMemberSummary): Boolean {
        val query = filter.trim()
        if (query.isEmpty()) {
            return true
        }
        return roomMemberSummary.displayName?.contains(query, ignoreCase = true) == true ||
                roomMemberSummary.userId.contains(query, ignoreCase = true)
    }
}
