package com.aldatia.base_app.features.study.domain.models.base_study_models

/**
 * Unlike the neighbouring models, this has no SerializedName keys, and all six values are required.
 */
data class StudyParameters(
    val siteBaseUrl: String,
    val researcherName: String,
    val researcherOrgName: String,
    val studyName: String,
    val studyId: Int,
    val activeAccount: Boolean,
)
