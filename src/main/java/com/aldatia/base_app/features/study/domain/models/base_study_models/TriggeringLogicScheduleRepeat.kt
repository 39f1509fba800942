package com.aldatia.base_app.features.study.domain.models.base_study_models

import com.google.gson.annotations.SerializedName as AlternateName

//Recurrence settings for scheduled tasks.
data class TriggeringLogicScheduleRepeat(
    //Repeat frequency in units of occurrenceUnit
    @field:AlternateName("occur_every")
    var occurEvery: Int? = null,
    //Unit of the repeat frequency.
    @field:AlternateName("occurrence_unit")
    var occurrenceUnit: String? = null,
    //Whether the starting week should be skipped.
    @field:AlternateName("skip_starting_week")
    var skipStartingWeek: Boolean? = null,
    //Weekdays on which the task is scheduled.
    @field:AlternateName("week_days")
    var weekDays: List<String>? = null
)
