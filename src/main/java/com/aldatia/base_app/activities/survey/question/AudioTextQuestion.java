/*
 * Combines an audio sub-question and a free-text sub-question into one question, forwarding
 * clearing, loading and saving to both. Their preference keys are built from the parent key with
 * AUDIO_ and TEXT_ prefixes. The combined question counts as answered or responded when either
 * part is. Its own enabledFlags2 list stores a per-iteration flag as a '#'-joined string under
 * keyPrefix + "AUDIO_TEXT".
 */
package com.aldatia.base_app.activities.survey.question;

import android.content.SharedPreferences;

import com.aldatia.base_app.activities.survey.SurveySection;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.KeyIdUtils;
import unnamed.StringBuildUtils;

public class AudioTextQuestion extends BaseQuestion {
    public AudioQuestion audioQuestion;
    public FreeFormTextQuestion textQuestion;
    public ArrayList enabledFlags2;

    public AudioTextQuestion(JSONObject jSONObject, String parentKey, SurveySection surveySection) throws JSONException {
        super(jSONObject, parentKey, surveySection, QuestionType.AUDIO_TEXT);
        // Both parts are built from the same question JSON and section, and differ only in the key
        // prefix.
        this.audioQuestion = new AudioQuestion(jSONObject, KeyIdUtils.withPrefix(parentKey, "AUDIO_"), surveySection);
        this.textQuestion = new FreeFormTextQuestion(jSONObject, KeyIdUtils.withPrefix(parentKey, "TEXT_"), surveySection);
        this.enabledFlags2 = new ArrayList();
    }

    @Override
    public final void clearAll(boolean preserveFiles) {
        super.clearAll(preserveFiles);
        this.audioQuestion.clearAll(preserveFiles);
        FreeFormTextQuestion freeFormTextQuestion = this.textQuestion;
        // The text part is always cleared fully, even when the caller asked to preserve the audio
        // files, and its userResponses are emptied too.
        freeFormTextQuestion.clearAll(false);
        freeFormTextQuestion.userResponses.clear();
    }

    @Override
    public final void clearCurrentAnswer() {
        super.clearCurrentAnswer();
        this.audioQuestion.clearCurrentAnswer();
        this.textQuestion.clearAnswer();
    }

    @Override
    public final ArrayList getAnswers() {
        // Answers are held by the two sub-questions, so the combined question reports none of its
        // own.
        return new ArrayList(0);
    }

    @Override
    public final JSONArray getResponses(boolean forUpload) {
        // Audio entries come first and text entries are appended after them; if the audio part has
        // no response, only text entries appear.
        JSONArray answers = new JSONArray();
        if (this.audioQuestion.hasResponse()) {
            answers = this.audioQuestion.getResponses(forUpload);
        }
        if (this.textQuestion.hasResponse()) {
            try {
                JSONArray textAnswers = this.textQuestion.getResponses(forUpload);
                for (int i = 0; i < textAnswers.length(); i++) {
                    answers.put(textAnswers.getJSONObject(i));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return answers;
    }

    @Override
    public final boolean hasResponse() {
        return this.audioQuestion.hasResponse() || this.textQuestion.hasResponse();
    }

    @Override
    public final boolean isAnswered() {
        return this.audioQuestion.isAnswered() || this.textQuestion.isAnswered();
    }

    @Override
    public final void loadFromJson(JSONObject jSONObject) {
        super.loadFromJson(jSONObject);
        this.audioQuestion.loadFromJson(jSONObject);
        this.textQuestion.loadFromJson(jSONObject);
    }

    @Override
    public final void loadFromPreferences(SharedPreferences sharedPreferences) {
        super.loadFromPreferences(sharedPreferences);
        this.audioQuestion.loadFromPreferences(sharedPreferences);
        this.textQuestion.loadFromPreferences(sharedPreferences);
        // Without a split limit, trailing empty fields are dropped. An absent value still splits
        // to one empty field, which parses as false and yields a single false flag.
        String[] split = sharedPreferences.getString(this.keyPrefix + "AUDIO_TEXT", "").split("#");
        this.enabledFlags2.clear();
        for (int i = 0; i < split.length; i++) {
            this.enabledFlags2.add(Boolean.valueOf(Boolean.parseBoolean(split[i])));
            // One response is added per flag, read from contentKey plus the flag's index.
            this.responses.add(sharedPreferences.getString(this.contentKey + i, ""));
        }
    }

    @Override
    public final void saveToPreferences(SharedPreferences.Editor editor) {
        super.saveToPreferences(editor);
        this.audioQuestion.saveToPreferences(editor);
        this.textQuestion.saveToPreferences(editor);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < this.enabledFlags2.size(); i++) {
            if (i != 0) {
                sb.append("#");
            }
            sb.append(this.enabledFlags2.get(i));
            editor.putString(this.contentKey + i, this.responses.get(i));
        }
        editor.putString(StringBuildUtils.appendTwoStrings(new StringBuilder(), this.keyPrefix, "AUDIO_TEXT"), sb.toString());
    }

    /**
     * Grows the base and both sub-question lists to the current iteration, then pads enabledFlags2
     * with TRUE, so the flags of skipped iterations default to enabled before the current one is
     * set.
     */
    public final void setCurrentEnabled2(boolean enabled) {
        int loopIndex = this.surveySection.loopIndex;
        super.ensureSize(loopIndex);
        this.audioQuestion.ensureSize(loopIndex);
        this.textQuestion.ensureSize(loopIndex);
        while (loopIndex >= this.enabledFlags2.size()) {
            this.enabledFlags2.add(Boolean.TRUE);
        }
        this.enabledFlags2.set(loopIndex, Boolean.valueOf(enabled));
    }
}
