package org.gallarel.android.sdk.internal.session.room.membership

import io.realm.RealmConfiguration
import io.realm.Sort
import org.gallarel.android.sdk.api.session.room.model.RoomMemberSummary
import org.gallarel.android.sdk.api.session.user.model.User
import org.gallarel.android.sdk.internal.database.read
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryMapper
import unnamed.RoomMemberSummaryEntity

/**
 * Reads the room members the sync stored from the rooms' m.room.member events.
 */
internal class RoomMemberDataSource(private val realmConfiguration: RealmConfiguration) {

    fun getRoomMember(roomId: String, userId: String): RoomMemberSummary? = realmConfiguration.read { realm ->
        realm.where(RoomMemberSummaryEntity::class.java)
                .equalTo("primaryKey", primaryKey(roomId, userId))
                .findFirst()
                ?.let { RoomSummaryMapper.map(it) }
    }

    /** User [userId] with the name and avatar of the first room that has it as a member. */
    fun getUser(userId: String): User? = realmConfiguration.read { realm ->
        realm.where(RoomMemberSummaryEntity::class.java)
                .equalTo("userId", userId)
                .sort("roomId", Sort.ASCENDING)
                .findFirst()
                ?.let { User(it.userId, it.displayName, it.avatarUrl) }
    }

    companion object {
        fun primaryKey(roomId: String, userId: String) = "$roomId|$userId"
    }
}
