package org.gallarel.android.sdk.internal.session.room.timeline

import android.os.Handler
import android.os.Looper
import com.zhuinden.monarchy.Monarchy
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.Sort
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.room.timeline.Timeline
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.api.session.room.timeline.TimelineSettings
import org.gallarel.android.sdk.internal.crypto.DefaultCryptoService
import org.gallarel.android.sdk.internal.database.read
import org.gallarel.android.sdk.internal.database.write
import org.gallarel.android.sdk.internal.di.MoshiProvider
import org.gallarel.android.sdk.internal.session.room.RoomAPI
import org.gallarel.android.sdk.internal.session.room.membership.RoomMemberDataSource
import org.gallarel.android.sdk.internal.session.room.relation.DefaultRelationService.Companion.REL_TYPE_REPLACE
import timber.log.Timber
import unnamed.RoomSummaryEntity
import unnamed.TimelineEventEntity
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The stored events of one room from a starting event (the latest when none is given), extended on each
 * pagination: backwards first over the stored events down to a gap a limited sync left, then over pages
 * fetched from the homeserver with the gap's token, or the room's pagination token below the oldest stored
 * event, and decrypted as the sync's events are; forwards over the events stored since.
 */
internal class DefaultTimeline(
        private val roomId: String,
        private val initialEventId: String?,
        private val settings: TimelineSettings,
        private val realmConfiguration: RealmConfiguration,
        private val roomMemberDataSource: RoomMemberDataSource,
        private val roomAPI: RoomAPI,
        private val cryptoService: DefaultCryptoService
) : Timeline {

    private val listeners = CopyOnWriteArraySet<Timeline.Listener>()
    private val mainHandler = Handler(Looper.getMainLooper())
    private val timelineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /** Writes on the calling thread only, so its Monarchy needs no executor. */
    private val tokenChunkEventPersistor = TokenChunkEventPersistor(Monarchy(realmConfiguration, null))
    private val timelineEventEntityMapper = TimelineEventEntityMapper(roomMemberDataSource)

    /** The display indexes of the oldest and latest loaded events, both included. */
    @Volatile private var lowerBound = Int.MAX_VALUE
    @Volatile private var upperBound = Int.MIN_VALUE
    @Volatile private var snapshot: List<TimelineEvent> = emptyList()
    /** Set while a page is fetched backwards from the homeserver. */
    private val fetchingBackwards = AtomicBoolean(false)
    /** Open while a timeline of the latest events runs: each stored change brings the events stored since in. */
    private var liveRealm: Realm? = null

    override fun start() {
        val anchor = realmConfiguration.read { realm ->
            val query = realm.where(TimelineEventEntity::class.java).equalTo("roomId", roomId)
            if (initialEventId != null) query.equalTo("eventId", initialEventId)
            query.sort("displayIndex", Sort.DESCENDING).findFirst()?.displayIndex
        } ?: 0
        upperBound = anchor
        lowerBound = anchor + 1
        loadStoredBackwards(settings.initialSize)
        if (initialEventId == null) {
            liveRealm = Realm.getInstance(realmConfiguration).apply {
                // Events stored since come in; otherwise the loaded ones are read again (a sent local echo, a redaction).
                addChangeListener { if (storedAbove() > 0) paginate(Timeline.Direction.FORWARDS, Int.MAX_VALUE) else publish() }
            }
        }
    }

    override fun dispose() {
        liveRealm?.close()
        timelineScope.cancel()
        listeners.clear()
    }

    override fun addListener(listener: Timeline.Listener): Boolean = listeners.add(listener)

    override fun removeListener(listener: Timeline.Listener): Boolean = listeners.remove(listener)

    override fun getSnapshot(): List<TimelineEvent> = snapshot

    override fun hasMoreToLoad(direction: Timeline.Direction): Boolean = when (direction) {
        Timeline.Direction.BACKWARDS -> storedBelow() > 0 || prevToken() != null
        Timeline.Direction.FORWARDS -> storedAbove() > 0
    }

    override fun paginate(direction: Timeline.Direction, count: Int) {
        when (direction) {
            Timeline.Direction.FORWARDS -> {
                upperBound = realmConfiguration.read { realm ->
                    realm.where(TimelineEventEntity::class.java).equalTo("roomId", roomId)
                            .greaterThan("displayIndex", upperBound)
                            .sort("displayIndex", Sort.ASCENDING)
                            .findAll().take(count).lastOrNull()?.displayIndex
                } ?: upperBound
                publish()
            }
            Timeline.Direction.BACKWARDS -> {
                if (storedBelow() > 0 && gapToken() == null) {
                    loadStoredBackwards(count)
                } else {
                    if (fetchingBackwards.compareAndSet(false, true)) {
                        timelineScope.launch {
                            try {
                                fetchBackwards(count)
                            } finally {
                                fetchingBackwards.set(false)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun loadStoredBackwards(count: Int) {
        lowerBound = realmConfiguration.read { realm ->
            realm.where(TimelineEventEntity::class.java).equalTo("roomId", roomId)
                    .lessThan("displayIndex", lowerBound)
                    .sort("displayIndex", Sort.DESCENDING)
                    .findAll().take(count).let { page -> page.firstOrNull { it.prevToken != null } ?: page.lastOrNull() }?.displayIndex
        } ?: lowerBound
        publish()
    }

    /** Fetches the page before the oldest loaded event, into the gap below it or below the stored events, and stores it. */
    private suspend fun fetchBackwards(count: Int) {
        val token = gapToken() ?: prevToken() ?: return
        try {
            val response = roomAPI.getRoomMessagesFrom(roomId, token, "b", count)
            tokenChunkEventPersistor.insertInDb(response, roomId, PaginationDirection.BACKWARDS)
            runCatching { cryptoService.onEncryptedEvents(roomId, response.events) }.onFailure { Timber.w(it, "Room keys not requested") }
            loadStoredBackwards(count)
        } catch (failure: Exception) {
            mainHandler.post { listeners.forEach { it.onTimelineFailure(failure) } }
        }
    }

    /**
     * An edit (an m.replace relation) gets no row of its own: the event it replaces comes with the new content of
     * its sender's latest edit, unless it was redacted since.
     */
    private fun publish() {
        val events = realmConfiguration.read { realm ->
            val edits = realm.where(TimelineEventEntity::class.java).equalTo("roomId", roomId).contains("contentJson", REL_TYPE_REPLACE)
                    .sort("displayIndex", Sort.ASCENDING).findAll().map { map(it).root }.filter { relatesTo(it)?.get("rel_type") == REL_TYPE_REPLACE }
            realm.where(TimelineEventEntity::class.java).equalTo("roomId", roomId)
                    .greaterThanOrEqualTo("displayIndex", lowerBound)
                    .lessThanOrEqualTo("displayIndex", upperBound)
                    .sort("displayIndex", Sort.DESCENDING)
                    .findAll()
                    .filter { (settings.allowedTypes.isEmpty() || it.type in settings.allowedTypes) && edits.none { edit -> edit.eventId == it.eventId } }
                    .map { map(it) }
                    .map { event ->
                        val newContent = edits.lastOrNull { relatesTo(it)?.get("event_id") == event.eventId && it.senderId == event.root.senderId }
                                ?.content?.get("m.new_content") as? Map<String, Any>
                        if (newContent == null || event.root.content.isNullOrEmpty()) event else event.copy(root = event.root.copy(content = newContent))
                    }
        }
        snapshot = events
        mainHandler.post { listeners.forEach { it.onTimelineUpdated(events) } }
    }

    private fun map(entity: TimelineEventEntity): TimelineEvent = timelineEventEntityMapper.map(entity)

    private fun relatesTo(event: Event): Map<*, *>? = event.content?.get("m.relates_to") as? Map<*, *>

    private fun storedBelow(): Long = realmConfiguration.read { realm ->
        realm.where(TimelineEventEntity::class.java).equalTo("roomId", roomId).lessThan("displayIndex", lowerBound).count()
    }

    private fun storedAbove(): Long = realmConfiguration.read { realm ->
        realm.where(TimelineEventEntity::class.java).equalTo("roomId", roomId).greaterThan("displayIndex", upperBound).count()
    }

    /** The token of the gap a limited sync left below the oldest loaded event, if there is one. */
    private fun gapToken(): String? = realmConfiguration.read { realm ->
        realm.where(TimelineEventEntity::class.java).equalTo("roomId", roomId).equalTo("displayIndex", lowerBound).findFirst()?.prevToken
    }

    private fun prevToken(): String? = realmConfiguration.read { realm ->
        realm.where(RoomSummaryEntity::class.java).equalTo("roomId", roomId).findFirst()?.prevToken
    }
}
