package com.aldatia.base_app.features.study.domain.models.base_study_models

import com.google.gson.annotations.SerializedName as f62

/**
 * end, period and repeat stay null when absent; no empty nested objects are created.
 */
data class TriggeringLogicSchedule(
    @f62("base")
    var base: String? = null,
    @f62("end")
    var end: TriggeringLogicScheduleEnd? = null,
    @f62("period")
    var period: TriggeringLogicSchedulePeriod? = null,
    @f62("repeat")
    var repeat: TriggeringLogicScheduleRepeat? = null,
    @f62("time_format")
    var timeFormat: String? = null
)
