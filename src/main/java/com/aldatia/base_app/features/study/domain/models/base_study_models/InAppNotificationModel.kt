/*
 * Gson-mapped in-app notification with a plain title and description plus optional per-language
 * translations of each.
 */
package com.aldatia.base_app.features.study.domain.models.base_study_models

import com.aldatia.base_app.features.shared_models.TranslationModel
import com.google.gson.annotations.SerializedName

data class InAppNotificationModel(
    @SerializedName("desc")
    var desc: String? = null,
    @SerializedName("desc_translation")
    var descTranslation: TranslationModel? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("title_translation")
    var titleTranslation: TranslationModel? = null,
) {
     /**
      * Runs at construction and sets each translation's fallback to the matching plain string,
      * only when that translation object is non-null.
      */
     init {
          descTranslation?.default = desc
          titleTranslation?.default = title
     }
}
