package org.gallarel.android.sdk.api.session.room.model

/**
 * One member of one room: membership, and the name and avatar the member uses in that room.
 */
data class RoomMemberSummary(
        val membership: Membership,
        val userId: String,
        val displayName: String? = null,
        val avatarUrl: String? = null
)
