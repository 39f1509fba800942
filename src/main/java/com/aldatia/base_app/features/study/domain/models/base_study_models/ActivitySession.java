/*
 * Describes one activity session as Gson decodes it, linking the session to a study, an activity,
 * a user and a tl_* group, plus several millisecond timestamps. Gson binds each annotated field to
 * its JSON key. isEnable has no annotation and defaults to true through the constructor. Some
 * fields have no accessor here and are only carried as decoded.
 */
package com.aldatia.base_app.features.study.domain.models.base_study_models;

import com.google.gson.annotations.SerializedName;

public final class ActivitySession {
   private @SerializedName("activity_id")
   Integer activityId;
   /**
    * Typed Object, so Gson picks the runtime type from the JSON value: a number becomes a Double,
    * an object a map, and an array a list. The same holds for duration and inProgressInfo.
    */
   private @SerializedName("device_id")
   Object deviceId;
   private @SerializedName("duration")
   Object duration;
   private @SerializedName("e_time_ms")
   Long eTimeMs;
   private @SerializedName("expiry_time_ms")
   Long expiryTimeMs;
   private @SerializedName("in_progress_info")
   Object inProgressInfo;
   /**
    * pTimeMs and rTimeMs are Integer while the other time fields are Long, so they accept at most
    * 2,147,483,647 ms, about 24.8 days.
    */
   private @SerializedName("p_time_ms")
   Integer pTimeMs;
   private @SerializedName("r_time_ms")
   Integer rTimeMs;
   private @SerializedName("session_uuid")
   String sessionUuid;
   /**
    * Java name and JSON key differ here and on the next two fields: s_time_ms fills startTimeMs,
    * while end_time_ms and start_time_ms fill the timeUse* fields.
    */
   private @SerializedName("s_time_ms")
   Long startTimeMs;
   private @SerializedName("status_id")
   Integer statusId;
   private @SerializedName("study_id")
   Integer studyId;
   private @SerializedName("end_time_ms")
   Long timeUseEndTimeMs;
   private @SerializedName("start_time_ms")
   Long timeUseStartTimeMs;
   private @SerializedName("tl_id")
   Integer tlId;
   private @SerializedName("tl_session_index")
   Integer tlSessionIndex;
   private @SerializedName("tl_type_id")
   Integer tlTypeId;
   private @SerializedName("user_id")
   Integer userId;
   private @SerializedName("uuid")
   String uuid;
   private @SerializedName("version")
   Integer version;
   private Boolean isEnable;

   /**
    * Gson uses a no-argument constructor when one exists, so setting isEnable here gives decoded
    * sessions true instead of null.
    */
   public ActivitySession() {
      super();
      this.isEnable = true;
   }

   public final Integer getActivityId() {
      return this.activityId;
   }

   public final Object getDeviceId() {
      return this.deviceId;
   }

   public final Object getDuration() {
      return this.duration;
   }

   public final Long getExpiryTimeMs() {
      return this.expiryTimeMs;
   }

   public final Object getInProgressInfo() {
      return this.inProgressInfo;
   }

   public final String getSessionUuid() {
      return this.sessionUuid;
   }

   public final Integer getStatusId() {
      return this.statusId;
   }

   public final Integer getStudyId() {
      return this.studyId;
   }

   public final Integer getTlId() {
      return this.tlId;
   }

   public final Integer getTlSessionIndex() {
      return this.tlSessionIndex;
   }

   public final Integer getTlTypeId() {
      return this.tlTypeId;
   }

   public final Integer getUserId() {
      return this.userId;
   }

   public final String getUuid() {
      return this.uuid;
   }

   public final Integer getVersion() {
      return this.version;
   }

   /**
    * Returns the boxed flag, which is null only after setEnable(null) or when the JSON carries
    * isEnable as null.
    */
   public final Boolean isEnable() {
      return this.isEnable;
   }

   public final void setActivityId(Integer activityId) {
      this.activityId = activityId;
   }

   public final void setDeviceId(Object deviceId) {
      this.deviceId = deviceId;
   }

   public final void setDuration(Object duration) {
      this.duration = duration;
   }

   public final void setEnable(Boolean isEnable) {
      this.isEnable = isEnable;
   }

   public final void setExpiryTimeMs(Long expiryTimeMs) {
      this.expiryTimeMs = expiryTimeMs;
   }

   public final void setInProgressInfo(Object inProgressInfo) {
      this.inProgressInfo = inProgressInfo;
   }

   public final void setSessionUuid(String sessionUuid) {
      this.sessionUuid = sessionUuid;
   }

   public final void setStatusId(Integer statusId) {
      this.statusId = statusId;
   }

   public final void setStudyId(Integer studyId) {
      this.studyId = studyId;
   }

   public final void setTlId(Integer tlId) {
      this.tlId = tlId;
   }

   public final void setTlSessionIndex(Integer tlSessionIndex) {
      this.tlSessionIndex = tlSessionIndex;
   }

   public final void setTlTypeId(Integer tlTypeId) {
      this.tlTypeId = tlTypeId;
   }

   public final void setUserId(Integer userId) {
      this.userId = userId;
   }

   public final void setUuid(String uuid) {
      this.uuid = uuid;
   }

   public final void setVersion(Integer version) {
      this.version = version;
   }
}
