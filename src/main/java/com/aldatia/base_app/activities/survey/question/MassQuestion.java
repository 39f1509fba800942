/*
 * Handles a mass question whose value NumberQuestion stores in kilograms, converting with 2.2046
 * pounds per kilogram whenever the unit is LBS. The getters, setValue and the display part convert
 * between the stored kilograms and the unit shown, while formatMass builds a text for any kilogram
 * value. getResponses tags every entry with the chosen unit, and loadFromJson restores the unit
 * from those tags.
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

public class MassQuestion extends NumberQuestion {
    public enum Unit {
        KG,
        LBS;

        /**
         * Compares ignoring case; any other string gives null.
         */
        public static Unit fromString(String value){
            if (value.compareToIgnoreCase("kg") == 0){
                return KG;
            } else if (value.compareToIgnoreCase("lbs") == 0){
                return LBS;
            }
            return null;
        }
    }

    public Unit unit;
    public Unit defaultUnit;
    public DecimalFormat decimalFormat = new DecimalFormat("#.##");

    public MassQuestion(JSONObject object, String parentKey, SurveySection sSection) throws JSONException {
        super(object, parentKey, sSection, QuestionType.MASS);

        // A missing "default_unit" throws and falls back to kilograms, and so does any value other
        // than "lbs".
        try {
            String unit = object.getString("default_unit");
            if (unit.equalsIgnoreCase("lbs")){
                defaultUnit = Unit.LBS;
            } else {
                defaultUnit = Unit.KG;
            }
        } catch (JSONException e){
            defaultUnit = Unit.KG;
        }

        unit = defaultUnit;
    }

    /**
     * Format the mass value following the user preferences. The value must be provided in kilograms
     * @param  value double containing the value in kilograms
     * @param  unit unit used to format the value (kilogram or pounds)
     * @return formatted string with the representation of the value in the selected unit
     */
    public static String formatMass(double value, Unit unit){
        Locale locale = UserManager.Companion.getInstance().getLanguage().getLocale();
        if (unit == Unit.KG){
            return String.format(locale, "%.2f", value) + " kg";
        } else {
            // Converts before formatting with two decimals, e.g. 70 kg gives 154.32 lbs.
            return String.format(locale, "%.2f", value * 2.2046) + " lbs";
        }
    }

    @Override
    public double getCurrentNumber() {
        double value = getCurrentValue();
        // In pound mode the shown number is pounds; setValue divides by the same factor to store
        // kilograms again.
        if (unit == Unit.LBS) value = value * 2.2046;
        return value;
    }

    @Override
    public void setValue(double n) {
        if (unit == Unit.LBS)  n = n / 2.2046;
        recordValue(n);
    }

    @Override
    public double getMaxValue() {
        double value = maxValue;
        if (unit == Unit.LBS) {
            value = value * 2.2046;
        }
        return value;
    }

    @Override
    public double getMinValue() {
        // Negative minimums are raised to 0 before conversion.
        double value =  Math.max(0, this.minValue);
        if (unit == Unit.LBS) {
            value = value * 2.2046;
        }
        return value;
    }

    @Override
    public String[] getDisplayValues() {
        return formatParts(unit);
    }

    public String[] formatParts(Unit unit) {
        double value = getCurrentValue();
        if (unit == Unit.LBS){
            value = value * 2.2046;
        }
        // One display part; "#.##" drops trailing zeros, so 70.0 kg shows as "70".
        return new String[] {decimalFormat.format(value)};
    }

    @Override
    public JSONArray getResponses(boolean forUpload) {
        JSONArray jsonResponses = super.getResponses(forUpload);
        // A null unit gives an empty "pref_unit".
        String prefUnit = unit == Unit.KG ? "kg" : unit == Unit.LBS ? "lbs" : "";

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
        try{
            JSONArray jsonResponses = object.getJSONArray("resp");
            for (int i = 0; i < jsonResponses.length(); i++){
                JSONObject jsonResponse = jsonResponses.getJSONObject(i);
                Unit readUnit;
                // Each entry overwrites the unit, so the last one wins; a missing "pref_unit"
                // throws and stops the loop, keeping the unit read so far.
                String unitString = jsonResponse.getString("pref_unit");
                if (unitString.equalsIgnoreCase("lbs")){
                    readUnit = Unit.LBS;
                } else {
                    readUnit = Unit.KG;
                }

                unit = readUnit;
            }
        } catch (JSONException e){
            // Ignore if the unit cannot be read from the JSON, keep using the current unit in that case
            e.printStackTrace();
        }
    }

}
