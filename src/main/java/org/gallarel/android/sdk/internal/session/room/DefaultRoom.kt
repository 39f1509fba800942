package org.gallarel.android.sdk.internal.session.room

import android.net.Uri
import io.realm.RealmConfiguration
import io.realm.Sort
import org.gallarel.android.sdk.api.session.room.Room
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomMemberSummary
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.notification.RoomNotificationState
import org.gallarel.android.sdk.api.session.room.relation.RelationService
import org.gallarel.android.sdk.api.session.room.send.SendService
import org.gallarel.android.sdk.api.session.room.tags.TagsService
import org.gallarel.android.sdk.api.session.room.timeline.Timeline
import org.gallarel.android.sdk.api.session.room.timeline.TimelineSettings
import org.gallarel.android.sdk.api.session.search.SearchResult
import org.gallarel.android.sdk.internal.crypto.DefaultCryptoService
import org.gallarel.android.sdk.internal.database.read
import org.gallarel.android.sdk.internal.database.write
import org.gallarel.android.sdk.internal.session.content.FileUploader
import org.gallarel.android.sdk.internal.session.pushers.DefaultPushRuleService
import org.gallarel.android.sdk.internal.session.room.membership.RoomMemberDataSource
import org.gallarel.android.sdk.internal.session.room.relation.DefaultRelationService
import org.gallarel.android.sdk.internal.session.room.reporting.DefaultReportContentTask
import org.gallarel.android.sdk.internal.session.room.send.DefaultSendService
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource
import org.gallarel.android.sdk.internal.session.room.tags.DefaultTagsService
import org.gallarel.android.sdk.internal.session.room.timeline.DefaultTimeline
import org.gallarel.android.sdk.internal.session.search.DefaultSearchTask
import unnamed.ReadReceiptEntity
import unnamed.ReportContentCommand
import unnamed.RoomSummaryEntity
import unnamed.TimelineEventEntity

/**
 * A room of the session, read from the session's Realm; its timeline loads older events from the
 * homeserver. Sending, relations and tags go through the room's services, search through the session's
 * search task, reports through the room's ReportContentCommand.
 */
