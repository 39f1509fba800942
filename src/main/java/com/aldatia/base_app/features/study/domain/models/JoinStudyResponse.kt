/*
 * Holds the study data that Gson builds from JSON: activities, streams and notification templates
 * as lists, settings and flags as nullable values, and times as Long values. Each property is a
 * nullable var that defaults to null, so a key missing from the JSON leaves its property null, and
 * callers must check each value before use. Only the equals, hashCode, copy and toString methods
 * that a data class gets are added; the class has no other logic.
 */
package com.aldatia.base_app.features.study.domain.models

import com.aldatia.base_app.features.study.domain.models.base_study_models.Activity
import com.aldatia.base_app.features.study.domain.models.base_study_models.NotificationTemplate
import com.aldatia.base_app.features.study.domain.models.base_study_models.StudyStream
import com.google.gson.annotations.SerializedName

data class JoinStudyResponse(
    @SerializedName("activities") var activities: List<Activity>? = null,
    @SerializedName("adherence_reminder") var adherenceReminder: Int? = null,
    @SerializedName("app_bg") var appBg: String? = null,
    @SerializedName("app_bg_path") var appBgPath: String? = null,
    @SerializedName("auto_triggered_activities_title") var autoTriggeredActivitiesTitle: String? = null,
    @SerializedName("default_p2r_researcher_ids") var defaultP2rResearcherIds: Any? = null,
    @SerializedName("default_p2rs_researcher_ids") var defaultP2rsResearcherIds: Any? = null,
    @SerializedName("desc") var desc: String? = null,
    @SerializedName("ds_context_analyzer") var dsContextAnalyzer: String? = null,
    @SerializedName("end_time_ms") var endTimeMs: Long? = null,
    @SerializedName("access_chat") var accessChat: Boolean? = null,
    @SerializedName("show_pii") var showPii: Boolean? = null,
    @SerializedName("has_chat") var hasChat: Boolean? = null,
    @SerializedName("has_participant_chat") var hasParticipantChat: Boolean? = null,
    @SerializedName("has_video_chat") var hasVideoChat: Boolean? = null,
    @SerializedName("has_voice_chat") var hasVoiceChat: Boolean? = null,
    @SerializedName("id") var id: Int? = null,
    @SerializedName("license_started_at_ms") var licenseStartedAtMs: Long? = null,
    @SerializedName("license_type_id") var licenseTypeId: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("publish_note") var publishNote: String? = null,
    @SerializedName("no_activity_msg") var noActivityMsg: String? = null,
    @SerializedName("notification_templates") var notificationTemplates: List<NotificationTemplate>? = null,
    @SerializedName("org_name") var orgName: String? = null,
    @SerializedName("participation_duration") var participationDuration: Int? = null,
    @SerializedName("reg_status_id") var regStatusId: Int? = null,
    @SerializedName("sample_size") var sampleSize: Int? = null,
    @SerializedName("show_streams") var showStreams: Boolean? = null,
    @SerializedName("start_time_ms") var startTimeMs: Long? = null,
    @SerializedName("streams") var streams: List<StudyStream>? = null,
    @SerializedName("upload_via_wifi_only") var uploadViaWifiOnly: Boolean? = null,
    @SerializedName("user_triggered_activities_title") var userTriggeredActivitiesTitle: String? = null,
    @SerializedName("verify_email") var verifyEmail: Boolean? = null,
    @SerializedName("verify_phone") var verifyPhone: Boolean? = null,
    @SerializedName("uses_sms_notifications") var usesSmsNotifications: Boolean? = null
)
