/*
 * Gson-mapped context for notifications: question placeholders, the site base URL, researcher and
 * organisation names, the study name and id, and whether the account is active.
 */
package com.aldatia.base_app.features.study.domain.models.base_study_models

import com.google.gson.annotations.SerializedName

data class NotificationContextResponse (
    @SerializedName("question_placeholders")
    var questionPlaceholders: List<QuestionResponse>,
    @SerializedName("site_base_url")
    val siteBaseUrl: String,
    @SerializedName("researcher_name")
    val researcherName: String,
    @SerializedName("researcher_org_name")
    val researcherOrgName: String,
    @SerializedName("study_name")
    val studyName: String,
    @SerializedName("study_id")
    val studyId: Int,
    @SerializedName("active_account")
    val activeAccount: Boolean
)
