/*
 * Groups all answers given within one activity, identified by activity_id, for JSON mapping.
 */
package com.aldatia.base_app.features.study.domain.models.base_study_models

import com.google.gson.annotations.SerializedName

data class QuestionResponse(
    @SerializedName("activity_id")
    val activityId: Int,
    @SerializedName("responses")
    val responses: List<Response>
)
