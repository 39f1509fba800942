package im.vector.app.features.roomprofile.members

import org.gallarel.android.sdk.api.session.room.model.RoomMemberSummary

/**
 * Orders members by display name, ignoring case, members without one after the others; ties and
 * nameless members go by user id.
 */
class RoomMemberSummaryComparator : Comparator<RoomMemberSummary> {

    override fun compare(leftRoomMemberSummary: RoomMemberSummary, rightRoomMemberSummary: RoomMemberSummary): Int {
        val leftName = leftRoomMemberSummary.displayName?.takeIf { it.isNotBlank() }
        val rightName = rightRoomMemberSummary.displayName?.takeIf { it.isNotBlank() }
        val byName = when {
            leftName == null && rightName == null -> 0
            leftName == null                      -> 1
            rightName == null                     -> -1
            else                                  -> leftName.compareTo(rightName, ignoreCase = true)
        }
        return if (byName != 0) byName else leftRoomMemberSummary.userId.compareTo(rightRoomMemberSummary.userId)
    }
}
