package im.vector.app.core.services

import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.aldatia.base_app.R
import im.vector.app.VectorApplication
import im.vector.app.features.call.VectorCallActivity
import im.vector.app.features.call.webrtc.WebRtcCall
import im.vector.app.features.notifications.NotificationUtils
import timber.log.Timber

/**
 * Keeps the app in the foreground while a call goes on, with the call's notification: a ringing
 * incoming call (answered or declined in the incoming-call popup) on the noisy channel, then the
 * ongoing call, whose tap opens the call screen. The service stops when the call ends.
 */
class CallService : Service() {

    private val handler = Handler(Looper.getMainLooper())
    private var call: WebRtcCall? = null

    // The call's state changes come on the sync's thread; the notification changes on the main one.
    private val callListener = WebRtcCall.Listener { changed -> handler.post { showCall(changed) } }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val callId = intent?.getStringExtra(EXTRA_CALL_ID)
        val started = callId?.let { VectorApplication.getVectorApplication().vectorComponent.webRtcCallManager().getCallById(it) }
        if (started == null || started.isEnded) {
            Timber.tag(CallServiceKt.loggerTag.value).w("## no call %s to show", callId)
            if (call == null) {
                startForeground(NOTIFICATION_ID, NotificationCompat.Builder(this, NotificationUtils.SILENT_NOTIFICATION_CHANNEL_ID)
                        .setSmallIcon(R.drawable.ic_stat_notification)
                        .build())
                stopForeground(true)
                stopSelf(startId)
            }
            return START_NOT_STICKY
        }
        call?.removeListener(callListener)
        call = started
        started.addListener(callListener)
        showCall(started)
        return START_NOT_STICKY
    }

    private fun showCall(changed: WebRtcCall) {
        if (changed !== call) {
            return
        }
        if (changed.isEnded) {
            changed.removeListener(callListener)
            call = null
            stopForeground(true)
            stopSelf()
            return
        }
        val mxCall = changed.mxCall
        val ringing = !mxCall.isOutgoing && !changed.isConnected
        val title = when {
            ringing && mxCall.isVideoCall -> R.string.call_incoming_video
            ringing                       -> R.string.call_incoming_voice
            mxCall.isVideoCall            -> R.string.call_outgoing_video
            else                          -> R.string.call_outgoing_voice
        }
        val session = VectorApplication.getVectorApplication().vectorComponent.activeSessionHolder().getSafeActiveSession()
        val builder = NotificationCompat.Builder(this,
                if (ringing) NotificationUtils.NOISY_NOTIFICATION_CHANNEL_ID else NotificationUtils.SILENT_NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_stat_notification)
                .setContentTitle(getString(title))
                .setContentText(session?.getUser(mxCall.opponentUserId)?.displayName ?: mxCall.opponentUserId)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setOngoing(true)
        if (!ringing) {
            val screen = VectorCallActivity.newIntent(this, changed.callId, changed.signalingRoomId, mxCall.isVideoCall,
                    !mxCall.isOutgoing, mxCall.isOnHold, null)
            builder.setContentIntent(PendingIntent.getActivity(this, 0, screen,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
        }
        startForeground(NOTIFICATION_ID, builder.build())
    }

    override fun onDestroy() {
        call?.removeListener(callListener)
        call = null
        super.onDestroy()
    }

    companion object {
        private const val NOTIFICATION_ID = 0xca11
        private const val EXTRA_CALL_ID = "EXTRA_CALL_ID"

        /** Shows call [callId], ringing or going on, until it ends. */
        @JvmStatic
        fun onCallRinging(context: Context, callId: String) {
            ContextCompat.startForegroundService(context, Intent(context, CallService::class.java).putExtra(EXTRA_CALL_ID, callId))
        }
    }
}
