package im.vector.app.features.notifications

/**
 * A message of a room, shown in the room's conversation notification.
 */
data class NotifiableMessageEvent(
        override val eventId: String,
        override val editedEventId: String?,
        override val noisy: Boolean,
        override val timestamp: Long,
        val senderName: String?,
        val senderId: String?,
        val body: String?,
        val roomId: String,
        val roomName: String?,
        val roomIsDirect: Boolean = false,
        // mxc:// URLs of the avatars, resolved when the notification is built.
        val senderAvatarPath: String? = null,
        val roomAvatarPath: String? = null,
        override val canBeReplaced: Boolean = false,
        override var isPushGatewayEvent: Boolean = false,
        override var hasBeenDisplayed: Boolean = false
) : NotifiableEvent {

    override val title: String
        get() = senderName ?: ""

    override val description: String
        get() = body ?: ""
}
