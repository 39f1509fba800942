package im.vector.app.features.notifications

/**
 * An invitation to join a room, shown in a notification of its own.
 */
data class InviteNotifiableEvent(
        override val eventId: String,
        override val editedEventId: String?,
        override val noisy: Boolean,
        override val timestamp: Long,
        val roomId: String,
        val roomName: String?,
        override val title: String,
        override val description: String,
        override val canBeReplaced: Boolean = false,
        override var isPushGatewayEvent: Boolean = false,
        override var hasBeenDisplayed: Boolean = false
) : NotifiableEvent
