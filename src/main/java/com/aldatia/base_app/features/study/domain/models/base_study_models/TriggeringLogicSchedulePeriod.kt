package com.aldatia.base_app.features.study.domain.models.base_study_models

import com.google.gson.annotations.SerializedName as f62

/**
 * start and end stay raw strings; nothing here parses or orders them.
 */
data class TriggeringLogicSchedulePeriod(
    @f62("end")
    var end: String? = null,
    @f62("randomization")
    var randomization: TriggeringLogicSchedulePeriodRandomization? = null,
    @f62("start")
    var start: String? = null
)
