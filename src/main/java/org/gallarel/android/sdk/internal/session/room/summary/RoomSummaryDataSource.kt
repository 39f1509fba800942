package org.gallarel.android.sdk.internal.session.room.summary

import io.realm.RealmConfiguration
import io.realm.RealmQuery
import io.realm.Sort
import org.gallarel.android.sdk.api.session.room.RoomSummaryQueryParams
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.internal.database.read
import org.gallarel.android.sdk.internal.query.process
import unnamed.RoomSummaryEntity

/**
 * Reads the room summaries the sync stored in the session's Realm.
 */
internal class RoomSummaryDataSource(private val realmConfiguration: RealmConfiguration) {

    fun getRoomSummary(roomId: String): RoomSummary? = realmConfiguration.read { realm ->
        realm.where(RoomSummaryEntity::class.java)
                .equalTo("roomId", roomId)
                .findFirst()
                ?.let { RoomSummaryMapper.map(it) }
    }

    /** The rooms [queryParams] selects, latest activity first. */
    fun getRoomSummaries(queryParams: RoomSummaryQueryParams): List<RoomSummary> = realmConfiguration.read { realm ->
        realm.where(RoomSummaryEntity::class.java)
                .process(queryParams)
                .sort("latestEventTs", Sort.DESCENDING)
                .findAll()
                .map { RoomSummaryMapper.map(it) }
    }

    /** The breadcrumbs among the rooms [queryParams] selects, the room opened last first. */
    fun getBreadcrumbs(queryParams: RoomSummaryQueryParams): List<RoomSummary> = realmConfiguration.read { realm ->
        realm.where(RoomSummaryEntity::class.java)
                .process(queryParams)
                .greaterThanOrEqualTo("breadcrumbsIndex", 0)
                .sort("breadcrumbsIndex", Sort.ASCENDING)
                .findAll()
                .map { RoomSummaryMapper.map(it) }
    }

    private fun RealmQuery<RoomSummaryEntity>.process(queryParams: RoomSummaryQueryParams): RealmQuery<RoomSummaryEntity> {
        process("roomId", queryParams.roomId)
        process("displayName", queryParams.displayName)
        process("canonicalAlias", queryParams.canonicalAlias)
        process("directUserId", queryParams.roomCategoryFilter)
        `in`("membershipStr", queryParams.memberships.map { it.name }.toTypedArray())
        return this
    }
}
