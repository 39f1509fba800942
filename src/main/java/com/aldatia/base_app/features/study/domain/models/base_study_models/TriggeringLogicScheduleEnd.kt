package com.aldatia.base_app.features.study.domain.models.base_study_models

import com.google.gson.annotations.SerializedName as f62

/**
 * criteria, lastCount and lastDate are independent; nothing here checks that they agree.
 */
data class TriggeringLogicScheduleEnd(
    @f62("criteria")
    var criteria: String? = null,
    @f62("last_count")
    var lastCount: Int? = null,
    @f62("last_date")
    var lastDate: String? = null
)
