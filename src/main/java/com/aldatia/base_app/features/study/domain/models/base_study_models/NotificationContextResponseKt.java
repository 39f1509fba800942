/*
 * Converts a notification context response into study parameters.
 */
package com.aldatia.base_app.features.study.domain.models.base_study_models;

public final class NotificationContextResponseKt {
   /**
    * Passes the six getter values in constructor order, and a null response throws a
    * NullPointerException.
    */
   public static final StudyParameters mapToStudyParameters(NotificationContextResponse response) {
      return new StudyParameters(response.getSiteBaseUrl(), response.getResearcherName(), response.getResearcherOrgName(), response.getStudyName(), response.getStudyId(), response.getActiveAccount());
   }
}
