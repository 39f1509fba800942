/*
 * Records one answer to one question as a string, with its response time in milliseconds held as a
 * Long.
 */
package com.aldatia.base_app.features.study.domain.models.base_study_models

import com.google.gson.annotations.SerializedName

data class Response(
    @SerializedName("question_id")
    val questionId: Int,
    @SerializedName("answer")
    val answer: String,
    @SerializedName("response_time_ms")
    val responseTimeMs: Long
)
