package org.gallarel.android.sdk.internal.session.room.state

import io.realm.Realm
import io.realm.RealmQuery
import org.gallarel.android.sdk.api.query.QueryStringValue
import org.gallarel.android.sdk.internal.database.model.CurrentStateEventEntity
import org.gallarel.android.sdk.internal.query.process

/**
 * Reads the state events in force in the rooms, as the sync stored them in the session's Realm.
 */
internal class StateEventDataSource {

    companion object {
        /** The state events of [roomId] whose type is among [eventTypes] (any type when empty) and whose state key matches [stateKey]. */
        @JvmStatic
        @JvmName("a")
        fun buildStateEventQuery(realm: Realm, roomId: String, eventTypes: List<String>, stateKey: QueryStringValue): RealmQuery<CurrentStateEventEntity> {
            val query = realm.where(CurrentStateEventEntity::class.java).equalTo("roomId", roomId)
            if (eventTypes.isNotEmpty()) {
                query.`in`("type", eventTypes.toTypedArray())
            }
            return query.process("stateKey", stateKey)
        }
    }
}
