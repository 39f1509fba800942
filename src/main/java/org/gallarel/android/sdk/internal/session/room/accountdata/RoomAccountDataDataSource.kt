package org.gallarel.android.sdk.internal.session.room.accountdata

import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmQuery
import org.gallarel.android.sdk.api.session.room.accountdata.RoomAccountDataEvent
import org.gallarel.android.sdk.internal.database.model.RoomAccountDataEntity
import org.gallarel.android.sdk.internal.database.read
import org.gallarel.android.sdk.internal.di.MoshiProvider

/**
 * Reads back the room account data the sync stored in the session's Realm.
 */
internal class RoomAccountDataDataSource(private val realmConfiguration: RealmConfiguration) {

    private val mapAdapter = MoshiProvider.providesMoshi().adapter(Map::class.java)

    /** The entries of [roomId] whose type is among [types]; all its entries when [types] is empty. */
    fun getAccountDataEvents(roomId: String, types: Set<String>): List<RoomAccountDataEvent> = realmConfiguration.read { realm ->
        buildAccountDataQuery(realm, roomId, types).findAll().map { map(it) }
    }

    /** The entry [entity] holds when its type is among [types] (or [types] is empty), as a list of zero or one event. */
    fun getAccountDataEvents(entity: RoomAccountDataEntity, types: Set<String>): List<RoomAccountDataEvent> =
            if (types.isEmpty() || entity.type in types) listOf(map(entity)) else emptyList()

    @Suppress("UNCHECKED_CAST")
    private fun map(entity: RoomAccountDataEntity): RoomAccountDataEvent = RoomAccountDataEvent(
            type = entity.type.orEmpty(),
            content = entity.contentJson?.let { mapAdapter.fromJson(it) as Map<String, Any>? }.orEmpty()
    )

    companion object {
        /** The stored entries of [roomId] (of every room when null) whose type is among [types] (any type when empty). */
        @JvmStatic
        fun buildAccountDataQuery(realm: Realm, roomId: String?, types: Set<String>): RealmQuery<RoomAccountDataEntity> {
            val query = realm.where(RoomAccountDataEntity::class.java)
            if (roomId != null) {
                query.equalTo("roomId", roomId)
            }
            if (types.isNotEmpty()) {
                query.`in`("type", types.toTypedArray())
            }
            return query
        }
    }
}
