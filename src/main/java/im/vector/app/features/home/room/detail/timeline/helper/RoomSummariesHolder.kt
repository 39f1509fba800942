package im.vector.app.features.home.room.detail.timeline.helper

import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The last summary seen of each open room, by room id, so that screens of the room can read it
 * without querying the session again. Filled by the room screens while they are open.
 */
@Singleton
class RoomSummariesHolder @Inject constructor() {

    private val roomSummaries = HashMap<String, RoomSummary>()

    fun set(roomSummary: RoomSummary) {
        synchronized(roomSummaries) {
            roomSummaries[roomSummary.roomId] = roomSummary
        }
    }

    fun get(roomId: String): RoomSummary? {
        return synchronized(roomSummaries) { roomSummaries[roomId] }
    }

    fun remove(roomId: String) {
        synchronized(roomSummaries) {
            roomSummaries.remove(roomId)
        }
    }

    /** At sign out: the summaries belong to the account that leaves. */
    fun clearAll() {
        synchronized(roomSummaries) {
            roomSummaries.clear()
        }
    }
}
