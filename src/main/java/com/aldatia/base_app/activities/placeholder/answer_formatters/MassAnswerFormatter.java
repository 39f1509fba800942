/*
 * Supplies the mass-specific steps of UnitBasedNumberAnswerFormatter. The unit comes from the
 * answer's JSON, and MassQuestion.formatMass renders the value in that unit.
 */
package com.aldatia.base_app.activities.placeholder.answer_formatters;

import com.aldatia.base_app.activities.survey.PersistedResponse;
import com.aldatia.base_app.activities.survey.PersistedResponse.Answer;
import com.aldatia.base_app.activities.survey.question.MassQuestion;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class MassAnswerFormatter extends UnitBasedNumberAnswerFormatter {
    @Override
    public Object parseUnit(PersistedResponse persistedResponse, Answer answer) {
        // KG applies when the answer has no JSON; JSON without "pref_unit" falls back through the
        // "kg" string passed to fromString.
        MassQuestion.Unit unit = MassQuestion.Unit.KG;
        JSONObject jsonObject =answer.json ;
        if(jsonObject!= null) {
            unit = MassQuestion.Unit.fromString(jsonObject.optString("pref_unit", "kg"));
            Intrinsics.checkNotNullExpressionValue(unit, "fromString(response.optS…T, MassQuestion.UNIT_KG))");
        }

        return unit;
    }


    @Override
    public String formatValue(double value, Object unit) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        // The cast matches the MassQuestion.Unit that parseUnit above returns.
        String mass = MassQuestion.formatMass(value, (MassQuestion.Unit)unit);
        Intrinsics.checkNotNullExpressionValue(mass, "formatToHumanReadable(an…nit as MassQuestion.Unit)");
        return mass;
    }
}
