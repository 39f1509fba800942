package org.gallarel.android.sdk.api.session.room.timeline

/**
 * How a timeline loads: [initialSize] events around its starting point, more on each pagination.
 */
data class TimelineSettings(
        val initialSize: Int,
        /** Only the event types in this list are kept; an empty list keeps them all. */
        val allowedTypes: List<String> = emptyList()
)
