/*
 * Shows a numeric answer with two decimals and trims ".00" so that whole numbers print without
 * decimals. If formatting fails, it falls back to Java's plain text for the double.
 */
package com.aldatia.base_app.activities.placeholder.answer_formatters;

import com.aldatia.audit.Audit;
import com.aldatia.base_app.activities.survey.PersistedResponse;
import com.aldatia.base_app.activities.survey.PersistedResponse.Answer;

import java.text.DecimalFormat;

import unnamed.StringBuilderFactory;
import kotlin.jvm.internal.Intrinsics;

public final class NumberAnswerFormatter extends AnswerFormatter {
    @Override
    public String format(PersistedResponse persistedResponse, Answer answer) {
        String formattedResp;
        try {
            // "#.00" always prints two decimals and no leading zero: 3 gives "3.00", which is
            // trimmed to "3"; 2.5 gives "2.50"; 0.5 gives ".50".
            formattedResp = (new DecimalFormat("#.00")).format(answer.numericValue);
            Intrinsics.checkNotNullExpressionValue(formattedResp, "formattedResp");
            if (formattedResp.endsWith(".00")) {
                formattedResp = formattedResp.substring(0, formattedResp.length() - 3);
                Intrinsics.checkNotNullExpressionValue(formattedResp, "this as java.lang.String…ing(startIndex, endIndex)");
            }
        } catch (Exception e) {
            StringBuilder message = StringBuilderFactory.create("Could not extract human readable string of persisted response for ");
            message.append(persistedResponse.questionType.getTypeName()).append(" question. Error: ");
            message.append(e.getMessage());
            Audit.aldatiaLog.error(message.toString());
            // The fallback uses Java's text for the double, so 3 would read "3.0".
            formattedResp = String.valueOf(answer.numericValue);
        }
        return formattedResp;
    }
}
