package com.aldatia.base_app.features.study.domain.models.base_study_models

import com.aldatia.base_app.features.shared_models.TranslationModel
import com.google.gson.annotations.SerializedName as AlternateName

/**
 * Every field is nullable and defaults to null, except accessGranted, which defaults to false.
 */
data class StudyStream (
    @AlternateName("category")
    var streamCategory: StudyStreamCategory? = null,
    @AlternateName("data_source_id")
    var dataSourceId: Int? = null,
    @AlternateName("desc")
    var desc: String? = null,
    @AlternateName("desc_translation")
    var descTranslation: TranslationModel? = null,
    @AlternateName("elastic_index")
    var elasticIndex: String? = null,
    @AlternateName("export_formats")
    var exportFormats: List<String>? = null,
    @AlternateName("fa_icon")
    var faIcon: String? = null,
    @AlternateName("has_dashboard_template")
    var hasDashboardTemplate: Boolean? = null,
    @AlternateName("has_viz")
    var hasViz: Boolean? = null,
    @AlternateName("icon")
    var icon: String? = null,
    @AlternateName("id")
    var id: Int?=null,
    @AlternateName("is_cloud")
    var isCloud: Boolean? = null,
    @AlternateName("label")
    var label: String? = null,
    @AlternateName("label_translation")
    var labelTranslation: TranslationModel? = null,
    @AlternateName("mandatory")
    var mandatory: Boolean? = null,
    @AlternateName("access_granted")
    var accessGranted:Boolean? = false,
    @AlternateName("name")
    var name: String? = null,
    @AlternateName("subsystem")
    var subsystem: String? = null,
    @AlternateName("unit")
    var unit: String? = null,
    @AlternateName("visible")
    var visible: Boolean? = null
){
    /**
     * This runs only at construction, copy() included. Later assignments to desc, label or the
     * translations never call setDefault again.
     */
    init {
        if (descTranslation!=null){
            // The !! is needed because a var property cannot be smart-cast after the null check.
            // desc is passed even when null.
            descTranslation!!.default = desc
        }
        if (labelTranslation!=null){
            labelTranslation!!.default = label
        }
    }
}
