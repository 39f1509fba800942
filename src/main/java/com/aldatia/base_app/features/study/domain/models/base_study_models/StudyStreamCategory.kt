package com.aldatia.base_app.features.study.domain.models.base_study_models

import com.aldatia.base_app.features.shared_models.TranslationModel
import com.google.gson.annotations.SerializedName as AlternateName

data class StudyStreamCategory(
    @AlternateName("desc")
    var desc:String? =null,
    @AlternateName("desc_translation")
    var descTranslation: TranslationModel? = null,
    @AlternateName("icon")
    var icon:String? =null,
    @AlternateName("id")
    var id:Int? =null,
    @AlternateName("is_cloud")
    var isCloud:Boolean? =null,
    @AlternateName("label")
    var label:String? =null,
    @AlternateName("label_translation")
    var labelTranslation: TranslationModel? = null,
    @AlternateName("name")
    var name:String? =null,
){
    /**
     * This applies the same defaulting as StudyStream, label first. It runs only at construction,
     * so later changes to label or desc do not call setDefault.
     */
    init {
        if (labelTranslation!=null){
            labelTranslation!!.default = label
        }
        if (descTranslation!=null){
            descTranslation!!.default = desc
        }
    }
}
