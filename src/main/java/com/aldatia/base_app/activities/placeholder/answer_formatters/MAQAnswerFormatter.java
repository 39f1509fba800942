/*
 * Joins with ", " the content of every answer in the response whose iteration equals the given
 * answer's iteration, in the order of persistedResponse.answers.
 */
package com.aldatia.base_app.activities.placeholder.answer_formatters;

import com.aldatia.base_app.activities.survey.PersistedResponse;
import com.aldatia.base_app.activities.survey.PersistedResponse.Answer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MAQAnswerFormatter extends AnswerFormatter {
    @Override
    public String format(PersistedResponse persistedResponse, Answer answer) {
        // Get all answers of the same iteration.
        List<Answer> maqItems = new ArrayList();
        Iterator it = persistedResponse.answers.iterator();
        while (it.hasNext()) {
            Answer item = (Answer) it.next();
            // Only the iteration is compared, so answers "A" and "B" from iteration 2 give "A, B"
            // whichever of the two is passed in.
            if (item.iteration == answer.iteration) {
                maqItems.add(item);
            }
        }
        boolean isFirst = true;
        StringBuilder respBuilder = new StringBuilder();
        for (Answer maqItem : maqItems) {
            // The separator comes before every item except the first, so there is no trailing
            // comma, and an empty match list gives an empty string.
            if (!isFirst) {
                respBuilder.append(", ");
            }

            respBuilder.append(maqItem.content);
            isFirst = false;
        }
        String fullString = respBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(fullString, "respBuilder.toString()");
        return fullString;

    }
}
