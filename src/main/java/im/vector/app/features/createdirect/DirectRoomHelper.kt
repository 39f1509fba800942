package im.vector.app.features.createdirect

import org.gallarel.android.sdk.api.query.QueryStringValue
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.roomSummaryQueryParams
import unnamed.SuspendStringMapper

/**
 * Opens the direct chat with a user: the one the session already has, or a new one.
 */
class DirectRoomHelper(
        private val rawService: SuspendStringMapper,
        private val session: Session
) {

    /**
     * The id of the direct chat with [otherUserId]; a new one is created when the user has none the
     * current user is in or invited to.
     */
    suspend fun ensureDMExists(otherUserId: String): String {
        return getExistingDirectRoomWithUser(otherUserId)
                ?: session.createDirectRoom(otherUserId)
    }

    /**
     * The latest active direct chat with [otherUserId], or null.
     */
    fun getExistingDirectRoomWithUser(otherUserId: String): String? {
        val directRooms = session.getRoomSummaries(roomSummaryQueryParams {
            memberships = listOf(Membership.JOIN, Membership.INVITE)
            roomCategoryFilter = QueryStringValue.IsNotNull
        })
        // The summaries come latest activity first.
        return directRooms.firstOrNull { it.isDirect && it.directUserId == otherUserId }?.roomId
    }
}
