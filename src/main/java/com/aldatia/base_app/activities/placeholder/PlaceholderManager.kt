package com.aldatia.base_app.activities.placeholder

import com.aldatia.base_app.activities.placeholder.answer_formatters.CalendarAnswerFormatter
import com.aldatia.base_app.activities.placeholder.answer_formatters.LengthAnswerFormatter
import com.aldatia.base_app.activities.placeholder.answer_formatters.MAQAnswerFormatter
import com.aldatia.base_app.activities.placeholder.answer_formatters.MassAnswerFormatter
import com.aldatia.base_app.activities.placeholder.answer_formatters.NumberAnswerFormatter
import com.aldatia.base_app.activities.placeholder.answer_formatters.StringAnswerFormatter
import com.aldatia.base_app.activities.survey.question.QuestionType
import com.aldatia.base_app.server_comm.UserManager

import kotlin.text.Regex


/**
 * Singleton object responsible for managing placeholders in a string and formatting answers based on question types.
 */
object PlaceholderManager {

    // Array of ordinal markers used for formatting.
    val ordinalMarkers = arrayOf("", "º.")

    // Map of answer formatters associated with question types.
    val answerFormatters = LinkedHashMap<Int, Any>()

    /**
     * Keys are QuestionType ordinals, so lookups must use ordinal too. Types not listed here have
     * no formatter and map to null.
     */
    init {
        // Initialize the answer formatters map with specific formatters for different question types.
        answerFormatters[QuestionType.MASS.ordinal] = MassAnswerFormatter()
        answerFormatters[QuestionType.LENGTH.ordinal] = LengthAnswerFormatter()
        answerFormatters[QuestionType.SINGLE_CHOICE.ordinal] = StringAnswerFormatter()
        answerFormatters[QuestionType.MULTIPLE_CHOICE.ordinal] = MAQAnswerFormatter()
        answerFormatters[QuestionType.BARCODE.ordinal] = StringAnswerFormatter()
        answerFormatters[QuestionType.FREE_FORM_TEXT.ordinal] = StringAnswerFormatter()
        answerFormatters[QuestionType.AUDIO_TEXT.ordinal] = StringAnswerFormatter()
        answerFormatters[QuestionType.NUMBER.ordinal] = NumberAnswerFormatter()
        answerFormatters[QuestionType.VISUAL_ANALOGUE_SCALE.ordinal] = NumberAnswerFormatter()
        answerFormatters[QuestionType.CALENDAR.ordinal] = CalendarAnswerFormatter()
    }

    /**
     * Converts an integer to its ordinal representation (e.g., 1st, 2nd, 3rd, 4th).
     *
     * @param number The integer to convert.
     * @return The ordinal representation as a string.
     */
    fun toOrdinal(number: Int): String {
        // 11, 12 and 13 take "th" despite their last digit.
        if (number % 100 in 11..13) {
            // Examples: 11, 112 and 213 give "th", while 21, 102 and 1003 give "st", "nd" and
            // "rd".
            return "${number}th"
        }
        val lastDigit = number % 10
        return when {
            lastDigit == 1 -> "${number}st"
            lastDigit == 2 -> "${number}nd"
            lastDigit == 3 -> "${number}rd"
            else -> "${number}th"
        }
    }

    /**
     * Replaces placeholders in a given string with their corresponding values.
     *
     * @param text The input string containing placeholders.
     * @param valueProvider A function for retrieving placeholder values based on their keys.
     * @return A string with placeholders replaced by their values.
     */
    fun replacePlaceholders(text: String, valueProvider: (String) -> Any?): String {
        var value = text
        // Non-greedy, so "{{a}} and {{b}}" yields two placeholders rather than one. "." does not
        // cross a newline, so a placeholder split over lines stays as text.
        val regex = Regex("\\{\\{(.*?)\\}\\}")
        val placeholders = regex.findAll(text).map { it.value }.toList()

        // Repeated placeholders collapse to one entry. String.replace substitutes every occurrence
        // at once.
        val replacements = mutableMapOf<String, String>()

        placeholders.forEach {
            // Only the braces are stripped, so "{{ user_id }}" keeps its spaces, misses every
            // named case and goes to valueProvider.
            replacements[it] = it.replace("{{", "").replace("}}", "")
        }

        replacements.forEach {
            val key = it.key
            when(it.value){
                "user_id" -> {
                    value = value.replace(key,
                        UserManager.getInstance().userInfo.userId.toString()
                    )
                }
                "user_name" -> {
                    value = value.replace(key,
                        UserManager.getInstance().displayName
                    )
                }
                "participant_email", "user_email" -> {
                    value = value.replace(key,
                        UserManager.getInstance().userInfo.email ?: ""
                    )
                }
                "participant_first_name", "user_fname" -> {
                    value = value.replace(key,
                        UserManager.getInstance().userInfo.firstName ?: ""
                    )
                }
                "participant_last_name", "user_lname" -> {
                    value = value.replace(key,
                        UserManager.getInstance().userInfo.lastName ?: ""
                    )
                }
                "participant_id" -> {
                    value = value.replace(key,
                        UserManager.getInstance().userInfo.userId.toString()
                    )
                }
                "site_base_url" -> {
                    value = value.replace(key,
                        "https://study-portal.example/"
                    )
                }
                else -> {
                    // A null or non-String result from valueProvider fails this cast and throws
                    // out of this method.
                    value = value.replace(key,
                        valueProvider.invoke(it.value) as String
                    )
                }
            }
        }

        return value
    }
}
