package com.aldatia.base_app.features.study.domain.models.base_study_models

import com.google.gson.annotations.SerializedName

//Randomization settings for task randomization
data class TriggeringLogicSchedulePeriodRandomization(
    @field:SerializedName("function")
    var `function`: String? = null
)
