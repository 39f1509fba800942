/*
 * Holds a numeric answer for each survey loop iteration, with values[i] the number and the base
 * answers list holding the Calendar it was recorded at. recordValue writes the iteration given by
 * surveySection.loopIndex and broadcasts the change, while reads fall back to defaultValue when
 * nothing is stored. Values move to and from a JSON resp array and a '#'-separated
 * SharedPreferences string, and getResponses emits one object per answered, enabled iteration.
 */
package com.aldatia.base_app.activities.survey.question;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import com.aldatia.audit.Audit;
import com.aldatia.base_app.R;
import com.aldatia.base_app.activities.survey.SurveySection;
import com.aldatia.base_app.tools.I18nString;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NumberQuestion extends BaseQuestion {
    /**
     * Per-iteration values; null marks a cleared iteration, which hasValueAt treats as unanswered.
     */
    public ArrayList<Double> values;

    public double step;
    public double minValue;
    public double maxValue;
    public double defaultValue;

    public I18nString displayUnit;

    /**
     * Shows at most three decimals with no trailing zeros: 2.0 prints as "2" and 1.23456 as
     * "1.235".
     */
    public DecimalFormat format = new DecimalFormat("#.###");

    public NumberQuestion(JSONObject maybeJson, String parentKey,
                          SurveySection surveySection,
                          QuestionType type) throws JSONException {
        super(maybeJson, parentKey, surveySection, type);
        this.step = maybeJson.optDouble("step", 1.0);
        // Without min or max the bounds are infinite, so canBeAnswered accepts any value except
        // NaN.
        this.minValue = maybeJson.optDouble("min", Double.NEGATIVE_INFINITY);
        this.maxValue = maybeJson.optDouble("max", Double.POSITIVE_INFINITY);
        this.defaultValue = maybeJson.optDouble("default", 0.0);
        this.displayUnit = I18nString.fromJsonOrDefault("display_unit", maybeJson);

        this.values = new ArrayList<>();
    }



    @Override
    public final void clearAnswer() {
        clearCurrentAnswer();
        int i = surveySection.loopIndex;
        if (i < 0 || i >= values.size()) {return;}
        // Setting null instead of removing keeps later iterations at their indices.
        values.set(i, null);
    }

    /**
     * One object per enabled iteration that has both a value and a time, limited to the loop
     * count; answer_content is written as a number.
     */
    @Override
    public JSONArray getResponses(final boolean forUpload) {
        JSONArray questionArray = new JSONArray();
        try {
            boolean hasLoop = surveySection.hasLoop();
            int limit = Math.min(values.size(), surveySection.getLoopCount());
            for (int i = 0; i < limit; i++) {
                if (isEnabledAt(i) && hasValueAt(i)) {
                    JSONObject responseObj = new JSONObject();
                    if (hasLoop) {
                        responseObj.put("iteration", i);
                        responseObj.put("q_content", responses.get(i));
                    }
                    responseObj.put("answer_content", values.get(i));
                    responseObj.put("resp_time_ms", answers.get(i).getTimeInMillis());
                    questionArray.put(responseObj);
                }
            }
        } catch (JSONException e) {
            Audit.logException(e);
        }
        return questionArray;
    }

    @Override
    public final boolean hasResponse() {
        boolean hasResponse = false;
        int limit = Math.min(values.size(), surveySection.getLoopCount());
        for (int i = 0; i < limit; i++) {
            hasResponse |= isEnabledAt(i) && hasValueAt(i);
        }
        return hasResponse;
    }

    @Override
    public final boolean isAnswered() {
        return hasValueAt(surveySection.loopIndex);
    }

    /**
     * Returns the value for the current iteration.
     *
     * @return Current value
     */
    public double getCurrentNumber() {
        return getCurrentValue();
    }

    /**
     * Checks the current value, or defaultValue when none is stored, against inclusive bounds;
     * with min 1 and default 0, an untouched question fails.
     */
    @Override
    public final boolean canBeAnswered() {
        double currentValue = this.getCurrentValue();
        return currentValue >= minValue && currentValue <= maxValue;
    }

    @Override
    public final ArrayList getAnswers() {
        return new ArrayList();
    }

    /**
     * Returns the stored value for the current iteration, or the default value when none is set.
     *
     * @return Value of the question
     */
    public final double getCurrentValue() {
        int i = surveySection.loopIndex;
        if (i < 0 || i >= values.size()) { return defaultValue; }
        Double value = values.get(i);
        return value == null ? defaultValue : value;
    }

    public final boolean hasValueAt(int i) {
        // Both a value and a timestamp are required, so an entry restored with a null time counts
        // as unanswered.
        return i >= 0 && i < values.size() && values.get(i) != null && answers.get(i) != null;
    }

    public void setValue(double value) {
        recordValue(value);
    }

    public final void recordValue(double value) {
        int i = surveySection.loopIndex;
        // Called before answers.set(i, ...) below, which writes at index i.
        super.ensureSize(i);
        // Gaps before the current iteration are filled with defaultValue, so they read back as the
        // default.
        while (i >= values.size()) {
            values.add(defaultValue);
        }
        values.set(i, value);
        answers.set(i, Calendar.getInstance());
        broadcastAnswerChanged();
    }

    @Override
    public final int getMandatoryMessage() {
        return R.string.survey_input_valid_value_range_error;
    }

    public double getMinValue() {
        return minValue;
    }

    public double getMaxValue() {
        return maxValue;
    }

    /**
     * Returns the current value formatted for display.
     *
     * @return Display values based on current snapshot value
     */
    public String[] getDisplayValues() {
        return new String[] {
                format.format(getCurrentNumber())
        };
    }

    /**
     * Restores values from resp with iteration defaulting to 0; a missing resp array,
     * answer_content or resp_time_ms clears both values and times.
     */
    @Override
    public void loadFromJson(JSONObject maybeJson) {
        super.loadFromJson(maybeJson);
        try {
            JSONArray array = maybeJson.getJSONArray("resp");

            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                int question = object.optInt("iteration", 0);
                super.ensureSize(question);

                while (question >= values.size()) {
                    values.add(defaultValue);
                }
                enabledFlags.set(question, true);
                values.set(question, object.getDouble("answer_content"));
                answers.set(question, toCalendar(object.getLong("resp_time_ms")));
            }
        } catch (JSONException e) {
            values.clear();
            answers.clear();
            e.printStackTrace();
        }
    }

    /**
     * Parses value#time pairs in iteration order; String.split drops trailing empty strings, so
     * "##3.0#1000" gives four tokens, where the first pair fails to parse and the second restores
     * 3.0.
     */
    @SuppressLint({"CommitPrefEdits", "ApplySharedPref"})
    @Override
    public final void loadFromPreferences(SharedPreferences prefs) {
        super.loadFromPreferences(prefs);

        String data = prefs.getString(keyPrefix, "");
        String[] elements = data.split("#");

        values.clear();
        answers.clear();
        responses.clear();
        // An odd token count loads nothing, leaving values, times and responses empty.
        if (elements.length % 2 == 0) {
            for (int i = 0; i < elements.length; i += 2) {
                try {
                    double value = Double.parseDouble(elements[i]);
                    values.add(value);
                    answers.add(toCalendar(Long.parseLong(elements[i + 1])));
                } catch (NumberFormatException e) {
                    // A pair that fails to parse still takes a slot, so later iterations keep
                    // their index.
                    values.add(defaultValue);
                    answers.add(null);
                }
            }

            for (int i = 0; i < values.size(); i++) {
                String key = contentKey + i;
                String content = prefs.getString(key, "");
                this.responses.add(content);

            }
        }
    }

    /**
     * Writes value#time for each iteration joined by '#'; an iteration without a time becomes an
     * empty pair, so no time followed by 3.0 at 1000 is written as "##3.0#1000".
     */
    @Override
    public final void saveToPreferences(SharedPreferences.Editor editor) {
        super.saveToPreferences(editor);

        StringBuilder dataBuilder = new StringBuilder();
        String separator = "#";
        for (int i = 0; i < values.size(); i++) {
            if (i != 0) {
                dataBuilder.append(separator);
            }
            Calendar answer = this.answers.get(i);
            if (answer == null) {
                dataBuilder.append(separator);

            } else {
                dataBuilder.append(values.get(i)).append(separator).append(answer.getTimeInMillis());
            }
            // Content strings are saved for every iteration, answered or not.
            String key = contentKey + i;
            String content = responses.get(i);
            editor.putString(key, content);
        }

        editor.putString(keyPrefix, dataBuilder.toString());
    }


}
