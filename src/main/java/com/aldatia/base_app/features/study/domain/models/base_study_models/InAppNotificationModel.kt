package com.aldatia.base_app.features.study.domain.models.base_study_models

import com.aldatia.base_app.features.shared_models.TranslationModel
import com.google.gson.annotations.SerializedName as AlternateName

data class InAppNotificationModel(
    @AlternateName("desc")
    var desc: String? = null,
    @AlternateName("desc_translation")
    var descTranslation: TranslationModel? = null,
    @AlternateName("title")
    var title: String? = null,
    @AlternateName("title_translation")
    var titleTranslation: TranslationModel? = null,
) {
     /**
      * Copies the plain text into each translation's default, overwriting any earlier default, so
      * missing translations show it.
      */
     init {
          descTranslation?.default = desc
          titleTranslation?.default = title
     }
}
