package im.vector.app.features.roomprofile

import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.room.Room
import org.gallarel.android.sdk.api.session.room.timeline.Timeline
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.api.session.room.timeline.TimelineSettings

/**
 * Follows the events of [types] in [room] through a timeline that keeps only them, loading older
 * ones until [minCount] are loaded or the room has no older ones. [onEvents] gets every snapshot,
 * latest first; [onFailure] a failure to load. The room screens read their state from these events
 * (power levels, join rules, bans, uploads) and see each change the sync brings.
 */
class RoomEventsFollower(
        room: Room,
        types: List<String>,
        private val minCount: Int,
        private val onEvents: (events: List<Event>, hasMore: Boolean) -> Unit,
        private val onFailure: (Throwable) -> Unit
) : Timeline.Listener {

    private val timeline = room.getTimeline(null, TimelineSettings(initialSize = minCount, allowedTypes = types))

    fun start() {
        timeline.addListener(this)
        timeline.start()
    }

    fun dispose() {
        timeline.removeListener(this)
        timeline.dispose()
    }

    /** Loads [count] older events, when the room has more. */
    fun loadMore(count: Int) {
        if (timeline.hasMoreToLoad(Timeline.Direction.BACKWARDS)) {
            timeline.paginate(Timeline.Direction.BACKWARDS, count)
        }
    }

    override fun onTimelineUpdated(snapshot: List<TimelineEvent>) {
        val hasMore = timeline.hasMoreToLoad(Timeline.Direction.BACKWARDS)
        onEvents(snapshot.map { it.root }, hasMore)
        if (snapshot.size < minCount && hasMore) {
            timeline.paginate(Timeline.Direction.BACKWARDS, minCount - snapshot.size)
        }
    }

    override fun onTimelineFailure(throwable: Throwable) {
        onFailure(throwable)
    }
}
