/*
 * Holds one persisted answer to an activity question as Gson maps it from JSON, with each field
 * bound to its snake_case key through @SerializedName and accessors that only read or replace
 * fields. A response nests ActivityPersistedResponseAnswer items under "resp" and an
 * ActivityPersistedResponseLocation under "location". Every field is boxed, so a key missing from
 * the JSON leaves the field null.
 */
package com.aldatia.base_app.features.study.domain.models.base_study_models;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class ActivityPersistedResponse {
   private @SerializedName("answer_content")
   String answerContent;
   private @SerializedName("answer_id")
   Integer answerId;
   private @SerializedName("bg_color")
   String bgColor;
   private @SerializedName("location")
   ActivityPersistedResponseLocation location;
   /**
    * Declared with a wildcard element type, so Gson decodes each array entry by its JSON shape:
    * objects become maps, numbers Doubles, strings Strings.
    */
   private @SerializedName("media_interactions")
   List<? extends Object> mediaInteractions;
   private @SerializedName("order_id")
   Integer orderId;
   /**
    * qContent, qId, qType and qTypeId are filled from JSON, but this class has no accessor for
    * them.
    */
   private @SerializedName("q_content")
   String qContent;
   private @SerializedName("q_id")
   Integer qId;
   private @SerializedName("q_type")
   String qType;
   private @SerializedName("q_type_id")
   Integer qTypeId;
   private @SerializedName("resp")
   List<ActivityPersistedResponseAnswer> resp;
   /**
    * Held as Long, unlike the Integer ids, so millisecond values above 2,147,483,647 still parse.
    */
   private @SerializedName("resp_time_ms")
   Long respTimeMs;
   private @SerializedName("response_time")
   String responseTime;
   private @SerializedName("user_id")
   Integer userId;
   private @SerializedName("version")
   Integer version;

   public final String getAnswerContent() {
      return this.answerContent;
   }

   public final Integer getAnswerId() {
      return this.answerId;
   }

   public final String getBgColor() {
      return this.bgColor;
   }

   public final ActivityPersistedResponseLocation getLocation() {
      return this.location;
   }

   /**
    * Casts the stored wildcard list to List<Object> without copying it. The cast is unchecked and
    * only changes the static type, so adding to the returned list writes into the same list this
    * object holds.
    */
   public final List<Object> getMediaInteractions() {
      return (List<Object>) this.mediaInteractions;
   }

   public final Integer getOrderId() {
      return this.orderId;
   }

   public final List<ActivityPersistedResponseAnswer> getResp() {
      return this.resp;
   }

   public final Long getRespTimeMs() {
      return this.respTimeMs;
   }

   public final String getResponseTime() {
      return this.responseTime;
   }

   public final Integer getUserId() {
      return this.userId;
   }

   public final Integer getVersion() {
      return this.version;
   }

   public final void setAnswerContent(String answerContent) {
      this.answerContent = answerContent;
   }

   public final void setAnswerId(Integer answerId) {
      this.answerId = answerId;
   }

   public final void setBgColor(String bgColor) {
      this.bgColor = bgColor;
   }

   public final void setLocation(ActivityPersistedResponseLocation location) {
      this.location = location;
   }

   public final void setMediaInteractions(List<? extends Object> mediaInteractions) {
      this.mediaInteractions = mediaInteractions;
   }

   public final void setOrderId(Integer orderId) {
      this.orderId = orderId;
   }

   public final void setResp(List<ActivityPersistedResponseAnswer> resp) {
      this.resp = resp;
   }

   public final void setRespTimeMs(Long respTimeMs) {
      this.respTimeMs = respTimeMs;
   }

   public final void setResponseTime(String responseTime) {
      this.responseTime = responseTime;
   }

   public final void setUserId(Integer userId) {
      this.userId = userId;
   }

   public final void setVersion(Integer version) {
      this.version = version;
   }
}
