package com.aldatia.base_app.features.study.domain.models.base_study_models

import com.google.gson.annotations.SerializedName

//Recurrence settings for scheduled tasks.
data class TriggeringLogicScheduleRepeat(
    //Repeat frequency in units of occurrenceUnit
    @field:SerializedName("occur_every")
    var occurEvery: Int? = null,
    //Unit of the repeat frequency.
    @field:SerializedName("occurrence_unit")
    var occurrenceUnit: String? = null,
    //Whether the starting week should be skipped.
    @field:SerializedName("skip_starting_week")
    var skipStartingWeek: Boolean? = null,
    //Weekdays on which the task is scheduled.
    @field:SerializedName("week_days")
    var weekDays: List<String>? = null
)
