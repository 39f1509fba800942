package im.vector.app.features.home.room.detail.timeline.format

import com.aldatia.base_app.R
import im.vector.app.ActiveSessionDataSource
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.roomprofile.permissions.RoleFormatter
import im.vector.app.features.settings.VectorPreferences
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.room.model.GuestAccess
import org.gallarel.android.sdk.api.session.room.model.RoomJoinRules
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import timber.log.Timber
import javax.inject.Inject

/**
 * Writes the sentence the timeline, the room list and the notifications show for a state event or
 * a call event: "Alice joined the room", "Bob changed the topic to: ...". The event's content and,
 * for changes, its previous content are read as the homeserver sent them.
 */
class NoticeEventFormatter @Inject constructor(
        private val activeSessionDataSource: ActiveSessionDataSource,
        private val roomHistoryVisibilityFormatter: RoomHistoryVisibilityFormatter,
        private val roleFormatter: RoleFormatter,
        private val vectorPreferences: VectorPreferences,
        private val sp: StringProvider
) {

    private val currentUserId: String?
        get() = activeSessionDataSource.currentValue?.value?.myUserId

    fun format(timelineEvent: TimelineEvent, isDm: Boolean): CharSequence? {
        return format(timelineEvent.root, timelineEvent.senderDisplayName, isDm)
    }

    fun format(event: Event, senderName: String?, isDm: Boolean): CharSequence? {
        val sender = senderName ?: event.senderId.orEmpty()
        return when (event.type) {
            EventType.STATE_ROOM_CREATE             -> formatRoomCreate(sender, isDm)
            EventType.STATE_ROOM_NAME               -> formatRoomName(event, sender)
            EventType.STATE_ROOM_TOPIC              -> formatRoomTopic(event, sender)
            EventType.STATE_ROOM_AVATAR             -> formatRoomAvatar(event, sender)
            EventType.STATE_ROOM_MEMBER             -> formatRoomMember(event, sender)
            EventType.STATE_ROOM_HISTORY_VISIBILITY -> formatHistoryVisibility(event, sender)
            EventType.STATE_ROOM_POWER_LEVELS       -> formatPowerLevels(event, sender)
            EventType.STATE_ROOM_JOIN_RULES         -> formatJoinRules(event, sender)
            EventType.STATE_ROOM_GUEST_ACCESS       -> formatGuestAccess(event, sender)
            EventType.STATE_ROOM_ENCRYPTION         -> sp.getString(R.string.timeline_notice_encryption_enabled, sender)
            EventType.STATE_ROOM_TOMBSTONE          -> sp.getString(R.string.timeline_notice_room_upgraded, sender)
            EventType.CALL_INVITE,
            EventType.CALL_ANSWER,
            EventType.CALL_HANGUP,
            EventType.CALL_REJECT                   -> formatCallEvent(event, sender)
            else                                    -> {
                Timber.v("Type ${event.type} not handled by this formatter")
                if (vectorPreferences.failFast()) {
                    throw IllegalStateException("No notice for event type ${event.type}")
                }
                null
            }
        }
    }

    private fun formatRoomCreate(sender: String, isDm: Boolean): String {
        return sp.getString(if (isDm) R.string.timeline_notice_direct_room_created else R.string.timeline_notice_room_created, sender)
    }

    private fun formatRoomName(event: Event, sender: String): String {
        val name = event.content?.get("name") as? String
        return if (name.isNullOrBlank()) {
            sp.getString(R.string.timeline_notice_room_name_removed, sender)
        } else {
            sp.getString(R.string.timeline_notice_room_name_changed, sender, name)
        }
    }

    private fun formatRoomTopic(event: Event, sender: String): String {
        val topic = event.content?.get("topic") as? String
        return if (topic.isNullOrBlank()) {
            sp.getString(R.string.timeline_notice_room_topic_removed, sender)
        } else {
            sp.getString(R.string.timeline_notice_room_topic_changed, sender, topic)
        }
    }

    private fun formatRoomAvatar(event: Event, sender: String): String {
        val url = event.content?.get("url") as? String
        return sp.getString(if (url.isNullOrBlank()) R.string.timeline_notice_room_avatar_removed else R.string.timeline_notice_room_avatar_changed, sender)
    }

    private fun formatRoomMember(event: Event, sender: String): String? {
        val content = event.content ?: return null
        val prevContent = event.prevContent
        val membership = content["membership"] as? String
        val prevMembership = prevContent?.get("membership") as? String
        val targetName = (content["displayname"] as? String) ?: event.stateKey.orEmpty()
        val reason = content["reason"] as? String
        val text = when (membership) {
            MEMBERSHIP_JOIN   -> if (prevMembership == MEMBERSHIP_JOIN) {
                formatProfileChange(content, prevContent, sender) ?: return null
            } else {
                sp.getString(R.string.timeline_notice_room_join, targetName)
            }
            MEMBERSHIP_INVITE -> if (event.stateKey != null && event.stateKey == currentUserId) {
                sp.getString(R.string.timeline_notice_room_invite_you, sender)
            } else {
                sp.getString(R.string.timeline_notice_room_invite, sender, targetName)
            }
            MEMBERSHIP_LEAVE  -> {
                val prevName = (prevContent?.get("displayname") as? String) ?: event.stateKey.orEmpty()
                when {
                    event.senderId == event.stateKey && prevMembership == MEMBERSHIP_INVITE ->
                        sp.getString(R.string.timeline_notice_room_reject, prevName)
                    event.senderId == event.stateKey                                        ->
                        sp.getString(R.string.timeline_notice_room_leave, prevName)
                    prevMembership == MEMBERSHIP_INVITE                                     ->
                        sp.getString(R.string.timeline_notice_room_withdraw, sender, prevName)
                    prevMembership == MEMBERSHIP_BAN                                        ->
                        sp.getString(R.string.timeline_notice_room_unban, sender, prevName)
                    else                                                                    ->
                        sp.getString(R.string.timeline_notice_room_kick, sender, prevName)
                }
            }
            MEMBERSHIP_BAN    -> sp.getString(R.string.timeline_notice_room_ban, sender, targetName)
            else              -> return null
        }
        return if (reason.isNullOrBlank()) text else sp.getString(R.string.timeline_notice_reason, text, reason)
    }

    /** A member that stays joined changed their name or avatar. */
    private fun formatProfileChange(content: Map<String, Any>, prevContent: Map<String, Any>?, sender: String): String? {
        val name = content["displayname"] as? String
        val prevName = prevContent?.get("displayname") as? String
        if (name != prevName) {
            return when {
                prevName.isNullOrEmpty() -> sp.getString(R.string.timeline_notice_display_name_set, sender, name)
                name.isNullOrEmpty()     -> sp.getString(R.string.timeline_notice_display_name_removed, sender, prevName)
                else                     -> sp.getString(R.string.timeline_notice_display_name_changed, sender, prevName, name)
            }
        }
        if (content["avatar_url"] != prevContent?.get("avatar_url")) {
            return sp.getString(R.string.timeline_notice_avatar_changed, name ?: sender)
        }
        return null
    }

    private fun formatHistoryVisibility(event: Event, sender: String): String? {
        val visibility = roomHistoryVisibilityFormatter.parse(event.content?.get("history_visibility") as? String) ?: return null
        return sp.getString(R.string.timeline_notice_history_visibility, sender, roomHistoryVisibilityFormatter.getNoticeSuffix(visibility))
    }

    /** Lists each user whose level changed, with the role before and after. */
    private fun formatPowerLevels(event: Event, sender: String): String? {
        val users = event.content?.let { powerLevelsOfUsers(it) } ?: return null
        val prevUsers = event.prevContent?.let { powerLevelsOfUsers(it) }.orEmpty()
        val usersDefault = (event.content["users_default"] as? Number)?.toInt() ?: RoleFormatter.DEFAULT
        val prevUsersDefault = (event.prevContent?.get("users_default") as? Number)?.toInt() ?: RoleFormatter.DEFAULT
        val diffs = (users.keys + prevUsers.keys)
                .filter { users[it] != prevUsers[it] }
                .sorted()
                .map { userId ->
                    val from = roleFormatter.format(prevUsers[userId] ?: prevUsersDefault, prevUsersDefault)
                    val to = roleFormatter.format(users[userId] ?: usersDefault, usersDefault)
                    sp.getString(R.string.timeline_notice_power_level_diff, userId, from, to)
                }
        if (diffs.isEmpty()) return null
        return sp.getString(R.string.timeline_notice_power_level_changed, sender, diffs.joinToString(", "))
    }

    private fun powerLevelsOfUsers(content: Map<String, Any>): Map<String, Int> {
        val users = content["users"] as? Map<*, *> ?: return emptyMap()
        return users.entries
                .mapNotNull { (key, value) -> (key as? String)?.let { userId -> (value as? Number)?.let { userId to it.toInt() } } }
                .toMap()
    }

    private fun formatJoinRules(event: Event, sender: String): String? {
        return when (event.content?.get("join_rule") as? String) {
            RoomJoinRules.PUBLIC.value -> sp.getString(R.string.timeline_notice_join_rules_public, sender)
            RoomJoinRules.INVITE.value -> sp.getString(R.string.timeline_notice_join_rules_invite, sender)
            else                       -> null
        }
    }

    private fun formatGuestAccess(event: Event, sender: String): String? {
        return when (event.content?.get("guest_access") as? String) {
            GuestAccess.CanJoin.value   -> sp.getString(R.string.timeline_notice_guest_access_can_join, sender)
            GuestAccess.Forbidden.value -> sp.getString(R.string.timeline_notice_guest_access_forbidden, sender)
            else                        -> null
        }
    }

    private fun formatCallEvent(event: Event, sender: String): String? {
        return when (event.type) {
            EventType.CALL_INVITE -> {
                val sdp = (event.content?.get("offer") as? Map<*, *>)?.get("sdp") as? String
                val isVideo = sdp?.contains("m=video") == true
                sp.getString(if (isVideo) R.string.timeline_notice_placed_video_call else R.string.timeline_notice_placed_voice_call, sender)
            }
            EventType.CALL_ANSWER -> sp.getString(R.string.timeline_notice_answered_call, sender)
            EventType.CALL_HANGUP -> sp.getString(R.string.timeline_notice_ended_call, sender)
            EventType.CALL_REJECT -> sp.getString(R.string.timeline_notice_declined_call, sender)
            else                  -> null
        }
    }

    companion object {
        private const val MEMBERSHIP_JOIN = "join"
        private const val MEMBERSHIP_INVITE = "invite"
        private const val MEMBERSHIP_LEAVE = "leave"
        private const val MEMBERSHIP_BAN = "ban"
    }
}
