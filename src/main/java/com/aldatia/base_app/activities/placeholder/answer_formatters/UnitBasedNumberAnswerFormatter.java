/*
 * Fixes the flow for numeric answers that carry a unit. The final format method calls parseUnit,
 * then calls formatValue with the answer's numeric value and that unit, so subclasses only supply
 * those two steps.
 */
package com.aldatia.base_app.activities.placeholder.answer_formatters;

import com.aldatia.audit.Audit;
import com.aldatia.base_app.activities.survey.PersistedResponse;
import com.aldatia.base_app.activities.survey.PersistedResponse.Answer;

import unnamed.StringBuilderFactory;
import unnamed.StringBuildUtils;

public abstract class UnitBasedNumberAnswerFormatter extends AnswerFormatter {
    @Override
    public final String format(PersistedResponse persistedResponse, Answer answer) {
        String formattedText;
        try {
            Object unit = this.parseUnit(persistedResponse, answer);
            formattedText = this.formatValue(answer.numericValue, unit);
        } catch (Exception e) {
            StringBuilder message = StringBuilderFactory
                    .create("Could not extract human readable string of persisted response for Length question. Error: ");
            Audit.aldatiaLog.error(StringBuildUtils.appendMessage(e, message));
            formattedText = String.valueOf(answer.numericValue);
        }

        return formattedText;
    }

    public abstract Object parseUnit(PersistedResponse persistedResponse, Answer answer);

    public abstract String formatValue(double value, Object unit);
}
