package com.aldatia.base_app.task

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.preference.PreferenceManager
import com.aldatia.audit.Audit
import com.aldatia.base_app.R
import com.aldatia.base_app.activities.StudyActivity
import com.aldatia.base_app.activities.expressionparser.ExpressionEvaluator
import com.aldatia.base_app.data.data_models.AldatiaNotification
import com.aldatia.base_app.data.data_models.AldatiaNotificationStatus
import com.aldatia.base_app.receivers.ActivityNotificationDismissedReceiver
import com.aldatia.base_app.server_comm.AldatiaStudy
import com.aldatia.base_app.server_comm.ParticipantHistoryReporter
import com.aldatia.base_app.server_comm.StudyNotificationTemplate
import com.aldatia.base_app.server_comm.StudyNotificationTemplate.NotificationTemplateEventType
import com.aldatia.base_app.tools.DateTimeUtils
import com.aldatia.base_app.tools.InAppNotificationManager
import com.aldatia.base_app.tools.NotificationUtils
import com.aldatia.base_app.tools.Utils
import com.aldatia.shared.cache.provider.ActivityRecordContract
import com.aldatia.shared.cache.provider.ConsentContentUris
import com.aldatia.shared.cache.provider.SettingsContentUris
import com.aldatia.shared.utils.Consts
import com.google.gson.Gson
import im.vector.app.VectorApplication
import im.vector.app.core.di.HasVectorInjector
import unnamed.AnalyticsEvent

/**
 * Plans, schedules and shows the notifications of study activity sessions.
 *
 * Every notification a session gets is a row of the session notifications table, built from the
 * study's notification templates that the activity links to: release templates go off at the
 * session's scheduled time plus their offset, expiration templates with a negative offset before
 * the session expires, and completion, cancel and expiration templates with no negative offset
 * once the session reaches that status. The next due rows get an alarm that reaches
 * [ScheduledSessionTriggered], which shows the notification or hands it to the running service.
 *
 * The instance is created by Dagger and observes the task managing service: when the service is
 * created the channels are set up and the alarms of the coming notifications are set again, since
 * alarms do not survive a reboot or an app update.
 */
