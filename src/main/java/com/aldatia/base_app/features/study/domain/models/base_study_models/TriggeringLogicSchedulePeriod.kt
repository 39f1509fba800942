/*
 * Bounds a schedule period with start and end kept as unparsed strings, plus optional
 * randomization settings, all defaulting to null.
 */
package com.aldatia.base_app.features.study.domain.models.base_study_models

import com.google.gson.annotations.SerializedName

data class TriggeringLogicSchedulePeriod(
    @SerializedName("end")
    var end: String? = null,
    @SerializedName("randomization")
    var randomization: TriggeringLogicSchedulePeriodRandomization? = null,
    @SerializedName("start")
    var start: String? = null
)
