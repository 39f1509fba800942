package im.vector.app.features.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.RemoteInput
import com.aldatia.base_app.R
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.settings.VectorPreferences
import timber.log.Timber

/**
 * Builds and posts the chat's notifications: one conversation notification per room, one per
 * invitation, and a summary grouping them.
 */
class NotificationUtils(private val context: Context,
                        private val stringProvider: StringProvider,
                        private val vectorPreferences: VectorPreferences) {

    companion object {
        /** Channel of the notifications that ring: messages of direct rooms, mentions ... */
        const val NOISY_NOTIFICATION_CHANNEL_ID = "DEFAULT_NOISY_NOTIFICATION_CHANNEL_ID"

        /** Channel of the notifications that only appear in the drawer. */
        const val SILENT_NOTIFICATION_CHANNEL_ID = "DEFAULT_SILENT_NOTIFICATION_CHANNEL_ID"

        /** The chat notifications are bundled under this group. */
        private const val NOTIFICATION_GROUP_KEY = "ChatNotificationGroup"
    }

    private val notificationManager = NotificationManagerCompat.from(context)

    /**
     * Creates the two notification channels; needed once before the first notification on
     * Android 8 and later, harmless afterwards.
     */
    fun createNotificationChannels() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        val noisyChannel = NotificationChannel(NOISY_NOTIFICATION_CHANNEL_ID,
                stringProvider.getString(R.string.notification_noisy_notifications),
                NotificationManager.IMPORTANCE_DEFAULT)
        noisyChannel.enableVibration(true)
        noisyChannel.enableLights(true)
        val silentChannel = NotificationChannel(SILENT_NOTIFICATION_CHANNEL_ID,
                stringProvider.getString(R.string.notification_silent_notifications),
                NotificationManager.IMPORTANCE_LOW)
        silentChannel.setSound(null, null)
        notificationManager.createNotificationChannel(noisyChannel)
        notificationManager.createNotificationChannel(silentChannel)
    }

    /**
     * The conversation notification of a room: [messageStyle] holds its messages, [largeIcon] is
     * the room's avatar (null for direct rooms, whose sender icons already show the person). Its
     * actions mark room [roomId] read and answer in it, through [NotificationBroadcastReceiver];
     * dismissed, it has the drawer forget the room's messages.
     */
    fun buildMessagesListNotification(messageStyle: NotificationCompat.MessagingStyle,
                                      roomName: String,
                                      largeIcon: Bitmap?,
                                      lastMessageTimestamp: Long,
                                      noisy: Boolean,
                                      roomId: String): Notification {
        val markRead = NotificationCompat.Action.Builder(R.drawable.ic_stat_notification,
                stringProvider.getString(R.string.action_mark_room_read),
                roomActionPendingIntent(NotificationBroadcastReceiver.MARK_ROOM_READ_ACTION, roomId, PendingIntent.FLAG_IMMUTABLE))
                .build()
        val reply = NotificationCompat.Action.Builder(R.drawable.ic_stat_notification,
                stringProvider.getString(R.string.action_quick_reply),
                // The system fills the typed text in, so this one must stay mutable.
                roomActionPendingIntent(NotificationBroadcastReceiver.SMART_REPLY_ACTION, roomId, PendingIntent.FLAG_MUTABLE))
                .addRemoteInput(RemoteInput.Builder(NotificationBroadcastReceiver.KEY_TEXT_REPLY)
                        .setLabel(stringProvider.getString(R.string.action_quick_reply))
                        .build())
                .build()
        return NotificationCompat.Builder(context, if (noisy) NOISY_NOTIFICATION_CHANNEL_ID else SILENT_NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_stat_notification)
                .setContentTitle(roomName)
                .setStyle(messageStyle)
                .setLargeIcon(largeIcon)
                .setWhen(lastMessageTimestamp)
                .setShowWhen(true)
                .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                .setGroup(NOTIFICATION_GROUP_KEY)
                .setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_SUMMARY)
                .setPriority(if (noisy) NotificationCompat.PRIORITY_DEFAULT else NotificationCompat.PRIORITY_LOW)
                .setOnlyAlertOnce(!noisy)
                .setContentIntent(openAppPendingIntent())
                .setDeleteIntent(roomActionPendingIntent(NotificationBroadcastReceiver.DISMISS_ROOM_NOTIF_ACTION, roomId, PendingIntent.FLAG_IMMUTABLE))
                .addAction(markRead)
                .addAction(reply)
                .setAutoCancel(true)
                .build()
    }

    private fun roomActionPendingIntent(action: String, roomId: String, mutability: Int): PendingIntent {
        val intent = Intent(context, NotificationBroadcastReceiver::class.java)
                .setAction(action)
                .putExtra(NotificationBroadcastReceiver.KEY_ROOM_ID, roomId)
        return PendingIntent.getBroadcast(context, (action + roomId).hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT or mutability)
    }

    fun buildRoomInvitationNotification(inviteNotifiableEvent: InviteNotifiableEvent): Notification {
        return NotificationCompat.Builder(context, if (inviteNotifiableEvent.noisy) NOISY_NOTIFICATION_CHANNEL_ID else SILENT_NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_stat_notification)
                .setContentTitle(inviteNotifiableEvent.roomName ?: inviteNotifiableEvent.title)
                .setContentText(inviteNotifiableEvent.description)
                .setWhen(inviteNotifiableEvent.timestamp)
                .setCategory(NotificationCompat.CATEGORY_SOCIAL)
                .setGroup(NOTIFICATION_GROUP_KEY)
                .setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_SUMMARY)
                .setContentIntent(openAppPendingIntent())
                .setAutoCancel(true)
                .build()
    }

    /**
     * The summary that groups the room and invitation notifications; [lines] list them, newest
     * first, for the launchers that show the summary alone. Cleared by the user, it has the drawer
     * drop its events, so the next sync does not post them again.
     */
    fun buildSummaryListNotification(lines: List<CharSequence>,
                                     unreadCount: Int,
                                     noisy: Boolean,
                                     lastMessageTimestamp: Long): Notification {
        val summary = stringProvider.getQuantityString(R.plurals.notification_unread_notified_messages, unreadCount, unreadCount)
        val style = NotificationCompat.InboxStyle().setBigContentTitle(summary)
        lines.forEach { style.addLine(it) }
        return NotificationCompat.Builder(context, if (noisy) NOISY_NOTIFICATION_CHANNEL_ID else SILENT_NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_stat_notification)
                .setContentTitle(summary)
                .setStyle(style)
                .setWhen(lastMessageTimestamp)
                .setNumber(unreadCount)
                .setGroup(NOTIFICATION_GROUP_KEY)
                .setGroupSummary(true)
                .setPriority(if (noisy) NotificationCompat.PRIORITY_DEFAULT else NotificationCompat.PRIORITY_LOW)
                .setOnlyAlertOnce(!noisy)
                .setContentIntent(openAppPendingIntent())
                .setDeleteIntent(PendingIntent.getBroadcast(context, 0, Intent(context, NotificationBroadcastReceiver::class.java)
                        .setAction(NotificationBroadcastReceiver.DISMISS_SUMMARY_ACTION), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
                .setAutoCancel(true)
                .build()
    }

    /**
     * Posts [notification], unless the user turned the chat's notifications off for this device
     * or the system does not let the app notify.
     */
    fun showNotificationMessage(tag: String?, id: Int, notification: Notification) {
        if (!vectorPreferences.areNotificationEnabledForDevice() || !notificationManager.areNotificationsEnabled()) {
            return
        }
        try {
            notificationManager.notify(tag, id, notification)
        } catch (e: SecurityException) {
            Timber.e(e, "## showNotificationMessage() no permission to notify")
        }
    }

    fun cancelNotificationMessage(tag: String?, id: Int) {
        notificationManager.cancel(tag, id)
    }

    fun cancelAllNotifications() {
        notificationManager.cancelAll()
    }

    // Tapping a notification brings the app to the front where the user left it.
    private fun openAppPendingIntent(): PendingIntent? {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return null
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }
}
