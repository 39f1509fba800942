package com.aldatia.base_app.features.study.domain.models

import com.aldatia.base_app.features.study.domain.models.base_study_models.Activity
import com.aldatia.base_app.features.study.domain.models.base_study_models.NotificationTemplate
import com.aldatia.base_app.features.study.domain.models.base_study_models.StudyStream
import com.google.gson.annotations.SerializedName as AlternateName

/**
 * Every property is nullable and defaults to null, so any value not supplied stays null and
 * readers must handle that case. Because every parameter has a default, the class can also be
 * built with no arguments. The two researcher id properties are typed Any?, so their shape is not
 * fixed here and must be checked before use. Properties are vars, so an instance can change after
 * it is built.
 */
data class JoinStudyResponse(
    @AlternateName("activities") var activities: List<Activity>? = null,
    @AlternateName("adherence_reminder") var adherenceReminder: Int? = null,
    @AlternateName("app_bg") var appBg: String? = null,
    @AlternateName("app_bg_path") var appBgPath: String? = null,
    @AlternateName("auto_triggered_activities_title") var autoTriggeredActivitiesTitle: String? = null,
    @AlternateName("default_p2r_researcher_ids") var defaultP2rResearcherIds: Any? = null,
    @AlternateName("default_p2rs_researcher_ids") var defaultP2rsResearcherIds: Any? = null,
    @AlternateName("desc") var desc: String? = null,
    @AlternateName("ds_context_analyzer") var dsContextAnalyzer: String? = null,
    @AlternateName("end_time_ms") var endTimeMs: Long? = null,
    @AlternateName("access_chat") var accessChat: Boolean? = null,
    @AlternateName("show_pii") var showPii: Boolean? = null,
    @AlternateName("has_chat") var hasChat: Boolean? = null,
    @AlternateName("has_participant_chat") var hasParticipantChat: Boolean? = null,
    @AlternateName("has_video_chat") var hasVideoChat: Boolean? = null,
    @AlternateName("has_voice_chat") var hasVoiceChat: Boolean? = null,
    @AlternateName("id") var id: Int? = null,
    @AlternateName("license_started_at_ms") var licenseStartedAtMs: Long? = null,
    @AlternateName("license_type_id") var licenseTypeId: Int? = null,
    @AlternateName("name") var name: String? = null,
    @AlternateName("publish_note") var publishNote: String? = null,
    @AlternateName("no_activity_msg") var noActivityMsg: String? = null,
    @AlternateName("notification_templates") var notificationTemplates: List<NotificationTemplate>? = null,
    @AlternateName("org_name") var orgName: String? = null,
    @AlternateName("participation_duration") var participationDuration: Int? = null,
    @AlternateName("reg_status_id") var regStatusId: Int? = null,
    @AlternateName("sample_size") var sampleSize: Int? = null,
    @AlternateName("show_streams") var showStreams: Boolean? = null,
    @AlternateName("start_time_ms") var startTimeMs: Long? = null,
    @AlternateName("streams") var streams: List<StudyStream>? = null,
    @AlternateName("upload_via_wifi_only") var uploadViaWifiOnly: Boolean? = null,
    @AlternateName("user_triggered_activities_title") var userTriggeredActivitiesTitle: String? = null,
    @AlternateName("verify_email") var verifyEmail: Boolean? = null,
    @AlternateName("verify_phone") var verifyPhone: Boolean? = null,
    @AlternateName("uses_sms_notifications") var usesSmsNotifications: Boolean? = null
)
