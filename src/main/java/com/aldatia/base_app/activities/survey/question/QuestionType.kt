package com.aldatia.base_app.activities.survey.question

/**
 * The kinds of survey question. [typeName] is the "question_type" value of the survey JSON and the
 * "q_type" of a stored response.
 */
enum class QuestionType(val typeName: String) {
    FREE_FORM_TEXT("free_form_text"),
    SINGLE_CHOICE("single_choice"),
    MULTIPLE_CHOICE("multiple_choice"),
    NUMBER("number"),
    MASS("mass"),
    LENGTH("length"),
    VISUAL_ANALOGUE_SCALE("visual_analogue_scale"),
    CALENDAR("calendar"),
    AUDIO("audio"),
    AUDIO_TEXT("audio_text"),
    VIDEO("video"),
    IMAGE("image"),
    BARCODE("barcode"),
    INFORMATION("information");

    override fun toString() = typeName

    companion object {
        /** Returns null for a value no type has, so callers can skip unknown questions. */
        @JvmStatic
        fun fromString(value: String?): QuestionType? = values().firstOrNull { it.typeName.equals(value, ignoreCase = true) }
    }
}
