/*
 * Represents a display-only question: it never has a response, always counts as answered, uploads
 * an empty array and stores nothing beyond what the base class does.
 */
package com.aldatia.base_app.activities.survey.question;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.aldatia.base_app.activities.survey.SurveySection;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InformationQuestion extends BaseQuestion {

    public final ArrayList messages;

    public InformationQuestion(JSONObject object, String parentKey, SurveySection sSection)
            throws JSONException {
        super(object, parentKey, sSection, QuestionType.INFORMATION);

        messages = new ArrayList(0);
    }

    @Override
    public ArrayList getAnswers() {
        return messages;
    }

    @Override
    public JSONArray getResponses(boolean forUpload) {
        return new JSONArray();
    }

    @Override
    public boolean hasResponse() {
        return false;
    }

    @Override
    public boolean isAnswered() {
        // Always true, so this question never blocks moving on.
        return true;
    }

    /**
     * Unlike the other question types, this does not call the base class, so nothing is restored
     * from the JSON.
     */
    @Override
    public void loadFromJson(JSONObject object) {
        // do nothing
    }

    @Override
    public void loadFromPreferences(SharedPreferences preferences) {
        super.loadFromPreferences(preferences);
    }

    @Override
    public void saveToPreferences(@NonNull SharedPreferences.Editor editor) {
        super.saveToPreferences(editor);
        // we do not store anything here
    }
}
