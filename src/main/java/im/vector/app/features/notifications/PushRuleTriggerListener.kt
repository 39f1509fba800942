package im.vector.app.features.notifications

import org.gallarel.android.sdk.api.pushrules.PushEvents
import org.gallarel.android.sdk.api.pushrules.PushRuleService
import org.gallarel.android.sdk.api.session.Session
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Turns the events that the session's push rules select during the sync into notifications: each
 * is resolved to a notifiable event for the notification drawer, which is refreshed once the
 * batch is in. The invitations of the rooms the sync shows joined or left are dropped.
 */
@Singleton
class PushRuleTriggerListener @Inject constructor(
        private val resolver: NotifiableEventResolver,
        private val notificationDrawerManager: NotificationDrawerManager
) : PushRuleService.PushRuleListener {

    private var session: Session? = null

    override fun onEvents(pushEvents: PushEvents) {
        val safeSession = session ?: return Unit.also {
            Timber.e("Called without active session")
        }
        pushEvents.matchedEvents.forEach { (event, _) ->
            val notifiableEvent = resolver.resolveEvent(event, safeSession)
            if (notifiableEvent == null) {
                Timber.v("## Failed to resolve event")
            } else {
                notificationDrawerManager.onNotifiableEventReceived(notifiableEvent)
            }
        }
        // An invitation accepted or rejected, here or on another device, is notified no more.
        (pushEvents.roomsJoined + pushEvents.roomsLeft).forEach { notificationDrawerManager.clearMemberShipNotificationForRoom(it) }
        notificationDrawerManager.refreshNotificationDrawer()
    }

    fun startWithSession(session: Session) {
        if (this.session != null) {
            stop()
        }
        this.session = session
        session.pushRuleService().addPushRuleListener(this)
    }

    fun stop() {
        session?.pushRuleService()?.removePushRuleListener(this)
        session = null
        notificationDrawerManager.clearAllEvents()
    }
}
