/*
 * Returns the stored answer text unchanged, without reading the persisted response or the answer's
 * JSON.
 */
package com.aldatia.base_app.activities.placeholder.answer_formatters;

import com.aldatia.base_app.activities.survey.PersistedResponse;
import com.aldatia.base_app.activities.survey.PersistedResponse.Answer;

public final class StringAnswerFormatter extends AnswerFormatter {
    @Override
    public String format(PersistedResponse persistedResponse, Answer answer) {
        return answer.content;
    }
}
