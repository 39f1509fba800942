/*
 * Describes when a schedule stops: a criteria string, an optional last count, and a last date kept
 * as an unparsed string.
 */
package com.aldatia.base_app.features.study.domain.models.base_study_models

import com.google.gson.annotations.SerializedName

data class TriggeringLogicScheduleEnd(
    @SerializedName("criteria")
    var criteria: String? = null,
    @SerializedName("last_count")
    var lastCount: Int? = null,
    @SerializedName("last_date")
    var lastDate: String? = null
)
