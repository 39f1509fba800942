package org.gallarel.android.sdk.api.session.room.timeline

/**
 * The events of one room, loaded page by page from a starting point in both directions.
 */
interface Timeline {

    /** Loads the first events and starts following the room; listeners get each new snapshot. */
    fun start()

    /** Stops following the room; the timeline can't be used afterwards. */
    fun dispose()

    fun addListener(listener: Listener): Boolean

    fun removeListener(listener: Listener): Boolean

    /** The events loaded so far, latest first. */
    fun getSnapshot(): List<TimelineEvent>

    /** Whether more events can be loaded in [direction]. */
    fun hasMoreToLoad(direction: Direction): Boolean

    /** Loads up to [count] more events in [direction]. */
    fun paginate(direction: Direction, count: Int)

    interface Listener {
        /** Called on the main thread with the events loaded so far, latest first. */
        fun onTimelineUpdated(snapshot: List<TimelineEvent>)

        /** Called when loading events failed. */
        fun onTimelineFailure(throwable: Throwable) {}
    }

    enum class Direction {
        /** Towards newer events. */
        FORWARDS,

        /** Towards older events. */
        BACKWARDS
    }
}
