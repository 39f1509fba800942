/*
 * Holds one scheduled study notification in memory and converts it to and from rows of a
 * notification table. The companion builds ContentValues for inserting a row, and the Cursor
 * constructor reads a row back, so both must use the same column names. The third constructor
 * builds a model straight from values. Both full constructors derive notificationId from activity
 * id, scheduled time, triggering logic id and template SSID through
 * StudyActivity.getSessionNotificationId, so the same inputs give the same id.
 */
package com.aldatia.base_app.data.data_models

import android.content.ContentValues
import android.database.Cursor

import com.aldatia.audit.Audit
import com.aldatia.base_app.activities.StudyActivity
import com.aldatia.base_app.server_comm.StudyNotificationTemplate
import com.aldatia.base_app.tools.DateTimeUtils

class AldatiaNotification {
    /**
     * Backing flag for shouldReportThis and setShouldReportThis; it stays false unless a setter
     * turns it on or the stored notification_should_report value is 1.
     */
    private var mShouldReportThis = false
    var sessionId = ""
    var activityType: StudyActivity.StudyActivityTypes = StudyActivity.StudyActivityTypes.SURVEY
    var title = ""
    var description = ""
    /**
     * Defaults to SCHEDULED_BY_ALDATIA, the same status the companion writes into every new row.
     */
    var notificationStatus = AldatiaNotificationStatus.SCHEDULED_BY_ALDATIA
    var studyId: Int = 0

    var activityId: Int = 0
    var triggeringLogicId: Int = 0
    var templateId: Int = 0


    var  notificationTemplateSSID = 0
    var notificationTemplateEventId: Int = 0


    /**
     * Resolves notificationTemplateEventId through fromId on every read; when fromId gives null,
     * RELEASED is returned instead, so callers never see null.
     */
    val notificationTemplateEventType: StudyNotificationTemplate.NotificationTemplateEventType get() {
        return StudyNotificationTemplate.NotificationTemplateEventType.fromId(notificationTemplateEventId) ?: StudyNotificationTemplate.NotificationTemplateEventType.RELEASED
    }

    var scheduledEpoch: Long = 0

    /**
     * Stored in and read from the s_time_offset_ms column, next to scheduledEpoch in s_time_ms.
     */
    var scheduleOffset: Long = 0
    /**
     * Has no column of its own; both full constructors compute it, while the title-only
     * constructor leaves it at 0.
     */
    var notificationId: Int = 0
    /**
     * Read-only view of the status enum's id, the same number the companion writes to
     * notification_status.
     */
    val notificationStatusId: Int get() {return notificationStatus.id }
    /**
     * True only when the stored is_scheduled value is exactly 1, and new rows are written with 0.
     */
    var isScheduled = false

    fun shouldReportThis(): Boolean {
        return mShouldReportThis
    }

    fun setShouldReportThis(mShouldReportThis: Boolean) {
        this.mShouldReportThis = mShouldReportThis
    }

    /**
     * Sets only title and description; ids, times and notificationId stay 0, sessionId stays empty
     * and activityType stays SURVEY.
     */
    constructor(title: String, description: String) {
        this.title = title
        this.description = description
    }
    /**
     * Debug text that shows scheduledEpoch both raw and formatted by
     * DateTimeUtils.formatTimestamp; it leaves out the SSID, the status, isScheduled and the
     * reporting flag.
     */
    override fun toString(): String {
        return "StudyID = $studyId,\n" +
                "GeneratedID = $notificationId,\n" +
                "ActivityID = $activityId,\n" +
                "SessionID = $sessionId,\n" +
                "TriggeringLogicID = $triggeringLogicId,\n" +
                "TemplateID = $templateId,\n" +
                "NotificationTemplateEventId = $notificationTemplateEventId,\n" +
                "Title = $title,\n" +
                "Description = $description,\n" +
                "ScheduledTime = $scheduledEpoch (${DateTimeUtils.formatTimestamp(scheduledEpoch, true)}),\n" +
                "ScheduleOffset = $scheduleOffset," + "\n"
    }

    companion object {
        /**
         * Column names here must match those read by the Cursor constructor. Every new row starts
         * unscheduled (is_scheduled 0), with status SCHEDULED_BY_ALDATIA and reporting on (1).
         * notificationId has no column; it is recomputed when the row is read.
         */
        fun getAldatiaNotificationContentValues(
            studyId: Int,
            activityId: Int,
            activityType: String,
            tlId: Int,
            sessionId: String,
            templateId: Int,
            notificationTemplateSSID: Int,
            notificationTemplateEventId: Int,
            scheduledTimeMillis: Long,
            scheduleOffset: Long,
            title: String,
            description: String
        ): ContentValues {
            val insertNotificationRecordContentValues = ContentValues()
            insertNotificationRecordContentValues.put("activity_id", activityId)
            insertNotificationRecordContentValues.put("tl_id", tlId)
            insertNotificationRecordContentValues.put("title", title)
            insertNotificationRecordContentValues.put("desc", description)
            insertNotificationRecordContentValues.put("uuid", sessionId)
            insertNotificationRecordContentValues.put("s_time_ms", scheduledTimeMillis)
            insertNotificationRecordContentValues.put("s_time_offset_ms", scheduleOffset)
            // Takes activityType as a String, but the Cursor constructor maps it back through
            // StudyActivityTypes.getTypeByName, so the string must be a name that lookup accepts.
            insertNotificationRecordContentValues.put("activity_type", activityType)
            insertNotificationRecordContentValues.put("notification_template_ssid", notificationTemplateSSID)
            insertNotificationRecordContentValues.put("is_scheduled", 0)
            insertNotificationRecordContentValues.put("template_id", templateId)
            insertNotificationRecordContentValues.put("study_id", studyId)
            insertNotificationRecordContentValues.put("notification_status", AldatiaNotificationStatus.SCHEDULED_BY_ALDATIA.id)
            insertNotificationRecordContentValues.put("notification_should_report", 1)
            insertNotificationRecordContentValues.put("notification_template_event_id", notificationTemplateEventId)

            return insertNotificationRecordContentValues
        }
    }


