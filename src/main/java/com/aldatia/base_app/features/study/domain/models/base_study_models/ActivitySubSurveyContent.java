/*
 * Models one section of a sub-survey: its question list plus looping, random order or selection,
 * next page and next section values, all bound by Gson to snake_case keys. Only nextSection,
 * questionRandomOrder and questions have accessors; criteria, loopSourceQid, nextPage and
 * questionRandomSelection have none in this class.
 */
package com.aldatia.base_app.features.study.domain.models.base_study_models;

import com.aldatia.base_app.features.study.domain.models.base_study_models.questions.Question;
import com.aldatia.base_app.features.study.domain.models.base_study_models.questions.QuestionRandomSelection;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class ActivitySubSurveyContent {
   private @SerializedName("criteria")
   String criteria;
   private @SerializedName("loop_source_qid")
   Integer loopSourceQid;
   private @SerializedName("next_page")
   Integer nextPage;
   /**
    * Boxed, so it is null whenever the JSON omits next_section.
    */
   private @SerializedName("next_section")
   Integer nextSection;
   private @SerializedName("question_random_order")
   Boolean questionRandomOrder;
   private @SerializedName("question_random_selection")
   QuestionRandomSelection questionRandomSelection;
   private @SerializedName("questions")
   List<Question> questions;

   public final Integer getNextSection() {
      return this.nextSection;
   }

   public final Boolean getQuestionRandomOrder() {
      return this.questionRandomOrder;
   }

   public final List<Question> getQuestions() {
      return this.questions;
   }

   public final void setNextSection(Integer nextSection) {
      this.nextSection = nextSection;
   }

   public final void setQuestionRandomOrder(Boolean questionRandomOrder) {
      this.questionRandomOrder = questionRandomOrder;
   }

   public final void setQuestions(List<Question> questions) {
      this.questions = questions;
   }
}
