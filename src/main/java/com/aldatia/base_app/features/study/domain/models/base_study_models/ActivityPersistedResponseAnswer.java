/*
 * Holds one entry of the "resp" array of a persisted activity response, mapped by Gson from
 * answer_content, answer_id and resp_time_ms. All three fields are boxed, so absent keys stay
 * null, and unboxing them then throws a NullPointerException.
 */
package com.aldatia.base_app.features.study.domain.models.base_study_models;

import com.google.gson.annotations.SerializedName;

public final class ActivityPersistedResponseAnswer {
   private @SerializedName("answer_content")
   String answerContent;
   private @SerializedName("answer_id")
   Integer answerId;
   private @SerializedName("resp_time_ms")
   Long respTimeMs;

   public final String getAnswerContent() {
      return this.answerContent;
   }

   public final Integer getAnswerId() {
      return this.answerId;
   }

   public final Long getRespTimeMs() {
      return this.respTimeMs;
   }

   public final void setAnswerContent(String answerContent) {
      this.answerContent = answerContent;
   }

   public final void setAnswerId(Integer answerId) {
      this.answerId = answerId;
   }

   public final void setRespTimeMs(Long respTimeMs) {
      this.respTimeMs = respTimeMs;
   }
}
