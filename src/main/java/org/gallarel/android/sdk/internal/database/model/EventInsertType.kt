package org.gallarel.android.sdk.internal.database.model

/**
 * Which path stored an event: the first sync, a later sync, a page of history, or a local echo.
 */
enum class EventInsertType {
    INITIAL_SYNC,
    INCREMENTAL_SYNC,
    PAGINATION,
    LOCAL_ECHO
}
