package com.aldatia.base_app.features.study.domain.models.base_study_models

import com.google.gson.annotations.SerializedName as AlternateName

/**
 * No field is nullable or has a default, so every value must be supplied when constructing.
 */
data class NotificationContextResponse (
    @AlternateName("question_placeholders")
    var questionPlaceholders: List<QuestionResponse>,
    @AlternateName("site_base_url")
    val siteBaseUrl: String,
    @AlternateName("researcher_name")
    val researcherName: String,
    @AlternateName("researcher_org_name")
    val researcherOrgName: String,
    @AlternateName("study_name")
    val studyName: String,
    @AlternateName("study_id")
    val studyId: Int,
    @AlternateName("active_account")
    val activeAccount: Boolean
)
