package im.vector.app.features.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.RemoteInput
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.di.HasVectorInjector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.room.Room
import timber.log.Timber
import javax.inject.Inject

/**
 * Receives what the user does on the chat notifications. Dismissing the summary notification
 * ([DISMISS_SUMMARY_ACTION]) drops every event the drawer holds, so they do not come back at the
 * next refresh; dismissing a room's ([DISMISS_ROOM_NOTIF_ACTION]) drops that room's. A room's notification marks the room read ([MARK_ROOM_READ_ACTION]) or sends the
 * reply typed on it ([SMART_REPLY_ACTION]) on the homeserver, and goes away.
 */
class NotificationBroadcastReceiver : BroadcastReceiver() {

    @Inject lateinit var notificationDrawerManager: NotificationDrawerManager
    @Inject lateinit var activeSessionHolder: ActiveSessionHolder

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null || context == null) return
        Timber.v("NotificationBroadcastReceiver received : $intent")
        val appContext = context.applicationContext
        if (appContext is HasVectorInjector) {
            appContext.injector().inject(this)
        }
        when (intent.action) {
            DISMISS_SUMMARY_ACTION -> notificationDrawerManager.clearAllEvents()
            DISMISS_ROOM_NOTIF_ACTION -> intent.getStringExtra(KEY_ROOM_ID)?.let { notificationDrawerManager.clearMessageEventOfRoom(it) }
            MARK_ROOM_READ_ACTION  -> intent.getStringExtra(KEY_ROOM_ID)?.let { roomId ->
                notificationDrawerManager.clearMessageEventOfRoom(roomId)
                inRoom(roomId) { it.markAsRead() }
            }
            SMART_REPLY_ACTION     -> intent.getStringExtra(KEY_ROOM_ID)?.let { roomId ->
                val reply = RemoteInput.getResultsFromIntent(intent)?.getCharSequence(KEY_TEXT_REPLY)?.toString()
                if (!reply.isNullOrBlank()) {
                    notificationDrawerManager.clearMessageEventOfRoom(roomId)
                    inRoom(roomId) { it.sendTextMessage(reply) }
                }
            }
        }
    }

    /** Runs [action] on room [roomId] of the active session, past the end of onReceive. */
    private fun inRoom(roomId: String, action: suspend (Room) -> Unit) {
        val room = activeSessionHolder.getSafeActiveSession()?.getRoom(roomId) ?: return
        val pendingResult = goAsync()
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            try {
                action(room)
            } catch (failure: Throwable) {
                Timber.e(failure, "## notification action in $roomId failed")
            } finally {
                pendingResult.finish()
            }
        }
    }

    companion object {
        const val DISMISS_SUMMARY_ACTION = "im.vector.app.DISMISS_SUMMARY_ACTION"
        const val DISMISS_ROOM_NOTIF_ACTION = "im.vector.app.DISMISS_ROOM_NOTIF_ACTION"
        const val MARK_ROOM_READ_ACTION = "im.vector.app.MARK_ROOM_READ_ACTION"
        const val SMART_REPLY_ACTION = "im.vector.app.SMART_REPLY_ACTION"
        const val KEY_ROOM_ID = "roomID"
        const val KEY_TEXT_REPLY = "key_text_reply"
    }
}
