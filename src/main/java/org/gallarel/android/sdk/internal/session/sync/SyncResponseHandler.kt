package org.gallarel.android.sdk.internal.session.sync

import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.Sort
import org.gallarel.android.sdk.api.MatrixConfiguration
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.internal.database.model.CurrentStateEventEntity
import org.gallarel.android.sdk.internal.database.model.RoomAccountDataEntity
import org.gallarel.android.sdk.internal.database.write
import org.gallarel.android.sdk.internal.di.MoshiProvider
import org.gallarel.android.sdk.internal.session.room.membership.RoomMemberDataSource
import org.gallarel.android.sdk.internal.session.sync.model.RoomSync
import org.gallarel.android.sdk.internal.session.sync.model.SyncResponse
import unnamed.GroupSummaryEntity
import unnamed.IgnoredUserEntity
import unnamed.ReadReceiptEntity
import unnamed.RoomMemberSummaryEntity
import unnamed.RoomSummaryEntity
import unnamed.SyncEntity
import unnamed.TimelineEventEntity

/**
 * Stores one sync answer in the session's Realm in a single transaction: room state, members, timeline
 * events, read receipts and unread counts of each room, the direct chats and the ignored users of the
 * account data, and the next_batch token.
 */
internal class SyncResponseHandler(
        private val realmConfiguration: RealmConfiguration,
        private val matrixConfiguration: MatrixConfiguration,
        private val myUserId: String
) {
    private val mapAdapter = MoshiProvider.providesMoshi().adapter(Map::class.java)

    fun handleResponse(syncResponse: SyncResponse) {
        realmConfiguration.write { realm ->
            syncResponse.rooms?.join?.forEach { (roomId, roomSync) -> handleRoom(realm, roomId, roomSync, Membership.JOIN) }
            syncResponse.rooms?.invite?.forEach { (roomId, invitedRoomSync) ->
                val summary = summaryOf(realm, roomId)
                val events = invitedRoomSync.inviteState?.events.orEmpty()
                events.forEach { handleStateEvent(realm, summary, it) }
                summary.membershipStr = Membership.INVITE.name
                summary.inviterId = events.lastOrNull { it.type == EVENT_TYPE_MEMBER && it.stateKey == myUserId }?.senderId
            }
            syncResponse.rooms?.leave?.forEach { (roomId, roomSync) -> handleRoom(realm, roomId, roomSync, Membership.LEAVE) }
            syncResponse.groups?.let { groups ->
                groups.join.keys.forEach { handleGroup(realm, it, Membership.JOIN) }
                groups.invite.keys.forEach { handleGroup(realm, it, Membership.INVITE) }
                groups.leave.keys.forEach { handleGroup(realm, it, Membership.LEAVE) }
            }
            syncResponse.accountData?.list?.forEach { event ->
                storeUserAccountData(realm, event.type, event.content)
                when (event.type) {
                    ACCOUNT_DATA_DIRECT -> handleDirect(realm, event.content)
                    ACCOUNT_DATA_IGNORED_USERS -> handleIgnoredUsers(realm, event.content)
                    ACCOUNT_DATA_BREADCRUMBS -> handleBreadcrumbs(realm, event.content)
                }
            }
            val rooms = realm.where(RoomSummaryEntity::class.java).findAll()
            rooms.forEach { updateMembersAndName(realm, it) }
            val syncEntity = realm.where(SyncEntity::class.java).findFirst() ?: realm.createObject(SyncEntity::class.java, "sync")
            syncEntity.nextBatch = syncResponse.nextBatch
        }
    }

    private fun handleRoom(realm: Realm, roomId: String, roomSync: RoomSync, membership: Membership) {
        val summary = summaryOf(realm, roomId)
        roomSync.state?.events?.forEach { handleStateEvent(realm, summary, it) }
        val timeline = roomSync.timeline
        val latest = realm.where(TimelineEventEntity::class.java)
                .equalTo("roomId", roomId)
                .sort("displayIndex", Sort.DESCENDING)
                .findFirst()
        var nextIndex = (latest?.displayIndex ?: 0) + 1
        if (timeline != null) {
            if (latest == null) {
                summary.prevToken = timeline.prevToken
            }
            // A limited sync leaves out events after the stored ones: its first new event keeps the token to fetch them.
            var gapToken = timeline.prevToken.takeIf { timeline.limited && latest != null }
            timeline.events.forEach { event ->
                if (event.stateKey != null) {
                    handleStateEvent(realm, summary, event)
                }
                if (event.type == EVENT_TYPE_REDACTION) {
                    // A redacted event keeps no content, e.g. an undone reaction no longer counts.
                    event.redacts?.let { redacted ->
                        realm.where(TimelineEventEntity::class.java).equalTo("eventId", redacted).findFirst()?.contentJson = "{}"
                    }
                }
                val eventId = event.eventId ?: return@forEach
                if (realm.where(TimelineEventEntity::class.java).equalTo("eventId", eventId).findFirst() == null) {
                    realm.insertOrUpdate(TimelineEventEntity().apply {
                        this.eventId = eventId
                        this.roomId = roomId
                        type = event.type
                        senderId = event.senderId
                        stateKey = event.stateKey
                        contentJson = event.content?.let { mapAdapter.toJson(it) }
                        originServerTs = event.originServerTs ?: 0
                        displayIndex = nextIndex++
                        prevToken = gapToken
                    })
                    gapToken = null
                }
                summary.latestEventId = eventId
                summary.latestEventTs = event.originServerTs ?: summary.latestEventTs
            }
        }
        roomSync.ephemeral?.events?.forEach { event ->
            when (event.type) {
                EVENT_TYPE_RECEIPT -> handleReceipts(realm, roomId, event)
                EVENT_TYPE_TYPING -> handleTyping(summary, event.content.orEmpty())
            }
        }
        roomSync.accountData?.events?.filter { it.type == ROOM_ACCOUNT_DATA_TAG }?.forEach { handleTags(summary, it.content.orEmpty()) }
        roomSync.accountData?.events?.forEach { storeRoomAccountData(realm, roomId, it) }
        summary.hasUnreadMessages = hasUnreadMessages(realm, roomId)
        roomSync.unreadNotifications?.let {
            summary.notificationCount = it.notificationCount ?: 0
            summary.highlightCount = it.highlightCount ?: 0
        }
        summary.membershipStr = membership.name
    }

    private fun handleStateEvent(realm: Realm, summary: RoomSummaryEntity, event: Event) {
        val content = event.content.orEmpty()
        storeCurrentState(realm, summary.roomId, event)
        when (event.type) {
            "m.room.name" -> summary.name = content["name"] as? String
            "m.room.topic" -> summary.topic = content["topic"] as? String
            "m.room.avatar" -> summary.avatarUrl = content["url"] as? String
            "m.room.canonical_alias" -> {
                summary.canonicalAlias = content["alias"] as? String
                summary.aliases.clear()
                (content["alt_aliases"] as? List<*>)?.filterIsInstance<String>()?.let { summary.aliases.addAll(it) }
            }
            "m.room.encryption" -> summary.isEncrypted = true
            "m.room.create" -> summary.roomType = content["type"] as? String
            "m.space.child" -> {
                val childId = event.stateKey ?: return
                summary.spaceChildIds.remove(childId)
                if ((content["via"] as? List<*>)?.isNotEmpty() == true) summary.spaceChildIds.add(childId)
            }
            EVENT_TYPE_MEMBER -> {
                val userId = event.stateKey ?: return
                val membership = (content["membership"] as? String)
                        ?.let { value -> Membership.values().firstOrNull { it.name.equals(value, ignoreCase = true) } }
                        ?: Membership.NONE
                realm.insertOrUpdate(RoomMemberSummaryEntity().apply {
                    primaryKey = RoomMemberDataSource.primaryKey(summary.roomId, userId)
                    roomId = summary.roomId
                    this.userId = userId
                    displayName = content["displayname"] as? String
                    avatarUrl = content["avatar_url"] as? String
                    membershipStr = membership.name
                })
            }
        }
    }

    /** m.receipt content: event id -> "m.read" -> user id -> {ts}. */
    private fun handleReceipts(realm: Realm, roomId: String, event: Event) {
        event.content.orEmpty().forEach { (eventId, byType) ->
            val readers = (byType as? Map<*, *>)?.get("m.read") as? Map<*, *> ?: return@forEach
            readers.forEach { (userId, receipt) ->
                val ts = ((receipt as? Map<*, *>)?.get("ts") as? Number)?.toLong() ?: 0
                realm.insertOrUpdate(ReadReceiptEntity().apply {
                    primaryKey = "$roomId|$userId"
                    this.roomId = roomId
                    this.userId = userId as String
                    this.eventId = eventId
                    originServerTs = ts
                })
            }
        }
    }

    private fun handleGroup(realm: Realm, groupId: String, membership: Membership) {
        val group = realm.where(GroupSummaryEntity::class.java).equalTo("groupId", groupId).findFirst()
                ?: realm.createObject(GroupSummaryEntity::class.java, groupId)
        group.membershipStr = membership.name
    }

    /** m.typing content: {"user_ids": [the members typing now]}. */
    private fun handleTyping(summary: RoomSummaryEntity, content: Map<String, Any>) {
        summary.typingUserIds.clear()
        (content["user_ids"] as? List<*>)?.filterIsInstance<String>()?.filter { it != myUserId }?.let { summary.typingUserIds.addAll(it) }
    }

    /** m.tag content: {"tags": {tag name: {"order": number}}}. */
    /** Keeps the state event in force for the event's type and state key. */
    private fun storeCurrentState(realm: Realm, roomId: String, event: Event) {
        val type = event.type ?: return
        val stateKey = event.stateKey ?: return
        realm.insertOrUpdate(CurrentStateEventEntity().apply {
            primaryKey = CurrentStateEventEntity.primaryKey(roomId, type, stateKey)
            this.roomId = roomId
            this.type = type
            this.stateKey = stateKey
            eventId = event.eventId
            senderId = event.senderId
            contentJson = mapAdapter.toJson(event.content.orEmpty())
            originServerTs = event.originServerTs ?: 0
        })
    }

    /** Keeps the user's latest entry of each account data type: an entry of no room. */
    private fun storeUserAccountData(realm: Realm, type: String, content: Map<String, Any>) {
        realm.insertOrUpdate(RoomAccountDataEntity().apply {
            primaryKey = RoomAccountDataEntity.primaryKey("", type)
            roomId = null
            this.type = type
            contentJson = mapAdapter.toJson(content)
        })
    }

    /** Keeps the room's latest entry of each account data type. */
    private fun storeRoomAccountData(realm: Realm, roomId: String, event: Event) {
        val type = event.type ?: return
        realm.insertOrUpdate(RoomAccountDataEntity().apply {
            primaryKey = RoomAccountDataEntity.primaryKey(roomId, type)
            this.roomId = roomId
            this.type = type
            contentJson = mapAdapter.toJson(event.content.orEmpty())
        })
    }

    private fun handleTags(summary: RoomSummaryEntity, content: Map<String, Any>) {
        val tags = (content["tags"] as? Map<*, *>)?.keys.orEmpty()
        summary.isFavourite = TAG_FAVOURITE in tags
        summary.isLowPriority = TAG_LOW_PRIORITY in tags
    }

    /**
     * Whether other members sent events after the event of the user's read receipt; when that event is
     * not stored, after the time of the receipt.
     */
    private fun hasUnreadMessages(realm: Realm, roomId: String): Boolean {
        val receipt = realm.where(ReadReceiptEntity::class.java).equalTo("primaryKey", "$roomId|$myUserId").findFirst()
        val query = realm.where(TimelineEventEntity::class.java)
                .equalTo("roomId", roomId)
                .notEqualTo("senderId", myUserId)
        if (receipt != null) {
            val readIndex = realm.where(TimelineEventEntity::class.java).equalTo("eventId", receipt.eventId).findFirst()?.displayIndex
            if (readIndex != null) {
                query.greaterThan("displayIndex", readIndex)
            } else {
                query.greaterThan("originServerTs", receipt.originServerTs)
            }
        }
        return query.findFirst() != null
    }

    /** im.vector.setting.breadcrumbs content: {"recent_rooms": [room ids, the room opened last first]}. */
    private fun handleBreadcrumbs(realm: Realm, content: Map<String, Any>) {
        realm.where(RoomSummaryEntity::class.java).greaterThanOrEqualTo("breadcrumbsIndex", 0).findAll().forEach {
            it.breadcrumbsIndex = -1
        }
        (content["recent_rooms"] as? List<*>)?.filterIsInstance<String>()?.forEachIndexed { index, roomId ->
            realm.where(RoomSummaryEntity::class.java).equalTo("roomId", roomId).findFirst()?.breadcrumbsIndex = index
        }
    }

    /** m.direct content: user id -> the ids of the direct chats with that user. */
    private fun handleDirect(realm: Realm, content: Map<String, Any>) {
        realm.where(RoomSummaryEntity::class.java).findAll().forEach {
            it.isDirect = false
            it.directUserId = null
        }
        content.forEach { (userId, roomIds) ->
            (roomIds as? List<*>)?.filterIsInstance<String>()?.forEach { roomId ->
                val summary = summaryOf(realm, roomId)
                summary.isDirect = true
                summary.directUserId = userId
            }
        }
    }

    /** m.ignored_user_list content: {"ignored_users": {user id: {}}}. */
    private fun handleIgnoredUsers(realm: Realm, content: Map<String, Any>) {
        realm.delete(IgnoredUserEntity::class.java)
        (content["ignored_users"] as? Map<*, *>)?.keys?.filterIsInstance<String>()?.forEach { userId ->
            realm.insertOrUpdate(IgnoredUserEntity().apply { this.userId = userId })
        }
    }

    /**
     * Recounts the room's members and names the room: its own name, else its canonical alias, else the
     * names of its other members, else the configured name of an empty room.
     */
    private fun updateMembersAndName(realm: Realm, summary: RoomSummaryEntity) {
        val members = realm.where(RoomMemberSummaryEntity::class.java).equalTo("roomId", summary.roomId).findAll()
        summary.joinedMembersCount = members.count { it.membershipStr == Membership.JOIN.name }
        summary.invitedMembersCount = members.count { it.membershipStr == Membership.INVITE.name }
        val others = members.filter { it.userId != myUserId && (it.membershipStr == Membership.JOIN.name || it.membershipStr == Membership.INVITE.name) }
        summary.otherMemberIds.clear()
        summary.otherMemberIds.addAll(others.map { it.userId })
        summary.displayName = summary.name?.takeIf { it.isNotEmpty() }
                ?: summary.canonicalAlias?.takeIf { it.isNotEmpty() }
                ?: others.joinToString(", ") { it.displayName ?: it.userId }.takeIf { it.isNotEmpty() }
                ?: matrixConfiguration.emptyRoomDisplayName
    }

    private fun summaryOf(realm: Realm, roomId: String): RoomSummaryEntity =
            realm.where(RoomSummaryEntity::class.java).equalTo("roomId", roomId).findFirst()
                    ?: realm.createObject(RoomSummaryEntity::class.java, roomId)

    companion object {
        const val EVENT_TYPE_MEMBER = "m.room.member"
        const val EVENT_TYPE_RECEIPT = "m.receipt"
        const val ACCOUNT_DATA_DIRECT = "m.direct"
        const val ACCOUNT_DATA_IGNORED_USERS = "m.ignored_user_list"
        const val ACCOUNT_DATA_BREADCRUMBS = "im.vector.setting.breadcrumbs"
        const val EVENT_TYPE_TYPING = "m.typing"
        const val EVENT_TYPE_REDACTION = "m.room.redaction"
        const val ROOM_ACCOUNT_DATA_TAG = "m.tag"
        const val TAG_FAVOURITE = "m.favourite"
        const val TAG_LOW_PRIORITY = "m.lowpriority"
    }
}
