package com.aldatia.base_app.activities.placeholder.answer_formatters;

import com.aldatia.base_app.activities.survey.PersistedResponse;
import com.aldatia.base_app.activities.survey.PersistedResponse.Answer;

/**
 * Turns one stored answer of a question into the text that replaces the question's placeholder.
 * PlaceholderManager keeps one formatter per question type.
 */
public abstract class AnswerFormatter {
    public abstract String format(PersistedResponse persistedResponse, Answer answer);
}
