/*
 * Groups a trigger's timing rules under the JSON schedule key: base and time format as raw
 * strings, plus nested end, period and repeat objects, all nullable.
 */
package com.aldatia.base_app.features.study.domain.models.base_study_models

import com.google.gson.annotations.SerializedName

data class TriggeringLogicSchedule(
    @SerializedName("base")
    var base: String? = null,
    @SerializedName("end")
    var end: TriggeringLogicScheduleEnd? = null,
    @SerializedName("period")
    var period: TriggeringLogicSchedulePeriod? = null,
    @SerializedName("repeat")
    var repeat: TriggeringLogicScheduleRepeat? = null,
    @SerializedName("time_format")
    var timeFormat: String? = null
)
