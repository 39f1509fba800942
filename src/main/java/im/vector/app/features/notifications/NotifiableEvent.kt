package im.vector.app.features.notifications

import java.io.Serializable

/**
 * Something the notification drawer may show. Events are kept across restarts of the app (see
 * NotificationDrawerManager.persistInfo), hence Serializable.
 */
interface NotifiableEvent : Serializable {
    val eventId: String

    /** The event this one edits, when it is an edit: it then takes the edited event's place. */
    val editedEventId: String?

    /** Whether the notification may ring; silent ones only appear in the drawer. */
    val noisy: Boolean
    val title: String
    val description: String
    val timestamp: Long

    /** Whether an event arriving later with the same id replaces this one. */
    val canBeReplaced: Boolean

    /** True when the event came through the push gateway rather than the sync. */
    var isPushGatewayEvent: Boolean

    /** Set once the event has been shown, so refreshing the drawer does not ring for it again. */
    var hasBeenDisplayed: Boolean
}
