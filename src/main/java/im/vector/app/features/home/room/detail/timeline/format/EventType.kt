package im.vector.app.features.home.room.detail.timeline.format

/**
 * The event types the timeline formatters tell apart, as the homeserver names them.
 */
object EventType {
    const val MESSAGE = "m.room.message"
    const val STICKER = "m.sticker"
    const val ENCRYPTED = "m.room.encrypted"
    const val REDACTION = "m.room.redaction"
    const val REACTION = "m.reaction"
    const val POLL_START = "org.matrix.msc3381.poll.start"

    const val STATE_ROOM_CREATE = "m.room.create"
    const val STATE_ROOM_NAME = "m.room.name"
    const val STATE_ROOM_TOPIC = "m.room.topic"
    const val STATE_ROOM_AVATAR = "m.room.avatar"
    const val STATE_ROOM_MEMBER = "m.room.member"
    const val STATE_ROOM_HISTORY_VISIBILITY = "m.room.history_visibility"
    const val STATE_ROOM_POWER_LEVELS = "m.room.power_levels"
    const val STATE_ROOM_JOIN_RULES = "m.room.join_rules"
    const val STATE_ROOM_GUEST_ACCESS = "m.room.guest_access"
    const val STATE_ROOM_ENCRYPTION = "m.room.encryption"
    const val STATE_ROOM_TOMBSTONE = "m.room.tombstone"

    const val CALL_INVITE = "m.call.invite"
    const val CALL_ANSWER = "m.call.answer"
    const val CALL_HANGUP = "m.call.hangup"
    const val CALL_REJECT = "m.call.reject"

    /** Widgets added to or removed from a room, under their current and their older type. */
    const val STATE_ROOM_WIDGET = "m.widget"
    const val STATE_ROOM_WIDGET_LEGACY = "im.vector.modular.widgets"

    /** The end of a key verification between two users, shown in the room it ran in. */
    const val KEY_VERIFICATION_DONE = "m.key.verification.done"
    const val KEY_VERIFICATION_CANCEL = "m.key.verification.cancel"

    /**
     * Whether the formatters write a notice for events of [type]. Polls, widgets and the ends of key verifications
     * have rows of their own, as messages do.
     */
    fun isNotice(type: String?): Boolean = type != MESSAGE && type != STICKER && type != ENCRYPTED && type != REDACTION && type != REACTION &&
            type != POLL_START && type != STATE_ROOM_WIDGET && type != STATE_ROOM_WIDGET_LEGACY &&
            type != KEY_VERIFICATION_DONE && type != KEY_VERIFICATION_CANCEL
}
