package com.aldatia.base_app.features.study.domain.models.base_study_models

import com.google.gson.annotations.SerializedName as AlternateName

/**
 * Every field defaults to null, so an absent flag stays null rather than false.
 */
data class ActivityDisplayResponses (
    @AlternateName("title")
    var title: String? = null,
    @AlternateName("where")
    var where: String? = null,
    @AlternateName("allow_delete")
    var allowDelete: Boolean? = null,
    @AlternateName("allow_edit")
    var allowEdit: Boolean? = null
)
