package im.vector.app.core.services

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.aldatia.base_app.R
import im.vector.app.VectorApplication
import im.vector.app.features.notifications.NotificationUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.internal.session.SessionManager
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Syncs the chat session once while the app is in the background. A periodic sync then arms the
 * next run its delay later through VectorSyncServiceKt.rescheduleSyncService. Started by an alarm on API 26+, the
 * service shows a silent notification while it syncs.
 */
class VectorSyncService : Service() {

    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(NOTIFICATION_ID, NotificationCompat.Builder(this, NotificationUtils.SILENT_NOTIFICATION_CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_stat_notification)
                    .setContentTitle(getString(R.string.chat_sync_in_progress))
                    .setPriority(NotificationCompat.PRIORITY_LOW)
                    .build())
        }
        val sessionId = intent?.getStringExtra(EXTRA_SESSION_ID)
        if (sessionId == null) {
            stopSelf(startId)
            return START_NOT_STICKY
        }
        val timeoutSeconds = intent.getIntExtra(EXTRA_TIMEOUT_SECONDS, DEFAULT_TIMEOUT_SECONDS)
        val delaySeconds = intent.getIntExtra(EXTRA_DELAY_SECONDS, DEFAULT_DELAY_SECONDS)
        val isPeriodic = intent.getBooleanExtra(EXTRA_PERIODIC, false)
        serviceScope.launch {
            val session = SessionManager.getSession(sessionId)
            if (session == null) {
                Timber.w("## Sync: no session %s in this process", sessionId)
            } else {
                try {
                    session.syncOnce(TimeUnit.SECONDS.toMillis(timeoutSeconds.toLong()))
                } catch (failure: Exception) {
                    Timber.w(failure, "## Sync: background sync failed")
                }
                // Back in the foreground, the session syncs on its own again and the service arms no next run.
                if (isPeriodic && VectorApplication.sIsInBackground) {
                    VectorSyncServiceKt.rescheduleSyncService(applicationContext, sessionId, timeoutSeconds, delaySeconds, true, false)
                }
            }
            stopSelf(startId)
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        serviceScope.cancel()
        super.onDestroy()
    }

    companion object {
        private const val NOTIFICATION_ID = 0x5eed
        private const val EXTRA_SESSION_ID = "EXTRA_SESSION_ID"
        private const val EXTRA_TIMEOUT_SECONDS = "EXTRA_TIMEOUT_SECONDS"
        private const val EXTRA_DELAY_SECONDS = "EXTRA_DELAY_SECONDS"
        private const val EXTRA_PERIODIC = "EXTRA_PERIODIC"
        private const val EXTRA_START_NOW = "EXTRA_START_NOW"
        const val DEFAULT_TIMEOUT_SECONDS = 6
        const val DEFAULT_DELAY_SECONDS = 30

        /** One sync of session [sessionId]. */
        fun newOneShotIntent(context: Context, sessionId: String): Intent {
            return Intent(context, VectorSyncService::class.java)
                    .putExtra(EXTRA_SESSION_ID, sessionId)
        }

        /**
         * A sync of session [sessionId] that waits up to [timeoutSeconds] for the homeserver, then arms
         * the next one [delaySeconds] later.
         */
        fun newPeriodicIntent(context: Context, sessionId: String, timeoutSeconds: Int, delaySeconds: Int, startNow: Boolean): Intent {
            return newOneShotIntent(context, sessionId)
                    .putExtra(EXTRA_TIMEOUT_SECONDS, timeoutSeconds)
                    .putExtra(EXTRA_DELAY_SECONDS, delaySeconds)
                    .putExtra(EXTRA_PERIODIC, true)
                    .putExtra(EXTRA_START_NOW, startNow)
        }
    }
}
