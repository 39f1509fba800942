package com.aldatia.base_app.features.study.domain.models.base_study_models;

import com.aldatia.base_app.features.study.domain.models.base_study_models.questions.SectionRandomSelection;

import java.util.List;

import unnamed.AlternateName;

/**
 * One sub-survey. Its sections are in sub_survey_content, together with flags for ordering and
 * selecting sections.
 */
public final class ActivitySubSurvey {
   private @AlternateName("criteria")
   String criteria;
   private @AlternateName("section_random_order")
   Boolean sectionRandomOrder;
   private @AlternateName("section_random_selection")
   SectionRandomSelection sectionRandomSelection;
   private @AlternateName("sub_survey_content")
   List<ActivitySubSurveyContent> subSurveyContent;
   private @AlternateName("sub_survey_id")
   Integer subSurveyId;

   /**
    * Null when the key is absent. Compare against Boolean.TRUE instead of unboxing.
    */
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
