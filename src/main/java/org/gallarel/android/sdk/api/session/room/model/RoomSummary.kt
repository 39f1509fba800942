package org.gallarel.android.sdk.api.session.room.model

/**
 * What the room list shows of one room, kept up to date by the sync: names, membership, the other
 * members of a direct chat, unread counts and the latest event.
 */
data class RoomSummary(
        val roomId: String,
        /** The room's name, or a name built from its members when it has none. */
        val displayName: String = "",
        val name: String = "",
        val topic: String = "",
        val avatarUrl: String = "",
        @JvmField val canonicalAlias: String? = null,
        /** The other addresses the room publishes (alt_aliases of its m.room.canonical_alias). */
        val aliases: List<String> = emptyList(),
        val isDirect: Boolean = false,
        /** The direct chat's other member, when [isDirect]. */
        val directUserId: String? = null,
        val joinedMembersCount: Int? = 0,
        val invitedMembersCount: Int? = 0,
        /** The other members that joined or were invited, the current user left out. */
        val memberIds: List<String> = emptyList(),
        val membership: Membership = Membership.NONE,
        val notificationCount: Int = 0,
        val highlightCount: Int = 0,
        val latestEventId: String? = null,
        val latestEventTs: Long = 0,
        val inviterId: String? = null,
        val isEncrypted: Boolean = false,
        /** [RoomType.SPACE] for a space, null for a plain room. */
        val roomType: String? = null,
        /** The rooms of this space, from its m.space.child state. */
        val spaceChildIds: List<String> = emptyList(),
        /** The ids of the other members typing now. */
        val typingUsers: List<String> = emptyList(),
        /** Whether other members sent events after the user's read receipt. */
        val hasUnreadMessages: Boolean = false,
        /** The texts the user left in the room's composer. */
        val userDrafts: List<String> = emptyList(),
        val isFavorite: Boolean = false,
        val isLowPriority: Boolean = false
)
