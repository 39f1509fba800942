package com.aldatia.base_app.features.study.domain.models.base_study_models

import com.google.gson.annotations.SerializedName as AlternateName

/**
 * Unlike the notification models, both fields are non-null with no defaults, so both must be
 * supplied.
 */
data class QuestionResponse(
    @AlternateName("activity_id")
    val activityId: Int,
    @AlternateName("responses")
    val responses: List<Response>
)
