/*
 * Gson-mapped display settings for activity responses: a title, a where string, and nullable flags
 * for allowing delete and edit.
 */
package com.aldatia.base_app.features.study.domain.models.base_study_models

import com.google.gson.annotations.SerializedName

data class ActivityDisplayResponses (
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("where")
    var where: String? = null,
    @SerializedName("allow_delete")
    var allowDelete: Boolean? = null,
    @SerializedName("allow_edit")
    var allowEdit: Boolean? = null
)