   /**
    * Builds a model from individual values without touching the database; status, isScheduled and
    * the reporting flag keep their defaults.
    */
   constructor(studyId: Int, activityId: Int,
               activityType: StudyActivity.StudyActivityTypes, triggeringLogicId: Int,
               sessionId: String, templateId: Int,
               notificationTemplateSSID: Int, notificationTemplateEventId: Int,
               scheduledEpoch: Long, scheduleOffset: Long, title: String, description: String) {
        this.studyId = studyId
        this.activityId = activityId
        this.activityType = activityType
        this.triggeringLogicId = triggeringLogicId
        this.sessionId = sessionId
        this.templateId = templateId
        this.notificationTemplateSSID = notificationTemplateSSID
        this.notificationTemplateEventId = notificationTemplateEventId
        this.scheduledEpoch = scheduledEpoch
        this.scheduleOffset = scheduleOffset
        this.title = title
        this.description = description
        // Computed last, once its four inputs are assigned; passing the same four values to the
        // companion builder and reading them back through the Cursor constructor yields the same
        // id.
        this.notificationId = StudyActivity.getSessionNotificationId(
            activityId,
            scheduledEpoch,
            triggeringLogicId,
            notificationTemplateSSID
        )
    }

    /**
     * Reads every column by name with getColumnIndexOrThrow, so a missing column throws. The catch
     * only logs, leaving fields read before the failure set and the rest at their defaults,
     * including notificationId at 0 because it is computed last.
     */
    constructor(sessionNotificationCursor: Cursor) {
        try {
            this.activityId =
                sessionNotificationCursor.getInt(
                    sessionNotificationCursor.getColumnIndexOrThrow(
                        "activity_id"))
            val typeString =
                sessionNotificationCursor.getString(sessionNotificationCursor.getColumnIndexOrThrow(
                    "activity_type"))
            // Turns the stored type name back into the enum, the reverse of the String written by
            // the companion builder.
            this.activityType = StudyActivity.StudyActivityTypes.getTypeByName(typeString)
            this.triggeringLogicId =
                sessionNotificationCursor.getInt(sessionNotificationCursor.getColumnIndexOrThrow(
                    "tl_id"))
            this.scheduledEpoch =
                sessionNotificationCursor.getLong(sessionNotificationCursor.getColumnIndexOrThrow(
                    "s_time_ms"))
            this.scheduleOffset =
                sessionNotificationCursor.getLong(sessionNotificationCursor.getColumnIndexOrThrow(
                    "s_time_offset_ms"))
            this.notificationTemplateSSID =
                sessionNotificationCursor.getInt(sessionNotificationCursor.getColumnIndexOrThrow(
                    "notification_template_ssid"))
            this.sessionId =
                sessionNotificationCursor.getString(sessionNotificationCursor.getColumnIndexOrThrow(
                    "uuid"))
            this.title =
                sessionNotificationCursor.getString(sessionNotificationCursor.getColumnIndexOrThrow(
                    "title"))
            this.description =
                sessionNotificationCursor.getString(sessionNotificationCursor.getColumnIndexOrThrow(
                    "desc"))
            val isScheduled =
                sessionNotificationCursor.getInt(sessionNotificationCursor.getColumnIndexOrThrow(
                    "is_scheduled"))
            // Any stored value other than 1, such as 0 or 2, counts as not scheduled.
            this.isScheduled = isScheduled == 1
            this.templateId =
                sessionNotificationCursor.getInt(sessionNotificationCursor.getColumnIndexOrThrow(
                    "template_id"))
            this.studyId =
                sessionNotificationCursor.getInt(sessionNotificationCursor.getColumnIndexOrThrow(
                    "study_id"))
            val status =
                sessionNotificationCursor.getInt(sessionNotificationCursor.getColumnIndexOrThrow(
                    "notification_status"))
            this.notificationStatus = AldatiaNotificationStatus.fromId(status)
            // Same rule as is_scheduled: only a stored 1 turns reporting on.
            setShouldReportThis(sessionNotificationCursor.getInt(sessionNotificationCursor.getColumnIndexOrThrow(
                    "notification_should_report")) == 1)
            this.notificationTemplateEventId =
                sessionNotificationCursor.getInt(sessionNotificationCursor.getColumnIndexOrThrow(
                    "notification_template_event_id"))
            // Uses fields just read from the cursor, so it must stay after the reads of
            // activity_id, tl_id, s_time_ms and notification_template_ssid.
            this.notificationId = StudyActivity.getSessionNotificationId(
                activityId,
                scheduledEpoch,
                triggeringLogicId,
                notificationTemplateSSID
            )

        } catch (e: Exception) {
            // The exception itself is not logged, and construction still completes, so callers get
            // a partly filled object rather than an error.
            Audit.aldatiaLog.error(
                "can't create complete notification model from cursor")
        }
    }




}
