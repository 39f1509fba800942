/*
 * Handles an alarm broadcast for a scheduled study session and turns it into either a direct
 * activity launch or a user notification. It rebuilds the notification from a JSON extra, or from
 * the session URI plus a lookup in the consent session table. It then logs and audits the prompt
 * and adjusts the prompt time for early release prompts. When the task manager is ready, it
 * broadcasts a launch request to the service. Otherwise it issues the notification on an IO
 * coroutine held open with goAsync. Both paths end in logPromptedNotification, which records the
 * first release prompt time and reschedules alarms.
 */
package com.aldatia.base_app.task

import android.content.BroadcastReceiver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import com.aldatia.audit.Audit
import com.aldatia.base_app.activities.StudyActivity
import com.aldatia.base_app.activities.session.InstantSessionManager
import com.aldatia.base_app.data.data_models.AldatiaNotification
import com.aldatia.base_app.features.study.domain.usecase.GetStudyParams
import com.aldatia.base_app.features.study.domain.usecase.GetStudyUseCase
import com.aldatia.base_app.server_comm.AldatiaStudy
import com.aldatia.base_app.server_comm.StudyNotificationTemplate
import com.aldatia.base_app.tools.DateTimeUtils
import com.aldatia.base_app.tools.InAppNotificationManager
import com.aldatia.base_app.tools.Period
import com.aldatia.base_app.tools.Utils
import com.google.gson.Gson
import im.vector.app.VectorApplication
import im.vector.app.core.extensions.vectorComponent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import unnamed.AnalyticsEvent
import com.aldatia.shared.cache.provider.ConsentContentUris
import kotlinx.coroutines.Dispatchers

/**
 * Android creates the receiver through its no-argument constructor, so dependencies cannot come
 * through the constructor.
 */
class ScheduledSessionTriggered : BroadcastReceiver() {

    /**
     * Only used as the fallback study source when TaskManager does not already hold the study; set
     * by the injection in init.
     */
    @Inject
    lateinit var getStudy: GetStudyUseCase

