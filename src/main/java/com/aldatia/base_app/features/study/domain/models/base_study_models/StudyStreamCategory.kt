/*
 * Holds the category found under a study stream's "category" key, mapped by Gson in the same way
 * as StudyStream.
 */
package com.aldatia.base_app.features.study.domain.models.base_study_models

import com.aldatia.base_app.features.shared_models.TranslationModel
import com.google.gson.annotations.SerializedName

data class StudyStreamCategory(
    @SerializedName("desc")
    var desc:String? =null,
    @SerializedName("desc_translation")
    var descTranslation: TranslationModel? = null,
    @SerializedName("icon")
    var icon:String? =null,
    @SerializedName("id")
    var id:Int? =null,
    @SerializedName("is_cloud")
    var isCloud:Boolean? =null,
    @SerializedName("label")
    var label:String? =null,
    @SerializedName("label_translation")
    var labelTranslation: TranslationModel? = null,
    @SerializedName("name")
    var name:String? =null,
){
    /**
     * As in StudyStream, construction copies label and desc into the matching translation's
     * default. The two steps are independent, so their order does not change the result.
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
