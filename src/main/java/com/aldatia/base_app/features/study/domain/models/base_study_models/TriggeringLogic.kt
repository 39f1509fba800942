/*
 * Holds one trigger definition deserialized by Gson, with each @SerializedName mapping a
 * snake_case JSON key to a property. Every field is nullable and defaults to null, and the
 * optional schedule object nests the timing rules.
 */
package com.aldatia.base_app.features.study.domain.models.base_study_models

import com.aldatia.base_app.features.shared_models.TranslationModel
import com.google.gson.annotations.SerializedName

data class TriggeringLogic(
    @SerializedName("eligibility_criteria")
    var eligibilityCriteria: String? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("trigger_title")
    var triggerTitle: String? = null,
    @SerializedName("trigger_title_translation")
    var triggerTitleTranslation: TranslationModel? = null,
    @SerializedName("button_caption")
    var buttonCaption: String? = null,
    @SerializedName("button_caption_translation")
    var buttonCaptionTranslation: TranslationModel? = null,
    @SerializedName("button_icon")
    var buttonIcon: String? = null,
    @SerializedName("criteria")
    var criteria: String? = null,
    @SerializedName("notifications")
    var notifications: List<Int>? = null,
    @SerializedName("schedule")
    var triggeringLogicSchedule: TriggeringLogicSchedule? = null
) {

    /**
     * If a translation model is present, its default is overwritten with the matching plain
     * caption or title, even when that string is null. A missing translation model is left as
     * null.
     */
    init {
        buttonCaptionTranslation?.default = buttonCaption
        triggerTitleTranslation?.default = triggerTitle
    }
}