    /**
     * SupervisorJob keeps one failed coroutine from cancelling the scope, so later broadcasts
     * handled by this receiver can still launch work.
     */
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    init {
        // Injection runs at construction, so getStudy is set before onReceive can reach the
        // coroutine that reads it.
        VectorApplication.appContext.vectorComponent().inject(this)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // intent.data is required on both paths, even though only the URI path reads it.
        if (intent == null || intent.data == null) {
            Audit.aldatiaLog.warning("No intent or data is available when ScheduledSessionTriggered BroadcastReceiver received")
            return
        }

        val notification: AldatiaNotification
        // Moved to the scheduled time below when the prompt comes too early
        var promptTime: Long = System.currentTimeMillis()

        // Any extras at all select the JSON path; if the notification extra is missing,
        // getStringExtra gives null, Gson returns null for a null string and the elvis returns.
        if (intent.extras != null) {
            notification =
                try {
                    // Malformed JSON throws and is caught below, so a bad payload only logs an
                    // error.
                    Gson().fromJson(
                        intent.getStringExtra("TaskManagingService.Extra.aldatia_notification"),
                        AldatiaNotification::class.java,
                    ) ?: return
                } catch (e: Exception) {
                    Audit.aldatiaLog.error("Not a valid notification. Error: " + e.localizedMessage)
                    return
                }
        } else {
            // The session URI has the form <prefix><session id>/<number>
            val sessionUriPrefix = "aldatia://com.aldatia.logger/session_notifications/"
            val sessionUri = intent.data?.toString()
            val sessionUriParts =
                if (sessionUri != null && sessionUri.startsWith(sessionUriPrefix)) {
                    sessionUri.substring(sessionUriPrefix.length).split("/").dropLastWhile { it.isEmpty() }
                } else {
                    null
                }
            val sessionValues: Array<Any>? =
                if (sessionUriParts != null && sessionUriParts.size == 2) {
                    // The second segment must parse as an Int, because toInt throws for non-digits
                    // or values outside the Int range.
                    arrayOf(sessionUriParts[0], sessionUriParts[1].toInt())
                } else {
                    null
                }
            // A null here covers both a wrong prefix and a segment count other than two.
            if (sessionValues == null || sessionValues.size != 2) {
                Audit.aldatiaLog.warning("Invalid session URI: ${intent.data}")
                return
            }

            val sessionId = sessionValues.get(0) as String
            val sessionDateMs = sessionValues.get(1) as Int
            // Looks up the session row by its uuid to recover the activity id and triggering logic
            // id, which findNotification needs.
            val cursor =
                VectorApplication.appContext.contentResolver.query(
                    ConsentContentUris.sessionUri,
                    ConsentContentUris.sessionProjection,
                    "uuid = ?",
                    arrayOf(sessionId),
                    "",
                )
            // Couldn't find the session
            if (cursor == null || !cursor.moveToFirst()) {
                // The cursor is closed on this early return as well as after the reads below.
                Audit.aldatiaLog.info("Error: No record is available for session" + sessionId)
                cursor?.close()
                return
            }
            // getColumnIndexOrThrow throws if the projection lacks the column, rather than
            // returning -1.
            val sessionActivityId = cursor.getInt(cursor.getColumnIndexOrThrow("activity_id"))
            val triggeringLogicID = cursor.getInt(cursor.getColumnIndexOrThrow("tl_id"))
            cursor.close()

            // If no matching notification is found, the broadcast is dropped without logging.
            notification =
                InAppNotificationManager.findNotification(
                    sessionActivityId,
                    triggeringLogicID,
                    sessionDateMs,
                    sessionId,
                ) ?: return
        }
        // promptTime is still the receive time here, so this log and the audit event record when
        // the alarm actually fired, before any adjustment.
        Audit.aldatiaLog.info(
            "Scheduled session ${notification.sessionId} w/ notification template study specific id ${notification.notificationTemplateSSID} prompted at (Locale time): ${DateTimeUtils.formatTimestamp(
                promptTime,
                false,
            )} (GMT time): ${DateTimeUtils.formatTimestamp(promptTime, true)}",
        )

        // Audit Logging
        Audit.AldatiaLog.sendToAudit(
            AnalyticsEvent.NotificationPromptedEvent(
                notification.studyId,
                notification.activityId,
                notification.notificationTemplateSSID,
                notification.sessionId,
            ),
        )

        // A release notification with a non-negative offset that is prompted before its scheduled time
        // gets the scheduled time as its prompt time
        if (promptTime < notification.scheduledEpoch &&
            notification.scheduleOffset >= 0 &&
            notification.notificationTemplateEventType == StudyNotificationTemplate.NotificationTemplateEventType.RELEASED
        ) {
            // Example: scheduledEpoch 10000, receive time 9500, offset 0, RELEASED gives
            // promptTime 10000, which then reaches the launch intent and logPromptedNotification.
            Audit.aldatiaLog.warning("Prompt time $promptTime is less than the scheduled time ${notification.scheduledEpoch} and offset is not negative!!! Making prompt time equal to scheduledTime")
            promptTime = notification.scheduledEpoch
        }

        notification.let {
            // If TMS service is running, request to launch activity instead of issuing notification
            var launchRequestSent = false
            // Only release notifications can become a direct launch; expiration notifications
            // always take the notification path.
            if (it.notificationTemplateEventType == StudyNotificationTemplate.NotificationTemplateEventType.RELEASED) {
                // A running service that is still loading, has failed or has no study cannot
                // launch the activity, so the notification is issued instead.
                if (TaskManager.serviceRunning && TaskManager.status != DataCollectionStatus.LOADING
                    && TaskManager.status != DataCollectionStatus.FAILED
                    && TaskManager.status != DataCollectionStatus.NO_STUDY) {
                    // This action is among those SystemForegroundService.initialize registers for
                    // taskManager.serviceReceiver.
                    val serviceLaunchActivityIntent = Intent(
                        "TaskManagingService.launch_activity_from_scheduled_notification"
                    ).apply {
                        putExtra("TaskManagingService.Extra.launch_activity_id", it.activityId)
                        putExtra("TaskManagingService.Extra.launch_session_id", it.sessionId)
                        putExtra("TaskManagingService.Extra.launch_tl_id", it.triggeringLogicId)
                        putExtra("TaskManagingService.Extra.launch_notif_id", it.notificationTemplateSSID)
                        putExtra("TaskManagingService.Extra.scheduled_time_epoch", it.scheduledEpoch)
                        putExtra("TaskManagingService.Extra.prompt_time_epoch", promptTime)
                    }

                    Utils.broadcastIntent(serviceLaunchActivityIntent)

                    // On this path nothing is issued here, and the prompt is logged synchronously
                    // further down.
                    launchRequestSent = true
                }
            } else {
                Audit.aldatiaLog.info("Skip broadcasting activity launch signal cause the notification is not for releasing the session")
            }

            // Without a launch request the notification is issued instead
            if (!launchRequestSent) {
                val myAldatiaNotification = it
                // onReceive returns before this coroutine finishes, so the broadcast is kept open
                // with goAsync and finished when the coroutine ends. The study comes from the task
                // manager first and from GetStudyUseCase, without data, otherwise.
                val pendingResult = goAsync()
                // invokeOnCompletion finishes the pending result whether the coroutine completes
                // or throws, which releases the broadcast.
                scope.launch {
                    // If neither source yields a study, no notification is issued, but the prompt
                    // is still logged below.
                    val study = TaskManager.getInstance().findStudy(it.studyId)
                        ?: getStudy.invoke(
                            GetStudyParams(
                                studyId = it.studyId,
                                lightVersion = true
                            )
                        ).data as AldatiaStudy?

                    if (study != null) {
                        // Blocked while a different session of the instant activity is active
                        val isBlocked =
                            try {
                                // Only an active, ongoing study whose activity uses an
                                // InstantSessionManager can block the notification.
                                if (study.status == AldatiaStudy.StudyStatus.ACTIVE && study.period == Period.Ongoing) {
                                    val activity: StudyActivity? = study.findActivityById(it.activityId)
                                    if (activity != null && activity.sessionManager is InstantSessionManager) {
                                        val sessionManager = activity.sessionManager as InstantSessionManager
                                        // processSessions runs before hasActiveSession, so the
                                        // check reads the state after processing.
                                        sessionManager.processSessions()
                                        // Example: with active session "A", a notification for "a"
                                        // matches ignoring case and is issued, while one for "B"
                                        // is blocked.
                                        sessionManager.hasActiveSession() &&
                                            !sessionManager.session.sessionId.equals(it.sessionId, ignoreCase = true)
                                    } else {
                                        false
                                    }
                                } else {
                                    false
                                }
                            } catch (e: Exception) {
                                // Any failure while checking counts as not blocked, so the
                                // notification is still issued.
                                false
                            }
                        Audit.aldatiaLog.debug("notification: $it . is ${if (isBlocked) "blocked" else "issued"}")

                        if (!isBlocked) {
                            TaskManagingNotification.issueNotification(
                                myAldatiaNotification.notificationTemplateSSID,
                                myAldatiaNotification.sessionId,
                            )
                        }
                    }
                    // Runs whether the notification was issued, blocked or had no study.
                    logPromptedNotification(promptTime, myAldatiaNotification)
                }.invokeOnCompletion { pendingResult.finish() }
            } else {
                logPromptedNotification(promptTime, it)
            }
        }
    }

    companion object {
        /**
         * Called from both the launch and the notification paths in onReceive, always after the
         * prompt time adjustment.
         */
        fun logPromptedNotification(promptTime: Long, notification: AldatiaNotification) {
            when (notification.notificationTemplateEventType) {
                StudyNotificationTemplate.NotificationTemplateEventType.RELEASED -> {
                    // The update matches only rows whose p_time_ms is still -1, so the first
                    // prompt's time is stored and later prompts modify no rows.
                    if (notification.scheduleOffset >= 0) {
                        val values = ContentValues().apply {
                            put("p_time_ms", promptTime)
                        }
                        val rowsModified: Int = VectorApplication.appContext.contentResolver.update(
                            ConsentContentUris.sessionUri,
                            values,
                            "uuid = ? AND p_time_ms = -1",
                            arrayOf(notification.sessionId)
                        )
                        // Zero rows also results when no session row has this uuid; that case is
                        // logged as a later prompt too.
                        if (rowsModified < 1) {
                            Audit.aldatiaLog.info("Next release notification for session ${notification.sessionId} prompted at ${
                                DateTimeUtils.formatTimestamp(
                                    promptTime,
                                    true
                                )
                            }. Notification details: $notification")
                        } else {
                            Audit.aldatiaLog.info("First release notification for session ${notification.sessionId} prompted at ${
                                DateTimeUtils.formatTimestamp(
                                    promptTime,
                                    true
                                )
                            } and p_time_ms is updated for session. Notification details: $notification")
                        }
                    } else {
                        Audit.aldatiaLog.info("A negative offset release notification for session ${notification.sessionId} prompted at ${
                            DateTimeUtils.formatTimestamp(
                                promptTime,
                                true
                            )
                        }. Notification details: $notification")
                    }
                }

                else -> {
                    Audit.aldatiaLog.info(
                        "An expiration notification for session ${notification.sessionId} prompted at ${
                            DateTimeUtils.formatTimestamp(
                                promptTime,
                                true
                            )
                        }. Notification details: $notification"
                    )
                }
            }
            // Alarms are rescheduled after every prompt, whatever the event type or offset.
            val numScheduledNotifs = TaskManagingNotification.scheduleAlarmForMostRecentActivities()
            if (numScheduledNotifs == 0) {
                Audit.aldatiaLog.info("Could not schedule any more notifications")
            }
        }

        const val DEFAULT_VALUE: Int = 0
    }
}
