package im.vector.app.features.home.room.list

import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/**
 * Orders the rooms offered as share targets: rooms with highlights or unread messages first (those
 * the user was busy with last), then by [chronologicalRoomComparator]. The session keeps no
 * breadcrumbs (recently opened rooms), so their order cannot be used.
 */
class BreadcrumbsRoomComparator(
        private val chronologicalRoomComparator: ChronologicalRoomComparator
) : Comparator<RoomSummary> {

    override fun compare(leftRoomSummary: RoomSummary?, rightRoomSummary: RoomSummary?): Int {
        val leftRank = rank(leftRoomSummary)
        val rightRank = rank(rightRoomSummary)
        return if (leftRank != rightRank) {
            leftRank.compareTo(rightRank)
        } else {
            chronologicalRoomComparator.compare(leftRoomSummary, rightRoomSummary)
        }
    }

    private fun rank(roomSummary: RoomSummary?): Int = when {
        roomSummary == null                  -> 3
        roomSummary.highlightCount > 0       -> 0
        roomSummary.hasUnreadMessages        -> 1
        else                                 -> 2
    }
}