class TaskManagingNotification(private val context: Context) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        createNotificationChannels(context)
        syncNotificationChannelStates()
        val scheduled = scheduleAlarmForMostRecentActivities()
        Audit.aldatiaLog.info("Service created; alarms set for $scheduled notifications")
    }

    companion object {
        private const val TAG = "TaskManagingNotification"

        /**
         * At most this many alarms are set at a time. Each prompt sets the alarms again, so the
         * following notifications get theirs as the earlier ones go off.
         */
        private const val MAX_SCHEDULED_ALARMS = 20

        /** The data URI of an alarm: prefix, session id, "/", template ssid. */
        private const val SESSION_URI_PREFIX = "aldatia://com.aldatia.logger/session_notifications/"
        private const val EXTRA_ALDATIA_NOTIFICATION = "TaskManagingService.Extra.aldatia_notification"
        private const val ACTION_NOTIFICATION_DISMISSED = "TaskManagingService.notification_dismissed"
        private const val PREF_ALARM_CLOCK = "pref_alarm_clock_used_for_survey_notifications"
        private const val PREF_CHANNEL_ACTIVE = "notification_channel_active_"
        private const val PREF_NOTIFICATIONS_ACTIVE = "notifications_active"

        /** Session statuses as StudyActivity.closeAndAddSessionToUploadDb passes them. */
        private const val SESSION_COMPLETED = 1
        private const val SESSION_EXPIRED = 3
        private const val SESSION_BLOCKED = 4

        private val context: Context
            get() = VectorApplication.appContext

        /**
         * Creates the app's channels; creating an existing channel again keeps the user's
         * settings for it.
         */
        private fun createNotificationChannels(context: Context) {
            if (Build.VERSION.SDK_INT < 26) return
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            for (channel in Consts.NotificationChannels.values()) {
                val (nameRes, importance) = when (channel) {
                    Consts.NotificationChannels.SILENT ->
                        R.string.study_notification_channel_silent to NotificationManager.IMPORTANCE_LOW
                    Consts.NotificationChannels.ACTIVITIES ->
                        R.string.study_notification_channel_activities to NotificationManager.IMPORTANCE_HIGH
                }
                manager.createNotificationChannel(
                    NotificationChannel(channel.channelId, context.getString(nameRes), importance)
                )
            }
        }

        /**
         * Compares whether notifications, and each channel, are on with what was last seen, and
         * sends an audit event for every change. The first call records the states and reports
         * the ones that are off.
         */
        fun syncNotificationChannelStates() {
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = preferences.edit()
            val notificationsActive = NotificationManagerCompat.from(context).areNotificationsEnabled()
            if (preferences.getBoolean(PREF_NOTIFICATIONS_ACTIVE, true) != notificationsActive) {
                Audit.aldatiaLog.info("Notifications are now ${if (notificationsActive) "on" else "off"}")
                Audit.AldatiaLog.sendToAudit(AnalyticsEvent.NotificationStateChangedEvent(notificationsActive))
            }
            editor.putBoolean(PREF_NOTIFICATIONS_ACTIVE, notificationsActive)
            if (Build.VERSION.SDK_INT >= 26) {
                val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                for (channel in Consts.NotificationChannels.values()) {
                    val notificationChannel = manager.getNotificationChannel(channel.channelId) ?: continue
                    val isActive = notificationChannel.importance != NotificationManager.IMPORTANCE_NONE
                    val key = PREF_CHANNEL_ACTIVE + channel.channelId
                    if (preferences.getBoolean(key, true) != isActive) {
                        Audit.aldatiaLog.info("Notification channel ${channel.channelId} is now ${if (isActive) "on" else "off"}")
                        Audit.AldatiaLog.sendToAudit(
                            AnalyticsEvent.NotificationChannelStateChangedEvent(channel.ordinal, isActive)
                        )
                    }
                    editor.putBoolean(key, isActive)
                }
            }
            editor.apply()
        }

        /**
         * Posts a notification; channelId null means the study activities channel. Returns false,
         * posting nothing, when the app may not show notifications.
         */
        @SuppressLint("MissingPermission")
        fun showNotification(
            title: String?,
            message: String?,
            contentIntent: PendingIntent?,
            deleteIntent: PendingIntent?,
            notificationId: Int,
            style: NotificationCompat.Style?,
            autoCancel: Boolean,
            channelId: String?,
            tag: String?
        ): Boolean {
            if (!NotificationUtils.hasNotificationPermission(context)) {
                Audit.aldatiaLog.warning("Notification \"$title\" not shown: notifications are not permitted")
                return false
            }
            createNotificationChannels(context)
            val builder = NotificationCompat.Builder(context, channelId ?: Consts.NotificationChannels.ACTIVITIES.channelId)
                .setSmallIcon(R.drawable.ic_stat_notification)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(autoCancel)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_REMINDER)
            contentIntent?.let { builder.setContentIntent(it) }
            deleteIntent?.let { builder.setDeleteIntent(it) }
            style?.let { builder.setStyle(it) }
            NotificationManagerCompat.from(context).notify(tag, notificationId, builder.build())
            return true
        }

        private fun queryNotifications(
            selection: String,
            selectionArgs: Array<String>,
            sortOrder: String?
        ): List<AldatiaNotification> {
            val cursor = context.contentResolver.query(
                SettingsContentUris.CONTENT_URI, SettingsContentUris.PROJECTION, selection, selectionArgs, sortOrder
            ) ?: return emptyList()
            val notifications = ArrayList<AldatiaNotification>()
            cursor.use {
                while (it.moveToNext()) {
                    notifications.add(AldatiaNotification(it))
                }
            }
            return notifications
        }

        /** The session's notifications, oldest first; status null means every status. */
        fun getNotificationsForSession(sessionId: String, status: AldatiaNotificationStatus?): List<AldatiaNotification> =
            if (status == null) {
                queryNotifications("uuid = ?", arrayOf(sessionId), "s_time_ms")
            } else {
                queryNotifications("uuid = ? AND notification_status = ?", arrayOf(sessionId, status.id.toString()), "s_time_ms")
            }

        /** Notifications that have not been shown yet: their row exists, maybe with an alarm. */
        private val pendingStatuses = arrayOf(
            AldatiaNotificationStatus.SCHEDULED_BY_ALDATIA.id.toString(),
            AldatiaNotificationStatus.SCHEDULED_BY_OS.id.toString()
        )

        /**
         * The alarm that brings the notification to ScheduledSessionTriggered. The data URI tells
         * alarms apart; the extra carries the whole notification.
         */
        private fun alarmIntent(notification: AldatiaNotification, flags: Int): PendingIntent? {
            val intent = Intent(context, ScheduledSessionTriggered::class.java)
                .setData(Uri.parse(SESSION_URI_PREFIX + notification.sessionId + "/" + notification.notificationTemplateSSID))
                .putExtra(EXTRA_ALDATIA_NOTIFICATION, Gson().toJson(notification))
            return PendingIntent.getBroadcast(context, notification.notificationId, intent, Utils.withImmutableFlag(flags))
        }

        /** Exact where the app may set exact alarms; [type] tells a wall-clock from an uptime alarm. */
        fun setAlarm(alarmManager: AlarmManager, time: Long, operation: PendingIntent, useAlarmClock: Boolean,
                     type: Int = AlarmManager.RTC_WAKEUP) {
            when {
                useAlarmClock -> alarmManager.setAlarmClock(AlarmManager.AlarmClockInfo(time, null), operation)
                Build.VERSION.SDK_INT >= 31 && !alarmManager.canScheduleExactAlarms() ->
                    alarmManager.setAndAllowWhileIdle(type, time, operation)
                Build.VERSION.SDK_INT >= 23 ->
                    alarmManager.setExactAndAllowWhileIdle(type, time, operation)
                else -> alarmManager.setExact(type, time, operation)
            }
        }

        /**
         * Sets the alarms of the next notifications that have not gone off, up to
         * MAX_SCHEDULED_ALARMS of them, and marks them as scheduled by the system. Alarms already
         * set are set again, which replaces them; one never set gets its alarm even when its time has
         * passed (it goes off at once). Returns how many alarms were set.
         */
        fun scheduleAlarmForMostRecentActivities(): Int {
            val now = System.currentTimeMillis()
            val pending = queryNotifications(
                "notification_status = ? OR (notification_status = ? AND s_time_ms >= ?)",
                pendingStatuses + now.toString(),
                "s_time_ms"
            )
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val useAlarmClock = PreferenceManager.getDefaultSharedPreferences(context).getBoolean(PREF_ALARM_CLOCK, false)
            var scheduled = 0
            for (notification in pending.take(MAX_SCHEDULED_ALARMS)) {
                val operation = alarmIntent(notification, PendingIntent.FLAG_UPDATE_CURRENT) ?: continue
                try {
                    setAlarm(alarmManager, notification.scheduledEpoch, operation, useAlarmClock)
                } catch (e: SecurityException) {
                    Audit.logException(e)
                    continue
                }
                if (notification.notificationStatus != AldatiaNotificationStatus.SCHEDULED_BY_OS || !notification.isScheduled) {
                    val values = ContentValues().apply {
                        put("is_scheduled", 1)
                        put("notification_status", AldatiaNotificationStatus.SCHEDULED_BY_OS.id)
                        put("notification_should_report", 1)
                    }
                    context.contentResolver.update(
                        SettingsContentUris.CONTENT_URI, values,
                        "activity_id = ? AND uuid = ? AND notification_template_ssid = ?",
                        arrayOf(notification.activityId.toString(), notification.sessionId, notification.notificationTemplateSSID.toString())
                    )
                }
                scheduled++
            }
            Audit.aldatiaLog.info("Alarms set for $scheduled of ${pending.size} coming notifications")
            return scheduled
        }

        /** Removes the notification's alarm and, if it is showing, the notification itself. */
        private fun cancel(notification: AldatiaNotification) {
            alarmIntent(notification, PendingIntent.FLAG_NO_CREATE)?.let { operation ->
                (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(operation)
                operation.cancel()
            }
            NotificationManagerCompat.from(context).cancel(notification.notificationId)
        }

        /**
         * Takes down every notification of the session, shown or planned. Rows of notifications
         * that never went out are deleted; the others stay until they are reported.
         */
        fun cancelSessionNotifications(sessionId: String) {
            getNotificationsForSession(sessionId, null).forEach { cancel(it) }
            val deleted = context.contentResolver.delete(
                SettingsContentUris.CONTENT_URI,
                "uuid = ? AND notification_status IN (?, ?)",
                arrayOf(sessionId) + pendingStatuses
            )
            Audit.aldatiaLog.info("Notifications of session $sessionId cancelled, $deleted planned ones removed")
        }

        /**
         * Drops the planned notifications of the activity's sessions under this triggering logic,
         * as when the logic gets disabled.
         */
        fun cancelNotification(activityId: Int, tlId: Int) {
            val selection = "activity_id = ? AND tl_id = ? AND notification_status IN (?, ?)"
            val args = arrayOf(activityId.toString(), tlId.toString()) + pendingStatuses
            queryNotifications(selection, args, null).forEach { cancel(it) }
            val deleted = context.contentResolver.delete(SettingsContentUris.CONTENT_URI, selection, args)
            Audit.aldatiaLog.info("$deleted planned notifications of activity $activityId, tl id $tlId removed")
        }

        /** The study's templates that the activity links to, in the study's template order. */
        private fun linkedTemplates(activity: StudyActivity, study: AldatiaStudy): List<StudyNotificationTemplate> {
            val linkedSsids = activity.linkedTemplateSSIds
            return study.notificationTemplates.orEmpty().filter { it.ssid in linkedSsids }
        }

        private fun notificationExists(sessionId: String, ssid: Int): Boolean {
            val cursor = context.contentResolver.query(
                SettingsContentUris.CONTENT_URI, arrayOf("uuid"),
                "uuid = ? AND notification_template_ssid = ?", arrayOf(sessionId, ssid.toString()), null
            ) ?: return false
            return cursor.use { it.count > 0 }
        }

        private fun notificationValues(
            study: AldatiaStudy,
            activity: StudyActivity,
            tlId: Int,
            sessionId: String,
            template: StudyNotificationTemplate,
            dueTime: Long
        ): ContentValues = AldatiaNotification.getAldatiaNotificationContentValues(
            study.studyId,
            activity.id,
            activity.type.getName(),
            tlId,
            sessionId,
            template.id,
            template.ssid,
            template.eventId,
            dueTime,
            template.offsetMs,
            template.title.toString(),
            template.notificationDescription.toString()
        )

        /**
         * Plans the time-based notifications of the activity's enabled sessions (only those of
         * the triggering logic tlId, unless it is null): release templates at the session's
         * scheduled time plus their offset and expiration templates with a negative offset before
         * the session expires. With replaceExisting the planned notifications are dropped first,
         * so changed templates or times take effect; otherwise a session keeps the notifications
         * it has. Times already past are skipped unless includePast is set. Alarms are not set
         * here. Returns false when planning failed.
         */
        fun createNotificationsForActivity(
            activity: StudyActivity,
            tlId: Int?,
            replaceExisting: Boolean?,
            includePast: Boolean?
        ): Boolean {
            return try {
                val study = activity.parentStudy ?: return false
                val templates = linkedTemplates(activity, study)
                if (replaceExisting == true) {
                    if (tlId == null) {
                        val selection = "activity_id = ? AND notification_status IN (?, ?)"
                        val args = arrayOf(activity.id.toString()) + pendingStatuses
                        queryNotifications(selection, args, null).forEach { cancel(it) }
                        context.contentResolver.delete(SettingsContentUris.CONTENT_URI, selection, args)
                    } else {
                        cancelNotification(activity.id, tlId)
                    }
                }
                if (templates.isEmpty()) return true

                var selection = "activity_id = ? AND is_enabled = 1"
                var args = arrayOf(activity.id.toString())
                if (tlId != null) {
                    selection += " AND tl_id = ?"
                    args += tlId.toString()
                }
                val now = System.currentTimeMillis()
                val rows = ArrayList<ContentValues>()
                context.contentResolver.query(ConsentContentUris.CONTENT_URI, ConsentContentUris.allColumns, selection, args, "s_time_ms")
                    ?.use { cursor ->
                        while (cursor.moveToNext()) {
                            val sessionId = cursor.getString(cursor.getColumnIndexOrThrow("uuid"))
                            val sessionTlId = cursor.getInt(cursor.getColumnIndexOrThrow("tl_id"))
                            val scheduledTime = cursor.getLong(cursor.getColumnIndexOrThrow("s_time_ms"))
                            val expiryTime = cursor.getLong(cursor.getColumnIndexOrThrow("e_time_ms"))
                            for (template in templates) {
                                val dueTime = when (NotificationTemplateEventType.fromId(template.eventId)) {
                                    NotificationTemplateEventType.RELEASED -> scheduledTime + template.offsetMs
                                    NotificationTemplateEventType.EXPIRED ->
                                        if (template.offsetMs < 0 && expiryTime != StudyActivity.EXPIRY_TIME_NEVER) {
                                            expiryTime + template.offsetMs
                                        } else {
                                            continue
                                        }
                                    else -> continue
                                }
                                if (includePast != true && dueTime < now) continue
                                if (notificationExists(sessionId, template.ssid)) continue
                                rows.add(notificationValues(study, activity, sessionTlId, sessionId, template, dueTime))
                            }
                        }
                    }
                if (rows.isNotEmpty()) {
                    val inserted = context.contentResolver.bulkInsert(SettingsContentUris.CONTENT_URI, rows.toTypedArray())
                    Audit.aldatiaLog.info("$inserted notifications planned for $activity")
                }
                true
            } catch (e: Exception) {
                Audit.logException(e)
                false
            }
        }

        /** Plans the activity's notifications as createNotificationsForActivity does, then sets the alarms. */
        fun scheduleNotification(activity: StudyActivity, tlId: Int?, replaceExisting: Boolean?, includePast: Boolean?) {
            if (createNotificationsForActivity(activity, tlId, replaceExisting, includePast)) {
                scheduleAlarmForMostRecentActivities()
            } else {
                Audit.aldatiaLog.warning("Failed creating notifications for $activity")
            }
        }

        private fun findTemplate(notification: AldatiaNotification): Pair<StudyActivity?, StudyNotificationTemplate?> {
            val activity = TaskManager.getInstance().findActivity(notification.activityId)
            val template = activity?.parentStudy?.notificationTemplates?.firstOrNull {
                it.ssid == notification.notificationTemplateSSID
            }
            return activity to template
        }

        /**
         * Shows the session's notification of the template with this ssid, unless the template's
         * criteria do not hold. Its status becomes PROMPTED, BLOCKED when notifications are off,
         * or INVALID_CRITERIA, and is reported. Returns whether it was shown.
         */
        fun issueNotification(notificationTemplateSSID: Int, sessionId: String): Boolean {
            val notification = queryNotifications(
                "uuid = ? AND notification_template_ssid = ?",
                arrayOf(sessionId, notificationTemplateSSID.toString()),
                null
            ).firstOrNull()
            if (notification == null) {
                Audit.aldatiaLog.warning("No notification with template ssid $notificationTemplateSSID for session $sessionId")
                return false
            }
            val (activity, template) = findTemplate(notification)
            if (activity != null && template != null && template.criteria.isNotEmpty() &&
                !ExpressionEvaluator(activity, template.criteria).evaluate()) {
                val status = AldatiaNotificationStatus.INVALID_CRITERIA
                InAppNotificationManager.updateNotificationStatus(notification, status)
                recordNotificationStatus(TAG, notification, -1L, status)
                ParticipantHistoryReporter.reportPendingNotifications()
                return false
            }

            val promptEpoch = System.currentTimeMillis()
            val description = if (template?.hasPlaceholder == true) {
                (VectorApplication.appContext as HasVectorInjector).injector().notificationPlaceHolderManager()
                    .getNotificationDescription(notification.studyId, notification.activityId, notification.description, sessionId)
                    ?: notification.description
            } else {
                notification.description
            }
            val shown = showNotification(
                notification.title,
                description,
                contentIntent(notification, promptEpoch, description),
                deleteIntent(notification, promptEpoch, description),
                notification.notificationId,
                NotificationCompat.BigTextStyle().bigText(description),
                true,
                null,
                null
            )
            val status = if (shown) AldatiaNotificationStatus.PROMPTED else AldatiaNotificationStatus.BLOCKED
            InAppNotificationManager.updateNotificationStatus(notification, status)
            recordNotificationStatus(TAG, notification, promptEpoch, status)
            ParticipantHistoryReporter.reportPendingNotifications()
            return shown
        }

        private fun putNotificationExtras(intent: Intent, notification: AldatiaNotification, promptEpoch: Long, description: String) {
            intent.putExtra(StudyActivity.EXTRA_TEMPLATE_ID, notification.templateId)
                .putExtra(StudyActivity.EXTRA_SCHEDULE_EPOCH, notification.scheduledEpoch)
                .putExtra(StudyActivity.EXTRA_PROMPT_EPOCH, promptEpoch)
                .putExtra(StudyActivity.EXTRA_TEMPLATE_EVENT_ID, notification.notificationTemplateEventId)
                .putExtra(StudyActivity.EXTRA_GENERATED_NOTIFICATION_ID, notification.notificationId)
                .putExtra(StudyActivity.EXTRA_NOTIFICATION_TEMPLATE_SSID, notification.notificationTemplateSSID)
                .putExtra(StudyActivity.EXTRA_NOTIFICATION_TITLE, notification.title)
                .putExtra(StudyActivity.EXTRA_NOTIFICATION_DESCRIPTION, description)
        }

        /** Opens the session's activity, the same way the home screen starts it. */
        private fun contentIntent(notification: AldatiaNotification, promptEpoch: Long, description: String): PendingIntent {
            val intent = StudyActivity.getIntentForStartActivity(
                context, notification.activityId, notification.activityType, notification.triggeringLogicId, notification.sessionId
            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            putNotificationExtras(intent, notification, promptEpoch, description)
            return PendingIntent.getActivity(
                context, notification.notificationId, intent, Utils.withImmutableFlag(PendingIntent.FLAG_UPDATE_CURRENT)
            )
        }

        /** Tells ActivityNotificationDismissedReceiver when the user swipes the notification away. */
        private fun deleteIntent(notification: AldatiaNotification, promptEpoch: Long, description: String): PendingIntent {
            val intent = Intent(ACTION_NOTIFICATION_DISMISSED)
                .setClass(context, ActivityNotificationDismissedReceiver::class.java)
                .putExtra(StudyActivity.EXTRA_TL_ID, notification.triggeringLogicId)
                .putExtra(StudyActivity.EXTRA_SESSION_ID, notification.sessionId)
                .putExtra(StudyActivity.EXTRA_ACTIVITY_ID, notification.activityId)
            putNotificationExtras(intent, notification, promptEpoch, description)
            return PendingIntent.getBroadcast(
                context, notification.notificationId, intent, Utils.withImmutableFlag(PendingIntent.FLAG_UPDATE_CURRENT)
            )
        }

        /**
         * Called once a session has ended with the given status (1 completed, 3 expired,
         * 4 blocked) and left session storage. Runs cleanup, which takes down the session's
         * other notifications, then plans the activity's completion, expiration or cancel
         * templates from now plus their offset; those due at once are shown.
         */
        fun issueNotificationsForSessionStatus(sessionId: String, status: Int, cleanup: () -> Unit) {
            // The session row is gone, so the activity is found through the session's notifications
            // or, when it has none, through the response record written before the row was removed.
            val known = getNotificationsForSession(sessionId, null).firstOrNull()?.let { it.activityId to it.triggeringLogicId }
                ?: context.contentResolver.query(
                    ActivityRecordContract.CONTENT_URI, arrayOf("activity_id", "tl_id"), "uuid = ?", arrayOf(sessionId), null
                )?.use { if (it.moveToFirst()) it.getInt(0) to it.getInt(1) else null }
            cleanup()
            val eventType = when (status) {
                SESSION_COMPLETED -> NotificationTemplateEventType.COMPLETED
                SESSION_EXPIRED -> NotificationTemplateEventType.EXPIRED
                SESSION_BLOCKED -> NotificationTemplateEventType.CANCELED
                else -> return
            }
            known ?: return
            val activity = TaskManager.getInstance().findActivity(known.first) ?: return
            val study = activity.parentStudy ?: return
            val templates = linkedTemplates(activity, study).filter { it.eventId == eventType.id && it.offsetMs >= 0 }
            if (templates.isEmpty()) return
            val now = System.currentTimeMillis()
            val rows = templates.map {
                notificationValues(study, activity, known.second, sessionId, it, now + it.offsetMs)
            }
            context.contentResolver.bulkInsert(SettingsContentUris.CONTENT_URI, rows.toTypedArray())
            templates.filter { it.offsetMs == 0L }.forEach { issueNotification(it.ssid, sessionId) }
            if (templates.any { it.offsetMs > 0L }) {
                scheduleAlarmForMostRecentActivities()
            }
        }

        /**
         * Logs the new status of a notification; a notification that must not go off any more
         * (blocked, or its criteria no longer hold) also loses its alarm and leaves the shade.
         */
        fun recordNotificationStatus(tag: String, notification: AldatiaNotification, promptEpoch: Long, status: AldatiaNotificationStatus) {
            logNotificationEvent(tag, notification, promptEpoch, status)
            if (status == AldatiaNotificationStatus.BLOCKED || status == AldatiaNotificationStatus.INVALID_CRITERIA) {
                cancel(notification)
            }
        }

        fun logNotificationEvent(tag: String, notification: AldatiaNotification, promptEpoch: Long, status: AldatiaNotificationStatus) {
            logNotificationStatus(
                tag,
                notification.activityId,
                notification.scheduledEpoch,
                promptEpoch,
                notification.triggeringLogicId,
                notification.notificationTemplateSSID,
                notification.notificationTemplateEventId,
                notification.sessionId,
                status
            )
        }

        /** promptEpoch -1 means the notification was not prompted. */
        fun logNotificationStatus(
            tag: String,
            activityId: Int,
            scheduledEpoch: Long,
            promptEpoch: Long,
            tlId: Int,
            notificationTemplateSSID: Int,
            notificationTemplateEventId: Int,
            sessionId: String,
            status: AldatiaNotificationStatus
        ) {
            val prompted = if (promptEpoch == -1L) "" else ", prompted at ${DateTimeUtils.formatTimestamp(promptEpoch, true)}"
            Audit.aldatiaLog.info(
                "$tag: notification of activity $activityId, session $sessionId, tl id $tlId, template ssid " +
                    "$notificationTemplateSSID (event $notificationTemplateEventId), scheduled at " +
                    "${DateTimeUtils.formatTimestamp(scheduledEpoch, true)}$prompted: $status"
            )
        }

        /**
         * The running service's answer to a release alarm: the activity's sessions are brought up
         * to date in the loaded studies, so the released session is current, and the notification
         * is shown.
         */
        fun launchActivityFromScheduledNotification(intent: Intent) {
            val activityId = intent.getIntExtra("TaskManagingService.Extra.launch_activity_id", -1)
            val sessionId = intent.getStringExtra("TaskManagingService.Extra.launch_session_id") ?: return
            val ssid = intent.getIntExtra("TaskManagingService.Extra.launch_notif_id", -1)
            TaskManager.getInstance().findActivity(activityId)?.sessionManager?.processSessions()
            issueNotification(ssid, sessionId)
        }
    }
}
