package org.gallarel.android.sdk.api.session.room.notification

/**
 * How the user is notified about a room, kept on the homeserver as the room's push rule.
 */
enum class RoomNotificationState {
    /** Every message notifies with sound. */
    ALL_MESSAGES_NOISY,

    /** Every message notifies, without sound (the account default). */
    ALL_MESSAGES,

    /** Only mentions and keywords notify. */
    MENTIONS_ONLY,

    /** Nothing notifies. */
    MUTE
}
