/*
 * Supplies the length-specific steps of UnitBasedNumberAnswerFormatter. The unit comes from the
 * answer's JSON, and LengthQuestion.formatLength renders the value in that unit.
 */
package com.aldatia.base_app.activities.placeholder.answer_formatters;

import com.aldatia.base_app.activities.survey.PersistedResponse;
import com.aldatia.base_app.activities.survey.PersistedResponse.Answer;
import com.aldatia.base_app.activities.survey.question.LengthQuestion;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class LengthAnswerFormatter extends UnitBasedNumberAnswerFormatter {
    @Override
    public Object parseUnit(PersistedResponse persistedResponse, Answer answer) {
        // CENTIMETER applies when the answer has no JSON; JSON without "pref_unit" falls back
        // through the "cm" string passed to fromString.
        LengthQuestion.Unit unit = LengthQuestion.Unit.CENTIMETER;
        JSONObject jsonObject =answer.json ;
        if(jsonObject!= null) {
            unit =  LengthQuestion.Unit.fromString(jsonObject.optString("pref_unit", "cm"));
            Intrinsics.checkNotNullExpressionValue(unit, "fromString(response.optS\u2026 LengthQuestion.UNIT_CM))");
        }
        return unit;
    }

    @Override
    public String formatValue(double value, Object unit) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        // The cast holds for units returned by parseUnit above, which always returns a
        // LengthQuestion.Unit value.
        String length = LengthQuestion.formatLength(value, (LengthQuestion.Unit)unit);
        Intrinsics.checkNotNullExpressionValue(length, "formatToHumanReadable(an…t as LengthQuestion.Unit)");
        return length;
    }
}
