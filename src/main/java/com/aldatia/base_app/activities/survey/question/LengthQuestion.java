/*
 * Handles a length question whose value NumberQuestion stores in centimetres, converting with
 * 30.48 cm per foot whenever the unit is FEET_INCH. The getters, setValue and display parts
 * convert between the stored centimetres and the unit shown, while formatLength builds a full text
 * for any centimetre value. getResponses tags every entry with the chosen unit, and loadFromJson
 * restores the unit from those tags.
 */
package com.aldatia.base_app.activities.survey.question;

import com.aldatia.audit.Audit;
import com.aldatia.base_app.activities.survey.SurveySection;
import com.aldatia.base_app.server_comm.UserManager;

import java.text.DecimalFormat;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LengthQuestion extends NumberQuestion {

    public enum Unit {
        CENTIMETER,
        FEET_INCH;

        /**
         * Compares ignoring case; any other string gives null.
         */
        public static Unit fromString(String value){
            if (value.compareToIgnoreCase("cm") == 0){
                return CENTIMETER;
            } else if (value.compareToIgnoreCase("ft_in") == 0){
                return FEET_INCH;
            }
            return null;
        }
    }

    /**
     * wholeFormat shows whole feet; decimalFormat shows up to two decimals and drops trailing
     * zeros.
     */
    public final DecimalFormat wholeFormat = new DecimalFormat("#");
    public final DecimalFormat decimalFormat = new DecimalFormat("#.##");

    public Unit unit;
    public Unit defaultUnit;

    public LengthQuestion(JSONObject object, String parentKey, SurveySection sSection) throws JSONException {
        super(object, parentKey, sSection, QuestionType.LENGTH);

        // A missing or null "default_unit" means centimetres, and so does any value other than
        // "ft_in".
        String defaultUnitStr = object.isNull("default_unit") ? "cm" : object.getString("default_unit");

        if (defaultUnitStr.equalsIgnoreCase("ft_in")){
            defaultUnit = Unit.FEET_INCH;
        } else {
            defaultUnit = Unit.CENTIMETER;
        }

        unit = defaultUnit;
    }

    /**
     * Format a length considering its unit. The length must be provided in cm
     * @param  cm double containing the value in cm
     * @param  unit unit to be used to format the length
     * @return string with the formatted value in the selected unit
     */

    public static String formatLength(double cm, Unit unit){
        final Locale locale = UserManager.Companion.getInstance().getLanguage().getLocale();

        if (unit == Unit.CENTIMETER){
            return String.format(locale, "%.0f cm", cm);
        } else {
            // Splits the length into whole feet and the rest in inches rounded to two decimals:
            // 180 cm is 5.9055 ft, giving 5 feet and 10.87 inches. A rest that rounds up to 12.00
            // carries into the next foot.
            double inches = cm / 30.48;
            int feet = (int) inches;
            double convertedValue = Math.round((inches - feet) * 12 * 100) / 100.0;
            if (convertedValue >= 12) {
                feet++;
                convertedValue = 0;
            }

            if (feet == 0){
                // Exactly one inch gets the singular word; other values print with two decimals
                // and a trailing space.
                return convertedValue == 1 ? "1 inch" : String.format(locale, "%.2f inches ", convertedValue);
            } else if (feet == 1) {
                return convertedValue == 1 ? "1 foot 1 inch" : String.format(locale,"1 foot %.2f inches ", convertedValue);
            } else {
                return String.format(locale, "%d feet %.2f inches ", feet, convertedValue);
            }
        }
    }

    @Override
    public double getCurrentNumber() {
        double value = getCurrentValue();
        // In feet mode the number is decimal feet, e.g. 152.4 cm gives 5.0; setValue multiplies by
        // the same factor to store centimetres again.
        if (unit == Unit.FEET_INCH) value = value / 30.48;
        return value;
    }

    @Override
    public void setValue(double n) {
        if (unit == Unit.FEET_INCH)  n = n * 30.48;
        recordValue(n);
    }

    @Override
    public double getMaxValue() {
        double value = maxValue;
        if (unit == Unit.FEET_INCH) {
            value = value / 30.48;
        }
        return value;
    }

    @Override
    public double getMinValue() {
        // Negative minimums are raised to 0 before conversion.
        double minValue = Math.max(0, this.minValue);
        if (unit == Unit.FEET_INCH) {
            minValue = minValue / 30.48;
        }
        return minValue;
    }

    @Override
    public String[] getDisplayValues() {
        return formatParts(unit);
    }

    public String[] formatParts(Unit unit) {
        String[] out;

        if (unit == Unit.CENTIMETER){
            out = new String[] {decimalFormat.format(getCurrentValue())};
        } else {
            double inches = getCurrentValue() / 30.48;
            int feet = (int) inches;
            // Same feet and inch split as formatLength, returned as two display parts instead of
            // one text.
            double convertedValue = Math.round((inches - feet) * 12 * 100) / 100.0;
            if (convertedValue >= 12) {
                feet++;
                convertedValue = 0;
            }
            out = new String[] {wholeFormat.format(feet), decimalFormat.format(convertedValue)};
        }

        return out;
    }

    @Override
    public JSONArray getResponses(boolean forUpload) {
        JSONArray jsonResponses = super.getResponses(forUpload);
        // A null unit gives an empty "pref_unit".
        String prefUnit = unit == Unit.CENTIMETER ? "cm" : unit == Unit.FEET_INCH ? "ft_in" : "";

        try {
            for (int i = 0; i < jsonResponses.length(); i++) {
                jsonResponses.getJSONObject(i).put("pref_unit", prefUnit);
            }
        } catch (JSONException e) {
            Audit.logException(e);
        }

        return jsonResponses;
    }

    @Override
    public void loadFromJson(JSONObject object) {
        super.loadFromJson(object);
        try {
            JSONArray jsonResponses = object.getJSONArray("resp");
            for (int i = 0; i < jsonResponses.length(); i++) {
                JSONObject jsonResponse = jsonResponses.getJSONObject(i);
                Unit readUnit;
                // Each entry overwrites the unit, so the last one wins; a missing "pref_unit"
                // throws and stops the loop, keeping the unit read so far.
                String unitString = jsonResponse.getString("pref_unit");
                if (unitString.equalsIgnoreCase("ft_in")){
                    readUnit = Unit.FEET_INCH;
                } else {
                    readUnit = Unit.CENTIMETER;
                }

                unit = readUnit;
            }
        } catch (JSONException e) {
            // Ignore if the unit cannot be read from the JSON, keep using the current unit in that case
            e.printStackTrace();
        }
    }
}
