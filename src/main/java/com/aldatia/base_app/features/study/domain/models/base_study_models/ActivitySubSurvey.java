/*
 * Models one sub-survey of an activity as Gson decodes it: an id, a list of content sections, and
 * section ordering settings. Each section in sub_survey_content holds its own questions and
 * navigation values.
 */
package com.aldatia.base_app.features.study.domain.models.base_study_models;

import com.aldatia.base_app.features.study.domain.models.base_study_models.questions.SectionRandomSelection;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class ActivitySubSurvey {
   /**
    * The class has no accessor for criteria or sectionRandomSelection; Gson still fills both from
    * JSON.
    */
   private @SerializedName("criteria")
   String criteria;
   /**
    * Boxed, so a missing key yields null rather than false, and callers unboxing it must handle
    * that.
    */
   private @SerializedName("section_random_order")
   Boolean sectionRandomOrder;
   private @SerializedName("section_random_selection")
   SectionRandomSelection sectionRandomSelection;
   private @SerializedName("sub_survey_content")
   List<ActivitySubSurveyContent> subSurveyContent;
   private @SerializedName("sub_survey_id")
   Integer subSurveyId;

   public final Boolean getSectionRandomOrder() {
      return this.sectionRandomOrder;
   }

   public final List<ActivitySubSurveyContent> getSubSurveyContent() {
      return this.subSurveyContent;
   }

   public final Integer getSubSurveyId() {
      return this.subSurveyId;
   }

   public final void setSectionRandomOrder(Boolean sectionRandomOrder) {
      this.sectionRandomOrder = sectionRandomOrder;
   }

   public final void setSubSurveyContent(List<ActivitySubSurveyContent> subSurveyContent) {
      this.subSurveyContent = subSurveyContent;
   }

   public final void setSubSurveyId(Integer subSurveyId) {
      this.subSurveyId = subSurveyId;
   }
}
