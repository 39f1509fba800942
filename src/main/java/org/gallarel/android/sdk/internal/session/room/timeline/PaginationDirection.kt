package org.gallarel.android.sdk.internal.session.room.timeline

/**
 * Direction of a `/rooms/{roomId}/messages` request; [value] is its `dir` parameter.
 */
enum class PaginationDirection(val value: String) {
    /** Towards newer events. */
    FORWARDS("f"),

    /** Towards older events. */
    BACKWARDS("b");

    fun reversed(): PaginationDirection = if (this == FORWARDS) BACKWARDS else FORWARDS
}
