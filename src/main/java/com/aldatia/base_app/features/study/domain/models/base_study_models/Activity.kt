/*
 * Models one study activity read from JSON, with every property nullable and defaulting to null,
 * so any key may be missing. Gson fills each property from the JSON key named in its
 * @SerializedName annotation, so a Kotlin property can be renamed without changing the JSON
 * format, but editing the annotation string changes which key is read. An init block then copies
 * four plain text values into the default slot of their matching TranslationModel objects.
 */
package com.aldatia.base_app.features.study.domain.models.base_study_models

import com.aldatia.base_app.features.shared_models.TranslationModel
import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin on the JVM also generates a
 * no-argument constructor. Creating an instance therefore never needs any field to be present. The
 * properties cover several kinds of activity (survey settings, game round counts and feedback
 * flags, web content URLs), and a given activity may fill only some of them. activitySessions is
 * private and has no accessor here, so code outside this class can't read it, though it still
 * takes part in the generated equals, hashCode and toString.
 */
data class Activity(
    @SerializedName("button_caption")
    var buttonCaption: String? = null,
    @SerializedName("button_caption_translation")
    var buttonCaptionTranslation: TranslationModel? = null,
    @SerializedName("button_icon")
    var buttonIcon: String? = null,
    @SerializedName("capture_location")
    var captureLocation: Boolean? = null,
    @SerializedName("content_url")
    var contentUrl: String? = null,
    @SerializedName("criteria")
    var criteria: String? = null,
    @SerializedName("desc")
    var desc: String? = null,
    @SerializedName("desc_translation")
    var descTranslation: TranslationModel? = null,
    @SerializedName("display_responses")
    var displayResponses:ActivityDisplayResponses? = null,
    @SerializedName("draft_url")
    var draftUrl: String? = null,
    @SerializedName("expiry_duration_ms")
    var expiryDurationMs: Int? = null,
    @SerializedName("persisted_responses")
    var activityPersistedRespons: List<ActivityPersistedResponse>? = null,
    @SerializedName("sessions")
    private val activitySessions: List<ActivitySession>? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("name_translation")
    var nameTranslation: TranslationModel? = null,
    @SerializedName("publish_date_ms")
    var publishDateMs: Long? = null,
    @SerializedName("publish_note")
    var publishNote: String? = null,
    @SerializedName("publish_note_translation")
    var publishNoteTranslation: TranslationModel? = null,
    @SerializedName("published")
    var published: Boolean? = null,
    @SerializedName("published_by_id")
    var publishedById: Int? = null,
    @SerializedName("show_progress")
    var showProgress: Boolean? = null,
    @SerializedName("status_id")
    var statusId: Int? = null,
    @SerializedName("study_id")
    var studyId: Int? = null,
    @SerializedName("ssid")
    var studySpecificId: Int? = null,
    @SerializedName("survey_type_id")
    var surveyTypeId: Int? = null,
    @SerializedName("triggering_logics")
    var triggeringLogics: List<TriggeringLogic>? = null,
    @SerializedName("linked_notification_templates_ids")
    var linkedNotificationTemplatesIds: List<Int>? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("type_id")
    var typeId: Int? = null,
    @SerializedName("version")
    var version: Int? = null,
    @SerializedName("endpoint")
    var endpoint: String? = null,
    @SerializedName("future_range")
    var futureRange: Int? = null,
    @SerializedName("grouping_id")
    var groupingId: Int? = null,
    @SerializedName("is_web_activity")
    var isWebActivity: Boolean? = null,
    @SerializedName("order_type_id")
    var orderTypeId: Int? = null,
    @SerializedName("past_range")
    var pastRange: Int? = null,
    @SerializedName("allow_nsc")
    var allowNsc: Boolean? = null,
    @SerializedName("duration_ms")
    var durationMs: Int? = null,
    @SerializedName("min_completion_percentage")
    var minCompletionPercentage: Double? = null,
    @SerializedName("min_response_count")
    var minResponseCount: Int? = null,
    @SerializedName("survey_activity_id")
    var surveyActivityId: Int? = null,
    @SerializedName("survey_id")
    var surveyId: Int? = null,
    @SerializedName("audio_feedback")
    var audioFeedback: Boolean? = null,
    @SerializedName("color_codes")
    var colorCodes: List<Int>? = null,
    @SerializedName("congruent_round_count")
    var congruentRoundCount: Int? = null,
    @SerializedName("duration")
    var duration: Int? = null,
    @SerializedName("duration_type_id")
    var durationTypeId: Int? = null,
    @SerializedName("incongruent_round_count")
    var incongruentRoundCount: Int? = null,
    @SerializedName("intro_text")
    var introText: String? = null,
    @SerializedName("neutral_round_count")
    var neutralRoundCount: Int? = null,
    @SerializedName("neutral_text")
    var neutralText: String? = null,
    @SerializedName("practice_round_count")
    var practiceRoundCount: Int? = null,
    @SerializedName("pre_game_message")
    var preGameMessage: String? = null,
    @SerializedName("selector_id")
    var selectorId: Int? = null,
    @SerializedName("show_rounds")
    var showRounds: Boolean? = null,
    @SerializedName("show_score")
    var showScore: Boolean? = null,
    @SerializedName("show_timer")
    var showTimer: Boolean? = null,
    @SerializedName("visual_feedback")
    var visualFeedback: Boolean? = null,
    @SerializedName("sub_surveys")
    var subSurveys: List<ActivitySubSurvey>? = null
) {
    // Runs at the end of every primary-constructor call, including calls made by the data class
    // copy(). A copied Activity therefore re-applies the defaults from its own text fields. Each
    // assignment uses a safe call, so a null translation is skipped and no TranslationModel is
    // created. A non-null translation paired with a null text field gets null written into its
    // default.
    init {
        // The plain text fields serve as defaults for their translations
        descTranslation?.default = desc
        // Example: with name "Daily check-in" and a non-null nameTranslation,
        // nameTranslation.default becomes "Daily check-in". With nameTranslation null, this line
        // does nothing and name is left as it is.
        nameTranslation?.default = name
        // The publish note follows the same pattern; publishNoteTranslation.default mirrors
        // publishNote whenever that translation object exists.
        publishNoteTranslation?.default = publishNote
        // buttonCaption feeds buttonCaptionTranslation the same way. buttonIcon has no translation
        // and is left untouched.
        buttonCaptionTranslation?.default = buttonCaption
    }

}
