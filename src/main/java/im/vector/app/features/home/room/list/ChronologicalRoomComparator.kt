package im.vector.app.features.home.room.list

import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/**
 * Orders rooms by their latest event, the most recent first.
 */
class ChronologicalRoomComparator : Comparator<RoomSummary> {

    override fun compare(leftRoomSummary: RoomSummary?, rightRoomSummary: RoomSummary?): Int {
        val leftTimestamp = leftRoomSummary?.latestEventTs ?: 0L
        val rightTimestamp = rightRoomSummary?.latestEventTs ?: 0L
        return rightTimestamp.compareTo(leftTimestamp)
    }
}
