package org.gallarel.android.sdk.internal.session.room.timeline

import androidx.lifecycle.MediatorLiveData
import com.zhuinden.monarchy.Monarchy
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import unnamed.OptionalValue
import unnamed.TimelineEventEntity

/**
 * One stored event of a room as a live value: follows the event in the session's Realm and holds an
 * empty optional while it is not (or no longer) stored.
 */
internal class LiveTimelineEvent(
        monarchy: Monarchy,
        timelineEventEntityMapper: TimelineEventEntityMapper,
        roomId: String,
        eventId: String
) : MediatorLiveData<OptionalValue<TimelineEvent>>() {

    init {
        val events = monarchy.findAllMappedWithChanges(
                Monarchy.Query { realm ->
                    realm.where(TimelineEventEntity::class.java).equalTo("roomId", roomId).equalTo("eventId", eventId)
                },
                Monarchy.Mapper<TimelineEvent, TimelineEventEntity> { timelineEventEntityMapper.map(it) }
        )
        addSource(events) { value = OptionalValue(it.firstOrNull()) }
    }
}
