package org.gallarel.android.sdk.api.session.room.timeline

/**
 * The events of one room, loaded page by page from a starting point in both directions.
 */
interface Timeline {

    /** Whether more events can be loaded in [direction]. */
    fun hasMoreToLoad(direction: Direction): Boolean

    /** Loads up to [count] more events in [direction]. */
    fun paginate(direction: Direction, count: Int)

    enum class Direction {
        /** Towards newer events. */
        FORWARDS,

        /** Towards older events. */
        BACKWARDS
    }
}
