package com.aldatia.base_app.activities.survey

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

/**
 * The sections, questions and answer options a survey session showed, in the order shown. It is
 * stored with the session ("initial_survey_hierarchy") so an edited session restores the same
 * random selection and order instead of drawing new ones.
 */
class SurveyHierarchy(val sections: List<Section>) {

    val sectionIds: ArrayList<Int>
        get() = sections.mapTo(ArrayList()) { it.sectionId }

    /** The question ids recorded for the section, or an empty list when it was not recorded. */
    fun getQuestionIds(sectionId: Int): ArrayList<Int> =
        sections.firstOrNull { it.sectionId == sectionId }?.questions?.mapTo(ArrayList()) { it.questionId }
            ?: ArrayList()

    /** The answer ids recorded for the question, or an empty list when it had none. */
    fun getAnswerIds(sectionId: Int, questionId: Int): ArrayList<Int> =
        sections.firstOrNull { it.sectionId == sectionId }?.questions
            ?.firstOrNull { it.questionId == questionId }?.answerIds?.let { ArrayList(it) }
            ?: ArrayList()

    /** The JSON array stored with the session. */
    override fun toString(): String = Gson().toJson(sections)

    companion object {
        @JvmStatic
        fun fromString(json: String): SurveyHierarchy {
            val collectionType = object : TypeToken<List<Section>>() {}.type
            val sections: List<Section>? = Gson().fromJson(json, collectionType)
            return SurveyHierarchy(sections ?: emptyList())
        }
    }
}

data class Section(
    @SerializedName("section_id") val sectionId: Int,
    @SerializedName("questions") val questions: List<Question>?,
)

data class Question(
    @SerializedName("question_id") val questionId: Int,
    @SerializedName("answer_ids") val answerIds: List<Int>?,
)
