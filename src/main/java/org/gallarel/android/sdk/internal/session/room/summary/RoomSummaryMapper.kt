package org.gallarel.android.sdk.internal.session.room.summary

import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomMemberSummary
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import unnamed.RoomMemberSummaryEntity
import unnamed.RoomSummaryEntity

/** Turns the stored room and member entities into the API's summaries. */
internal object RoomSummaryMapper {

    fun map(entity: RoomSummaryEntity) = RoomSummary(
            roomId = entity.roomId,
            displayName = entity.displayName.orEmpty(),
            name = entity.name.orEmpty(),
            topic = entity.topic.orEmpty(),
            avatarUrl = entity.avatarUrl.orEmpty(),
            canonicalAlias = entity.canonicalAlias,
            aliases = entity.aliases.toList(),
            isDirect = entity.isDirect,
            directUserId = entity.directUserId,
            joinedMembersCount = entity.joinedMembersCount,
            invitedMembersCount = entity.invitedMembersCount,
            memberIds = entity.otherMemberIds.toList(),
            membership = membershipOf(entity.membershipStr),
            notificationCount = entity.notificationCount,
            highlightCount = entity.highlightCount,
            latestEventId = entity.latestEventId,
            latestEventTs = entity.latestEventTs,
            inviterId = entity.inviterId,
            isEncrypted = entity.isEncrypted,
            roomType = entity.roomType,
            spaceChildIds = entity.spaceChildIds.toList(),
            typingUsers = entity.typingUserIds.toList(),
            hasUnreadMessages = entity.hasUnreadMessages,
            userDrafts = entity.userDrafts.toList(),
            isFavorite = entity.isFavourite,
            isLowPriority = entity.isLowPriority
    )

    fun map(entity: RoomMemberSummaryEntity) = RoomMemberSummary(
            membership = membershipOf(entity.membershipStr),
            userId = entity.userId,
            displayName = entity.displayName,
            avatarUrl = entity.avatarUrl
    )

    fun membershipOf(name: String?): Membership =
            Membership.values().firstOrNull { it.name == name } ?: Membership.NONE
}
