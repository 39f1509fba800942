package org.gallarel.android.sdk.internal.database.model

/**
 * Whether the full member list of a room was fetched from the homeserver.
 */
enum class RoomMembersLoadStatusType {
    NONE,
    LOADING,
    LOADED
}
