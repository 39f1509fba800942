package im.vector.app.features.notifications

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import androidx.annotation.WorkerThread
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import com.aldatia.base_app.R
import com.aldatia.base_app.tools.ChatUtils
import im.vector.app.ActiveSessionDataSource
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.invite.AutoAcceptInvites
import im.vector.app.features.settings.VectorPreferences
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.content.ContentUrlResolver
import timber.log.Timber
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/**
 * Keeps the events the user is notified about and turns them into notifications: one conversation
 * per room, one per invitation, and a summary. Events arrive through onNotifiableEventReceived;
 * refreshNotificationDrawer then rebuilds the notifications on a background thread. The list is
 * saved with persistInfo and read back when the app starts again.
 */
class NotificationDrawerManager(private val context: Context,
                                private val notificationUtils: NotificationUtils,
                                private val vectorPreferences: VectorPreferences,
                                private val stringProvider: StringProvider,
                                private val activeSessionDataSource: ActiveSessionDataSource,
                                private val iconLoader: IconLoader,
                                private val bitmapLoader: BitmapLoader,
                                private val outdatedDetector: OutdatedEventDetector,
                                private val chatUtils: ChatUtils,
                                private val autoAcceptInvites: AutoAcceptInvites) {

    companion object {
        private const val SUMMARY_NOTIFICATION_ID = 0
        private const val ROOM_MESSAGES_NOTIFICATION_ID = 1
        private const val ROOM_INVITATION_NOTIFICATION_ID = 2

        private const val ROOMS_NOTIFICATIONS_FILE_NAME = "im.vector.notifications.cache"

        // Size of the avatar thumbnails fetched for notifications, in pixels.
        private const val AVATAR_SIZE = 250
    }

    private val handlerThread = HandlerThread("NotificationDrawerManager", Thread.MIN_PRIORITY).apply { start() }
    private val backgroundHandler = Handler(handlerThread.looper)

    // Guarded by itself; read by the background thread, changed from any thread.
    private val eventList: MutableList<NotifiableEvent> = loadEventInfo()

    // The room the user has open: its messages are not notified.
    @Volatile
    private var currentRoomId: String? = null

    // Rooms and invitations that have a notification up, to cancel those with no events left.
    private val shownRoomIds = HashSet<String>()
    private val shownInviteIds = HashSet<String>()

    /**
     * Adds [notifiableEvent] to the events to notify. An event already known is replaced only
     * when it allows it; an edit takes the place of the event it edits. Nothing is kept while
     * notifications are off for this device. Call refreshNotificationDrawer to show the change.
     */
    fun onNotifiableEventReceived(notifiableEvent: NotifiableEvent) {
        if (!vectorPreferences.areNotificationEnabledForDevice()) {
            Timber.i("Notifications are off for this device, event ignored")
            return
        }
        synchronized(eventList) {
            val existing = eventList.firstOrNull { it.eventId == notifiableEvent.eventId }
            if (existing != null) {
                if (existing.canBeReplaced) {
                    eventList.remove(existing)
                    eventList.add(notifiableEvent)
                }
                return
            }
            val editedIndex = notifiableEvent.editedEventId
                    ?.let { editedId -> eventList.indexOfFirst { it.eventId == editedId } }
                    ?: -1
            if (editedIndex >= 0) {
                // The edit keeps the place of the message it edits and does not ring again.
                notifiableEvent.hasBeenDisplayed = eventList[editedIndex].hasBeenDisplayed
                eventList[editedIndex] = notifiableEvent
            } else {
                eventList.add(notifiableEvent)
            }
        }
    }

    /**
     * Tells which room the user has open (null when none). Messages of that room are not
     * notified, and those already notified are cleared.
     */
    fun setCurrentRoom(roomId: String?) {
        currentRoomId = roomId
        if (roomId != null) {
            synchronized(eventList) {
                eventList.removeAll { it is NotifiableMessageEvent && it.roomId == roomId }
            }
            refreshNotificationDrawer()
        }
    }

    /**
     * True for the room the user has open: a push for it needs no notification.
     */
    fun shouldIgnoreMessageEventInRoom(roomId: String?): Boolean {
        return currentRoomId != null && roomId == currentRoomId
    }

    /**
     * Forgets the message events of room [roomId] (read or answered from the notification) and
     * removes its notification.
     */
    fun clearMessageEventOfRoom(roomId: String) {
        synchronized(eventList) {
            eventList.removeAll { it is NotifiableMessageEvent && it.roomId == roomId }
        }
        refreshNotificationDrawer()
    }

    /**
     * Forgets the invitation to room [roomId], once it is accepted or rejected. Call
     * refreshNotificationDrawer to remove its notification.
     */
    fun clearMemberShipNotificationForRoom(roomId: String) {
        synchronized(eventList) {
            eventList.removeAll { it is InviteNotifiableEvent && it.roomId == roomId }
        }
    }

    /**
     * Forgets every event and removes the notifications, e.g. at sign out.
     */
    fun clearAllEvents() {
        synchronized(eventList) {
            eventList.clear()
        }
        refreshNotificationDrawer()
    }

    /**
     * Rebuilds the notifications from the events on the background thread. Refreshes asked for
     * before the previous one ran are merged into one.
     */
    fun refreshNotificationDrawer() {
        backgroundHandler.removeCallbacksAndMessages(null)
        backgroundHandler.post {
            try {
                refreshNotificationDrawerBg()
            } catch (e: Exception) {
                Timber.e(e, "## refreshNotificationDrawerBg() failed")
            }
        }
    }

    @WorkerThread
    private fun refreshNotificationDrawerBg() {
        val session = activeSessionDataSource.currentValue?.value()
        val events = synchronized(eventList) {
            // Messages read elsewhere in the meantime, and those of the open room, are dropped.
            eventList.removeAll {
                outdatedDetector.isMessageOutdated(it) ||
                        (it is NotifiableMessageEvent && it.roomId == currentRoomId)
            }
            eventList.toList()
        }
        if (session == null || events.isEmpty()) {
            notificationUtils.cancelAllNotifications()
            shownRoomIds.clear()
            shownInviteIds.clear()
            return
        }

        val summaryLines = ArrayList<CharSequence>()
        var summaryNoisy = false
        var lastTimestamp = 0L

        val messagesByRoom = events.filterIsInstance<NotifiableMessageEvent>().groupBy { it.roomId }
        for ((roomId, roomEvents) in messagesByRoom) {
            val sorted = roomEvents.sortedBy { it.timestamp }
            val last = sorted.last()
            val roomName = (last.roomName ?: last.senderName ?: roomId) + chatUtils.buildStudySuffix(roomId)
            val me = Person.Builder().setName(stringProvider.getString(R.string.notification_sender_me)).build()
            val style = NotificationCompat.MessagingStyle(me)
            style.conversationTitle = if (last.roomIsDirect) null else roomName
            style.isGroupConversation = !last.roomIsDirect
            sorted.forEach { event ->
                val sender = Person.Builder()
                        .setName(event.senderName)
                        .setKey(event.senderId)
                        .setIcon(iconLoader.getUserIcon(resolveAvatar(session, event.senderAvatarPath)))
                        .build()
                style.addMessage(event.body, event.timestamp, sender)
            }
            val noisy = sorted.any { it.noisy && !it.hasBeenDisplayed }
            val largeIcon = if (last.roomIsDirect) null else bitmapLoader.getRoomBitmap(resolveAvatar(session, last.roomAvatarPath))
            val notification = notificationUtils.buildMessagesListNotification(style, roomName, largeIcon, last.timestamp, noisy, roomId)
            notificationUtils.showNotificationMessage(roomId, ROOM_MESSAGES_NOTIFICATION_ID, notification)
            summaryLines.add("$roomName: ${last.senderName ?: ""} ${last.body ?: ""}")
            summaryNoisy = summaryNoisy || noisy
            lastTimestamp = maxOf(lastTimestamp, last.timestamp)
        }
        (shownRoomIds - messagesByRoom.keys).forEach { notificationUtils.cancelNotificationMessage(it, ROOM_MESSAGES_NOTIFICATION_ID) }
        shownRoomIds.clear()
        shownRoomIds.addAll(messagesByRoom.keys)

        // With invitations accepted automatically, there is nothing to decide about them.
        val invites = if (autoAcceptInvites.hideInvites) emptyList() else events.filterIsInstance<InviteNotifiableEvent>()
        invites.forEach { invite ->
            notificationUtils.showNotificationMessage(invite.roomId, ROOM_INVITATION_NOTIFICATION_ID, notificationUtils.buildRoomInvitationNotification(invite))
            summaryLines.add(invite.description)
            summaryNoisy = summaryNoisy || (invite.noisy && !invite.hasBeenDisplayed)
            lastTimestamp = maxOf(lastTimestamp, invite.timestamp)
        }
        val inviteRoomIds = invites.map { it.roomId }.toSet()
        (shownInviteIds - inviteRoomIds).forEach { notificationUtils.cancelNotificationMessage(it, ROOM_INVITATION_NOTIFICATION_ID) }
        shownInviteIds.clear()
        shownInviteIds.addAll(inviteRoomIds)

        val unreadCount = messagesByRoom.values.sumOf { it.size } + invites.size
        if (unreadCount == 0) {
            notificationUtils.cancelNotificationMessage(null, SUMMARY_NOTIFICATION_ID)
        } else {
            notificationUtils.showNotificationMessage(null, SUMMARY_NOTIFICATION_ID,
                    notificationUtils.buildSummaryListNotification(summaryLines.reversed(), unreadCount, summaryNoisy, lastTimestamp))
        }
        events.forEach { it.hasBeenDisplayed = true }
    }

    private fun resolveAvatar(session: Session, path: String?): String? {
        return session.contentUrlResolver().resolveThumbnail(path, AVATAR_SIZE, AVATAR_SIZE, ContentUrlResolver.ThumbnailMethod.SCALE)
    }

    /**
     * Saves the events, so the notifications can be rebuilt after the app is restarted.
     */
    fun persistInfo() {
        val snapshot = synchronized(eventList) { ArrayList(eventList) }
        val file = File(context.applicationContext.cacheDir, ROOMS_NOTIFICATIONS_FILE_NAME)
        try {
            if (snapshot.isEmpty()) {
                file.delete()
                return
            }
            ObjectOutputStream(FileOutputStream(file)).use { it.writeObject(snapshot) }
        } catch (e: Exception) {
            Timber.e(e, "## Failed to save cached notification info")
        }
    }

    private fun loadEventInfo(): MutableList<NotifiableEvent> {
        val file = File(context.applicationContext.cacheDir, ROOMS_NOTIFICATIONS_FILE_NAME)
        if (!file.exists()) {
            return ArrayList()
        }
        return try {
            FileInputStream(file).use { fileStream ->
                ObjectInputStream(fileStream).use { input ->
                    (input.readObject() as? List<*>)?.filterIsInstance<NotifiableEvent>()?.toMutableList() ?: ArrayList()
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "## Failed to load cached notification info")
            ArrayList()
        }
    }
}
