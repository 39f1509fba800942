package com.aldatia.base_app.features.study.domain.models.base_study_models

import com.aldatia.base_app.features.shared_models.TranslationModel
import com.google.gson.annotations.SerializedName as AlternateName

/**
 * Every property is nullable with a null default, so an Activity can be built from any subset of
 * keys and callers must null-check each field. The private activitySessions still takes part in
 * equals, hashCode and copy, like every other constructor property.
 */
data class Activity(
    @AlternateName("button_caption")
    var buttonCaption: String? = null,
    @AlternateName("button_caption_translation")
    var buttonCaptionTranslation: TranslationModel? = null,
    @AlternateName("button_icon")
    var buttonIcon: String? = null,
    @AlternateName("capture_location")
    var captureLocation: Boolean? = null,
    @AlternateName("content_url")
    var contentUrl: String? = null,
    @AlternateName("criteria")
    var criteria: String? = null,
    @AlternateName("desc")
    var desc: String? = null,
    @AlternateName("desc_translation")
    var descTranslation: TranslationModel? = null,
    @AlternateName("display_responses")
    var displayResponses:ActivityDisplayResponses? = null,
    @AlternateName("draft_url")
    var draftUrl: String? = null,
    @AlternateName("expiry_duration_ms")
    var expiryDurationMs: Int? = null,
    @AlternateName("persisted_responses")
    var activityPersistedRespons: List<ActivityPersistedResponse>? = null,
    @AlternateName("sessions")
    private val activitySessions: List<ActivitySession>? = null,
    @AlternateName("id")
    var id: Int? = null,
    @AlternateName("name")
    var name: String? = null,
    @AlternateName("name_translation")
    var nameTranslation: TranslationModel? = null,
    @AlternateName("publish_date_ms")
    var publishDateMs: Long? = null,
    @AlternateName("publish_note")
    var publishNote: String? = null,
    @AlternateName("publish_note_translation")
    var publishNoteTranslation: TranslationModel? = null,
    @AlternateName("published")
    var published: Boolean? = null,
    @AlternateName("published_by_id")
    var publishedById: Int? = null,
    @AlternateName("show_progress")
    var showProgress: Boolean? = null,
    @AlternateName("status_id")
    var statusId: Int? = null,
    @AlternateName("study_id")
    var studyId: Int? = null,
    @AlternateName("ssid")
    var studySpecificId: Int? = null,
    @AlternateName("survey_type_id")
    var surveyTypeId: Int? = null,
    @AlternateName("triggering_logics")
    var triggeringLogics: List<TriggeringLogic>? = null,
    @AlternateName("linked_notification_templates_ids")
    var linkedNotificationTemplatesIds: List<Int>? = null,
    @AlternateName("type")
    var type: String? = null,
    @AlternateName("type_id")
    var typeId: Int? = null,
    @AlternateName("version")
    var version: Int? = null,
    @AlternateName("endpoint")
    var endpoint: String? = null,
    @AlternateName("future_range")
    var futureRange: Int? = null,
    @AlternateName("grouping_id")
    var groupingId: Int? = null,
    @AlternateName("is_web_activity")
    var isWebActivity: Boolean? = null,
    @AlternateName("order_type_id")
    var orderTypeId: Int? = null,
    @AlternateName("past_range")
    var pastRange: Int? = null,
    @AlternateName("allow_nsc")
    var allowNsc: Boolean? = null,
    @AlternateName("duration_ms")
    var durationMs: Int? = null,
    @AlternateName("min_completion_percentage")
    var minCompletionPercentage: Double? = null,
    @AlternateName("min_response_count")
    var minResponseCount: Int? = null,
    @AlternateName("survey_activity_id")
    var surveyActivityId: Int? = null,
    @AlternateName("survey_id")
    var surveyId: Int? = null,
    @AlternateName("audio_feedback")
    var audioFeedback: Boolean? = null,
    @AlternateName("color_codes")
    var colorCodes: List<Int>? = null,
    @AlternateName("congruent_round_count")
    var congruentRoundCount: Int? = null,
    @AlternateName("duration")
    var duration: Int? = null,
    @AlternateName("duration_type_id")
    var durationTypeId: Int? = null,
    @AlternateName("incongruent_round_count")
    var incongruentRoundCount: Int? = null,
    @AlternateName("intro_text")
    var introText: String? = null,
    @AlternateName("neutral_round_count")
    var neutralRoundCount: Int? = null,
    @AlternateName("neutral_text")
    var neutralText: String? = null,
    @AlternateName("practice_round_count")
    var practiceRoundCount: Int? = null,
    @AlternateName("pre_game_message")
    var preGameMessage: String? = null,
    @AlternateName("selector_id")
    var selectorId: Int? = null,
    @AlternateName("show_rounds")
    var showRounds: Boolean? = null,
    @AlternateName("show_score")
    var showScore: Boolean? = null,
    @AlternateName("show_timer")
    var showTimer: Boolean? = null,
    @AlternateName("visual_feedback")
    var visualFeedback: Boolean? = null,
    @AlternateName("sub_surveys")
    var subSurveys: List<ActivitySubSurvey>? = null
) {
    // This block runs only at construction. Reassigning desc, name, publishNote or buttonCaption
    // afterwards leaves the translation's default as it was. Because copy() passes the same
    // translation objects to the new instance, setDefault runs again on them with the copy's text.
    init {
        // The plain text fields serve as defaults for their translations
        descTranslation?.default = desc
        // A null translation skips its pairing entirely, while a null plain field is still passed
        // through. Each pairing is independent of the others, so their order does not matter.
        nameTranslation?.default = name
        publishNoteTranslation?.default = publishNote
        buttonCaptionTranslation?.default = buttonCaption
    }

}
