package im.vector.app.features.notifications

import com.aldatia.base_app.R
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.home.room.detail.timeline.format.DisplayableEventFormatter
import im.vector.app.features.home.room.detail.timeline.format.EventType
import im.vector.app.features.home.room.detail.timeline.format.NoticeEventFormatter
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import timber.log.Timber
import javax.inject.Inject

/**
 * Turns a room event into what the notification drawer shows: a message of a room conversation,
 * or an invitation of the current user. Other events, and the user's own events, give no
 * notification (null).
 */
class NotifiableEventResolver @Inject constructor(
        private val stringProvider: StringProvider,
        private val noticeEventFormatter: NoticeEventFormatter,
        private val displayableEventFormatter: DisplayableEventFormatter
) {

    /** An event the sync brought and a push rule selected. */
    fun resolveEvent(event: Event, session: Session): NotifiableEvent? {
        return resolve(session, event, canBeReplaced = false)
    }

    /**
     * An event fetched on its own after a push, before the sync brings it: the notification is
     * replaced when the same event comes again through the sync.
     */
    fun resolveInMemoryEvent(session: Session, event: Event): NotifiableEvent? {
        return resolve(session, event, canBeReplaced = true)
    }

    private fun resolve(session: Session, event: Event, canBeReplaced: Boolean): NotifiableEvent? {
        val roomId = event.roomId ?: return null.also { Timber.w("## Event without room id, not notified") }
        val eventId = event.eventId ?: return null
        if (event.senderId == session.myUserId) {
            // The user is not notified of what they sent, from this device or another.
            return null
        }
        val roomSummary = session.getRoom(roomId)?.roomSummary()
        return when (event.type) {
            EventType.MESSAGE,
            EventType.STICKER,
            EventType.ENCRYPTED         -> resolveMessageEvent(session, event, roomId, eventId, roomSummary, canBeReplaced)
            EventType.STATE_ROOM_MEMBER -> resolveStateRoomEvent(session, event, roomId, eventId, roomSummary, canBeReplaced)
            else                        -> null
        }
    }

    private fun resolveMessageEvent(session: Session,
                                    event: Event,
                                    roomId: String,
                                    eventId: String,
                                    roomSummary: RoomSummary?,
                                    canBeReplaced: Boolean): NotifiableMessageEvent? {
        val content = event.content ?: return null
        val relatesTo = content["m.relates_to"] as? Map<*, *>
        // An edit shows the new text in place of the edited message's notification.
        val editedEventId = (relatesTo?.get("event_id") as? String)?.takeIf { relatesTo["rel_type"] == REL_TYPE_REPLACE }
        @Suppress("UNCHECKED_CAST")
        val shownContent = if (editedEventId != null) (content["m.new_content"] as? Map<String, Any>) ?: content else content
        val sender = event.senderId?.let { session.getRoomMemberSummary(it, roomId) }
        val senderName = sender?.displayName ?: event.senderId
        val body = when (event.type) {
            EventType.MESSAGE -> displayableEventFormatter.formatMessageContent(shownContent).toString()
            else              -> displayableEventFormatter.format(event, senderName, roomSummary?.isDirect == true, appendAuthor = false).toString()
        }
        val isDirect = roomSummary?.isDirect == true
        return NotifiableMessageEvent(
                eventId = eventId,
                editedEventId = editedEventId,
                noisy = isDirect || mentionsUser(body, session, roomId),
                timestamp = event.originServerTs ?: System.currentTimeMillis(),
                senderName = senderName,
                senderId = event.senderId,
                body = body,
                roomId = roomId,
                roomName = roomSummary?.displayName?.takeIf { it.isNotEmpty() }
                        ?: stringProvider.getString(R.string.timeline_notification_unknown_room),
                roomIsDirect = isDirect,
                senderAvatarPath = sender?.avatarUrl,
                roomAvatarPath = roomSummary?.avatarUrl?.takeIf { it.isNotEmpty() },
                canBeReplaced = canBeReplaced
        )
    }

    /** Only an invitation of the current user is notified among the membership events. */
    private fun resolveStateRoomEvent(session: Session,
                                      event: Event,
                                      roomId: String,
                                      eventId: String,
                                      roomSummary: RoomSummary?,
                                      canBeReplaced: Boolean): InviteNotifiableEvent? {
        if (event.stateKey != session.myUserId || event.content?.get("membership") != MEMBERSHIP_INVITE) {
            return null
        }
        val senderName = event.senderId?.let { session.getRoomMemberSummary(it, roomId)?.displayName } ?: event.senderId
        val isDirect = event.content["is_direct"] == true
        val roomName = roomSummary?.displayName?.takeIf { it.isNotEmpty() }
        return InviteNotifiableEvent(
                eventId = eventId,
                editedEventId = null,
                noisy = true,
                timestamp = event.originServerTs ?: System.currentTimeMillis(),
                roomId = roomId,
                roomName = roomName,
                title = roomName ?: senderName ?: stringProvider.getString(R.string.timeline_notification_unknown_room),
                description = noticeEventFormatter.format(event, senderName, isDirect)?.toString()
                        ?: stringProvider.getString(R.string.timeline_notification_invitation, senderName.orEmpty()),
                canBeReplaced = canBeReplaced
        )
    }

    /** Whether [body] names the current user, by id or by their name in the room. */
    private fun mentionsUser(body: String, session: Session, roomId: String): Boolean {
        val myName = session.getRoomMemberSummary(session.myUserId, roomId)?.displayName
        return body.contains(session.myUserId) || (!myName.isNullOrBlank() && body.contains(myName, ignoreCase = true))
    }

    companion object {
        private const val REL_TYPE_REPLACE = "m.replace"
        private const val MEMBERSHIP_INVITE = "invite"
    }
}
