/*
 * Represents a study as Gson decodes it: description, organisation name, licence and participation
 * timing, chat and verification switches, app background, notification templates and data streams.
 * Each field is bound to a snake_case JSON key by @SerializedName and is boxed, so a key missing
 * from the payload leaves null. Every getter and setter reads or replaces its field directly with
 * no checks, and the list getters hand back the stored list itself.
 */
package com.aldatia.base_app.features.study.domain.models.base_study_models;

import com.aldatia.base_app.data.Stream;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class Study {
   /**
    * Boxed Integer, so any code turning it into an int must check for null first, as with every
    * boxed field below.
    */
   private @SerializedName("adherence_reminder")
   Integer adherenceReminder;
   private @SerializedName("app_bg")
   String appBg;
   private @SerializedName("app_bg_path")
   String appBgPath;
   /**
    * Both spellings of this key bind to separate fields. A payload using
    * auto_triggered_activities_title fills this one, and one using
    * auto_triggerred_activities_title fills the next, so reading the title may need both getters.
    */
   private @SerializedName("auto_triggered_activities_title")
   String autoTriggeredActivitiesTitle;
   private @SerializedName("auto_triggerred_activities_title")
   String autoTriggerredActivitiesTitle;
   /**
    * This field and the next are typed Object, so Gson builds whatever the JSON holds: an array
    * becomes a list with Double numbers, an object a map. Readers must check the runtime type
    * before casting.
    */
   private @SerializedName("default_p2r_researcher_ids")
   Object defaultP2rResearcherIds;
   private @SerializedName("default_p2rs_researcher_ids")
   Object defaultP2rsResearcherIds;
   private @SerializedName("desc")
   String desc;
   private @SerializedName("ds_context_analyzer")
   String dsContextAnalyzer;
   /**
    * The four chat flags are independent Booleans, and nothing here ties has_chat to the
    * participant, video or voice flags.
    */
   private @SerializedName("has_chat")
   Boolean hasChat;
   private @SerializedName("has_participant_chat")
   Boolean hasParticipantChat;
   private @SerializedName("has_video_chat")
   Boolean hasVideoChat;
   private @SerializedName("has_voice_chat")
   Boolean hasVoiceChat;
   private @SerializedName("id")
   Integer id;
   /**
    * Millisecond values here and in the participation times are Long, so values above
    * 2,147,483,647 parse without overflow.
    */
   private @SerializedName("license_started_at_ms")
   Long licenseStartedAtMs;
   private @SerializedName("license_type_id")
   Integer licenseTypeId;
   private @SerializedName("name")
   String name;
   private @SerializedName("no_activity_msg")
   String noActivityMsg;
   /**
    * Gson builds this list from the JSON array with NotificationTemplate elements. An empty array
    * gives an empty list, and a missing key leaves null.
    */
   private @SerializedName("notification_templates")
   List<NotificationTemplate> notificationTemplates;
   private @SerializedName("org_name")
   String orgName;
   /**
    * Integer, unlike the Long start and end times. This class neither computes it nor checks it
    * against participation_start_time_ms or participation_end_time_ms.
    */
   private @SerializedName("participation_duration")
   Integer participationDuration;
   private @SerializedName("participation_end_time_ms")
   Long participationEndTimeMs;
   private @SerializedName("participation_start_time_ms")
   Long participationStartTimeMs;
   private @SerializedName("reg_status_id")
   Integer regStatusId;
   private @SerializedName("sample_size")
   Integer sampleSize;
   private @SerializedName("show_streams")
   Boolean showStreams;
   /**
    * Each array entry is decoded by Gson into a Stream. show_streams is a separate flag and does
    * not clear or filter this list.
    */
   private @SerializedName("streams")
   List<Stream> streams;
   /**
    * Boxed, so null when absent, and whether null means true or false is left to callers.
    */
   private @SerializedName("upload_via_wifi_only")
   Boolean uploadViaWifiOnly;
   private @SerializedName("user_triggered_activities_title")
   String userTriggeredActivitiesTitle;
   private @SerializedName("verify_email")
   Boolean verifyEmail;
   private @SerializedName("verify_phone")
   Boolean verifyPhone;

   public final Integer getAdherenceReminder() {
      return this.adherenceReminder;
   }

   public final String getAppBg() {
      return this.appBg;
   }

   public final String getAppBgPath() {
      return this.appBgPath;
   }

   public final String getAutoTriggeredActivitiesTitle() {
      return this.autoTriggeredActivitiesTitle;
   }

   public final String getAutoTriggerredActivitiesTitle() {
      return this.autoTriggerredActivitiesTitle;
   }

   public final Object getDefaultP2rResearcherIds() {
      return this.defaultP2rResearcherIds;
   }

   public final Object getDefaultP2rsResearcherIds() {
      return this.defaultP2rsResearcherIds;
   }

   public final String getDesc() {
      return this.desc;
   }

   public final String getDsContextAnalyzer() {
      return this.dsContextAnalyzer;
   }

   public final Boolean getHasChat() {
      return this.hasChat;
   }

   public final Boolean getHasParticipantChat() {
      return this.hasParticipantChat;
   }

   public final Boolean getHasVideoChat() {
      return this.hasVideoChat;
   }

   public final Boolean getHasVoiceChat() {
      return this.hasVoiceChat;
   }

   public final Integer getId() {
      return this.id;
   }

   public final Long getLicenseStartedAtMs() {
      return this.licenseStartedAtMs;
   }

   public final Integer getLicenseTypeId() {
      return this.licenseTypeId;
   }

   public final String getName() {
      return this.name;
   }

   public final String getNoActivityMsg() {
      return this.noActivityMsg;
   }

   /**
    * Returns the stored list itself, not a copy, so edits through the result change this study.
    */
   public final List<NotificationTemplate> getNotificationTemplates() {
      return this.notificationTemplates;
   }

   public final String getOrgName() {
      return this.orgName;
   }

   public final Integer getParticipationDuration() {
      return this.participationDuration;
   }

   public final Long getParticipationEndTimeMs() {
      return this.participationEndTimeMs;
   }

   public final Long getParticipationStartTimeMs() {
      return this.participationStartTimeMs;
   }

   public final Integer getRegStatusId() {
      return this.regStatusId;
   }

   public final Integer getSampleSize() {
      return this.sampleSize;
   }

   public final Boolean getShowStreams() {
      return this.showStreams;
   }

   /**
    * Like getNotificationTemplates, hands out the stored list directly.
    */
   public final List<Stream> getStreams() {
      return this.streams;
   }

   public final Boolean getUploadViaWifiOnly() {
      return this.uploadViaWifiOnly;
   }

   public final String getUserTriggeredActivitiesTitle() {
      return this.userTriggeredActivitiesTitle;
   }

   public final Boolean getVerifyEmail() {
      return this.verifyEmail;
   }

   public final Boolean getVerifyPhone() {
      return this.verifyPhone;
   }

   public final void setAdherenceReminder(Integer adherenceReminder) {
      this.adherenceReminder = adherenceReminder;
   }

   public final void setAppBg(String appBg) {
      this.appBg = appBg;
   }

   public final void setAppBgPath(String appBgPath) {
      this.appBgPath = appBgPath;
   }

   public final void setAutoTriggeredActivitiesTitle(String autoTriggeredActivitiesTitle) {
      this.autoTriggeredActivitiesTitle = autoTriggeredActivitiesTitle;
   }

   public final void setAutoTriggerredActivitiesTitle(String autoTriggerredActivitiesTitle) {
      this.autoTriggerredActivitiesTitle = autoTriggerredActivitiesTitle;
   }

   /**
    * Accepts any Object, and Gson serializes it again according to its runtime type.
    */
   public final void setDefaultP2rResearcherIds(Object defaultP2rResearcherIds) {
      this.defaultP2rResearcherIds = defaultP2rResearcherIds;
   }

   public final void setDefaultP2rsResearcherIds(Object defaultP2rsResearcherIds) {
      this.defaultP2rsResearcherIds = defaultP2rsResearcherIds;
   }

   public final void setDesc(String desc) {
      this.desc = desc;
   }

   public final void setDsContextAnalyzer(String dsContextAnalyzer) {
      this.dsContextAnalyzer = dsContextAnalyzer;
   }

   public final void setHasChat(Boolean hasChat) {
      this.hasChat = hasChat;
   }

   public final void setHasParticipantChat(Boolean hasParticipantChat) {
      this.hasParticipantChat = hasParticipantChat;
   }

   public final void setHasVideoChat(Boolean hasVideoChat) {
      this.hasVideoChat = hasVideoChat;
   }

   public final void setHasVoiceChat(Boolean hasVoiceChat) {
      this.hasVoiceChat = hasVoiceChat;
   }

   /**
    * No validation is done: any id, null included, replaces the current one.
    */
   public final void setId(Integer id) {
      this.id = id;
   }

   public final void setLicenseStartedAtMs(Long licenseStartedAtMs) {
      this.licenseStartedAtMs = licenseStartedAtMs;
   }

   public final void setLicenseTypeId(Integer licenseTypeId) {
      this.licenseTypeId = licenseTypeId;
   }

   public final void setName(String name) {
      this.name = name;
   }

   public final void setNoActivityMsg(String noActivityMsg) {
      this.noActivityMsg = noActivityMsg;
   }

   public final void setNotificationTemplates(List<NotificationTemplate> notificationTemplates) {
      this.notificationTemplates = notificationTemplates;
   }

   public final void setOrgName(String orgName) {
      this.orgName = orgName;
   }

   public final void setParticipationDuration(Integer participationDuration) {
      this.participationDuration = participationDuration;
   }

   public final void setParticipationEndTimeMs(Long participationEndTimeMs) {
      this.participationEndTimeMs = participationEndTimeMs;
   }

   public final void setParticipationStartTimeMs(Long participationStartTimeMs) {
      this.participationStartTimeMs = participationStartTimeMs;
   }

   public final void setRegStatusId(Integer regStatusId) {
      this.regStatusId = regStatusId;
   }

   public final void setSampleSize(Integer sampleSize) {
      this.sampleSize = sampleSize;
   }

   public final void setShowStreams(Boolean showStreams) {
      this.showStreams = showStreams;
   }

   /**
    * Stores the caller's list reference, so later changes the caller makes to that list show up
    * here.
    */
   public final void setStreams(List<Stream> streams) {
      this.streams = streams;
   }

   public final void setUploadViaWifiOnly(Boolean uploadViaWifiOnly) {
      this.uploadViaWifiOnly = uploadViaWifiOnly;
   }

   public final void setUserTriggeredActivitiesTitle(String userTriggeredActivitiesTitle) {
      this.userTriggeredActivitiesTitle = userTriggeredActivitiesTitle;
   }

   public final void setVerifyEmail(Boolean verifyEmail) {
      this.verifyEmail = verifyEmail;
   }

   public final void setVerifyPhone(Boolean verifyPhone) {
      this.verifyPhone = verifyPhone;
   }
}
