package com.aldatia.base_app.features.study.domain.models.base_study_models

import com.aldatia.base_app.features.shared_models.TranslationModel
import com.google.gson.annotations.SerializedName as f62

/**
 * Every field is nullable with a default, so a TriggeringLogic can be built with any subset of
 * values missing.
 */
data class TriggeringLogic(
    @f62("eligibility_criteria")
    var eligibilityCriteria: String? = null,
    @f62("id")
    var id: Int? = null,
    @f62("type")
    var type: String? = null,
    @f62("trigger_title")
    var triggerTitle: String? = null,
    @f62("trigger_title_translation")
    var triggerTitleTranslation: TranslationModel? = null,
    @f62("button_caption")
    var buttonCaption: String? = null,
    @f62("button_caption_translation")
    var buttonCaptionTranslation: TranslationModel? = null,
    @f62("button_icon")
    var buttonIcon: String? = null,
    @f62("criteria")
    var criteria: String? = null,
    @f62("notifications")
    var notifications: List<Int>? = null,
    @f62("schedule")
    var triggeringLogicSchedule: TriggeringLogicSchedule? = null
) {

    /**
     * Runs only at construction, so reassigning buttonCaption or triggerTitle later never reaches
     * the translations. A null translation is skipped, and copy() repeats these calls.
     */
    init {
        buttonCaptionTranslation?.default = buttonCaption
        triggerTitleTranslation?.default = triggerTitle
    }
}