internal class DefaultRoom(
        override val roomId: String,
        private val myUserId: String,
        private val realmConfiguration: RealmConfiguration,
        private val roomSummaryDataSource: RoomSummaryDataSource,
        private val roomMemberDataSource: RoomMemberDataSource,
        private val roomAPI: RoomAPI,
        private val pushRuleService: DefaultPushRuleService,
        private val sendService: DefaultSendService,
        private val relationService: DefaultRelationService,
        private val tagsService: DefaultTagsService,
        private val searchTask: DefaultSearchTask,
        private val fileUploader: FileUploader,
        private val cryptoService: DefaultCryptoService
) : Room, SendService by sendService, RelationService by relationService, TagsService by tagsService {

    override fun roomSummary(): RoomSummary? = roomSummaryDataSource.getRoomSummary(roomId)

    override fun getTimeline(eventId: String?, settings: TimelineSettings): Timeline =
            DefaultTimeline(roomId, eventId, settings, realmConfiguration, roomMemberDataSource, roomAPI, cryptoService)

    override fun getRoomMember(userId: String): RoomMemberSummary? = roomMemberDataSource.getRoomMember(roomId, userId)

    /** Read when the user's receipt points at [eventId] or at an event stored after it. */
    override fun isEventRead(eventId: String): Boolean = realmConfiguration.read { realm ->
        val readEventId = realm.where(ReadReceiptEntity::class.java)
                .equalTo("primaryKey", "$roomId|$myUserId")
                .findFirst()?.eventId ?: return@read false
        if (readEventId == eventId) return@read true
        val readIndex = realm.where(TimelineEventEntity::class.java).equalTo("eventId", readEventId).findFirst()?.displayIndex
        val eventIndex = realm.where(TimelineEventEntity::class.java).equalTo("eventId", eventId).findFirst()?.displayIndex
        readIndex != null && eventIndex != null && eventIndex <= readIndex
    }

    override fun getEventReadReceipts(eventId: String): Map<String, Long> = realmConfiguration.read { realm ->
        realm.where(ReadReceiptEntity::class.java).equalTo("roomId", roomId).equalTo("eventId", eventId).findAll()
                .associate { it.userId to it.originServerTs }
    }

    override suspend fun markAsRead() {
        val latestEventId = realmConfiguration.read { realm ->
            realm.where(TimelineEventEntity::class.java).equalTo("roomId", roomId)
                    .sort("displayIndex", Sort.DESCENDING)
                    .findAll()
                    // Local echoes not sent yet have no id on the homeserver.
                    .firstOrNull { it.eventId?.startsWith("$") == true }?.eventId
        } ?: return
        roomAPI.setReadMarkers(roomId, mapOf(READ_MARKER_FULLY_READ to latestEventId, READ_MARKER_READ to latestEventId))
    }

    /** Leaves on the homeserver; the stored membership changes at once, the sync confirms it. */
    override suspend fun leave(reason: String?) {
        roomAPI.leave(roomId, reason?.let { mapOf("reason" to it) }.orEmpty())
        updateSummary { it.membershipStr = Membership.LEAVE.name }
    }

    override suspend fun invite(userId: String, reason: String?) =
            roomAPI.invite(roomId, mapOf("user_id" to userId) + reason?.let { mapOf("reason" to it) }.orEmpty())

    override suspend fun unban(userId: String, reason: String?) =
            roomAPI.unban(roomId, mapOf("user_id" to userId) + reason?.let { mapOf("reason" to it) }.orEmpty())

    override suspend fun sendStateEvent(eventType: String, stateKey: String, body: Map<String, Any>): String =
            roomAPI.sendStateEvent(roomId, eventType, stateKey, body).eventId

    override suspend fun updateAvatar(avatarUri: Uri, fileName: String, mimeType: String) {
        val url = fileUploader.uploadFromUri(avatarUri, fileName, mimeType, 0, "avatar|$roomId")
        sendStateEvent("m.room.avatar", "", mapOf("url" to url))
    }

    override suspend fun upgradeToVersion(newVersion: String, userIdsToInvite: List<String>): String {
        val replacementRoomId = roomAPI.upgradeRoom(roomId, mapOf("new_version" to newVersion)).replacementRoomId
        userIdsToInvite.forEach { userId -> roomAPI.invite(replacementRoomId, mapOf("user_id" to userId)) }
        return replacementRoomId
    }

    override suspend fun reportContent(eventId: String, reason: String) {
        ReportContentCommand(roomId, DefaultReportContentTask(roomAPI)).submitReport(eventId, reason)
    }

    override fun roomNotificationState(): RoomNotificationState = pushRuleService.getRoomNotificationState(roomId)

    override suspend fun setRoomNotificationState(roomNotificationState: RoomNotificationState) =
            pushRuleService.setRoomNotificationState(roomId, roomNotificationState)

    override suspend fun search(searchTerm: String,
                                nextBatch: String?,
                                orderByRecent: Boolean,
                                limit: Int,
                                beforeLimit: Int,
                                afterLimit: Int,
                                includeProfile: Boolean): SearchResult =
            searchTask.execute(DefaultSearchTask.Params(searchTerm, roomId, nextBatch, orderByRecent, limit, beforeLimit, afterLimit, includeProfile))

    private fun updateSummary(block: (RoomSummaryEntity) -> Unit) = realmConfiguration.write { realm ->
        realm.where(RoomSummaryEntity::class.java).equalTo("roomId", roomId).findFirst()?.let(block)
    }

    companion object {
        private const val READ_MARKER_FULLY_READ = "m.fully_read"
        private const val READ_MARKER_READ = "m.read"
    }
}
