/*
 * Holds one study stream as read from JSON, with each property bound to a snake_case key through
 * Gson's SerializedName. It nests a StudyStreamCategory and two TranslationModel objects.
 * Construction fills each present translation's default with the matching plain text, so desc and
 * label also act as fallbacks.
 */
package com.aldatia.base_app.features.study.domain.models.base_study_models

import com.aldatia.base_app.features.shared_models.TranslationModel
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null except accessGranted, which defaults to false, so
 * an instance can be built with no arguments.
 */
data class StudyStream (
    @SerializedName("category")
    var streamCategory: StudyStreamCategory? = null,
    @SerializedName("data_source_id")
    var dataSourceId: Int? = null,
    @SerializedName("desc")
    var desc: String? = null,
    @SerializedName("desc_translation")
    var descTranslation: TranslationModel? = null,
    @SerializedName("elastic_index")
    var elasticIndex: String? = null,
    @SerializedName("export_formats")
    var exportFormats: List<String>? = null,
    @SerializedName("fa_icon")
    var faIcon: String? = null,
    @SerializedName("has_dashboard_template")
    var hasDashboardTemplate: Boolean? = null,
    @SerializedName("has_viz")
    var hasViz: Boolean? = null,
    @SerializedName("icon")
    var icon: String? = null,
    @SerializedName("id")
    var id: Int?=null,
    @SerializedName("is_cloud")
    var isCloud: Boolean? = null,
    @SerializedName("label")
    var label: String? = null,
    @SerializedName("label_translation")
    var labelTranslation: TranslationModel? = null,
    @SerializedName("mandatory")
    var mandatory: Boolean? = null,
    @SerializedName("access_granted")
    var accessGranted:Boolean? = false,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("subsystem")
    var subsystem: String? = null,
    @SerializedName("unit")
    var unit: String? = null,
    @SerializedName("visible")
    var visible: Boolean? = null
){
    /**
     * The copy happens once, when the constructor runs; changing desc or label afterwards leaves
     * the translation defaults holding the earlier text.
     */
    init {
        // These properties are var, so Kotlin cannot smart-cast them after the null check, hence
        // the !! assertions; a null translation is simply left null.
        if (descTranslation!=null){
            descTranslation!!.default = desc
        }
        if (labelTranslation!=null){
            labelTranslation!!.default = label
        }
    }
}
