package im.vector.app.features.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.di.HasVectorInjector
import timber.log.Timber
import javax.inject.Inject

/**
 * Receives what the user does on the chat notifications. Dismissing the summary notification
 * ([DISMISS_SUMMARY_ACTION]) drops every event the drawer holds, so they do not come back at the
 * next refresh.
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
        }
    }

    companion object {
        const val DISMISS_SUMMARY_ACTION = "im.vector.app.DISMISS_SUMMARY_ACTION"
    }
}
