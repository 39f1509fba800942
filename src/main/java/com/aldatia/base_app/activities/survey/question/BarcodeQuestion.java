/*
 * Stores scanned barcode text as a survey answer, one string per loop iteration of its section,
 * index-aligned with the base class's answer times, responses and enabledFlags. ensureSize pads
 * the lists so an iteration can be written, and clearAnswer blanks the current iteration.
 * getResponses and loadFromJson convert enabled, non-empty iterations to and from JSON.
 * saveToPreferences and loadFromPreferences keep barcode/time pairs as one '#'-joined string under
 * keyPrefix.
 */
package com.aldatia.base_app.activities.survey.question;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.aldatia.audit.Audit;
import com.aldatia.base_app.activities.survey.SurveySection;
import com.aldatia.base_app.tools.NetworkUtils;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BarcodeQuestion extends BaseQuestion {
    /**
     * Barcode per loop iteration; an empty string means nothing was scanned for that iteration.
     */
    public ArrayList<String> barcodes = new ArrayList<>();

    public BarcodeQuestion(JSONObject jSONObject, String parentKey, SurveySection surveySection) throws JSONException {
        super(jSONObject, parentKey, surveySection, QuestionType.BARCODE);
    }

    @Override
    public final void clearAnswer() {
        // Runs the base clearing for the current iteration first, then blanks the barcode if that
        // index exists.
        clearCurrentAnswer();
        int loopIndex = this.surveySection.loopIndex;
        if (loopIndex < 0 || loopIndex >= this.barcodes.size()) {
            return;
        }
        this.barcodes.set(loopIndex, "");
    }

    @Override
    public final void ensureSize(int loopIndex) {
        super.ensureSize(loopIndex);
        // Pads with empty strings so index loopIndex is valid.
        while (loopIndex >= this.barcodes.size()) {
            this.barcodes.add("");
        }
    }

    @Override
    public final ArrayList getAnswers() {
        // Barcodes are not exposed through getAnswers, so callers get an empty list.
        return new ArrayList();
    }

    @Override
    public final JSONArray getResponses(boolean forUpload) {
        JSONArray jSONArray = new JSONArray();
        try {
            boolean hasLoop = this.surveySection.hasLoop();
            // Iterations beyond either the stored barcodes or the section's loop count are
            // skipped.
            int min = Math.min(this.barcodes.size(), this.surveySection.getLoopCount());
            for (int i = 0; i < min; i++) {
                if (isEnabledAt(i)) {
                    if (!TextUtils.isEmpty((i >= 0 && i < this.barcodes.size()) ? this.barcodes.get(i) : "")) {
                        String barcode = this.barcodes.get(i);
                        JSONObject jSONObject = new JSONObject();
                        if (hasLoop) {
                            jSONObject.put("iteration", i);
                            jSONObject.put("q_content", this.responses.get(i));
                        }
                        // The barcode text goes through NetworkUtils.Companion.removeSemicolons
                        // before it is placed in the JSON.
                        jSONObject.put("answer_content", NetworkUtils.Companion.removeSemicolons(barcode));
                        jSONObject.put("resp_time_ms", this.answers.get(i).getTimeInMillis());
                        jSONArray.put(jSONObject);
                    }
                }
            }
        } catch (JSONException e) {
            Audit.logException(e);
        }
        return jSONArray;
    }

    @Override
    public final boolean hasResponse() {
        boolean hasResponse = false;
        int min = Math.min(this.barcodes.size(), this.surveySection.getLoopCount());
        for (int i = 0; i < min; i++) {
            hasResponse |= isEnabledAt(i) && !TextUtils.isEmpty((i >= 0 && i < this.barcodes.size()) ? this.barcodes.get(i) : "");
        }
        return hasResponse;
    }

    @Override
    public final boolean isAnswered() {
        int loopIndex = this.surveySection.loopIndex;
        // Unlike AudioQuestion.isAnswered, this does not grow the lists; an out-of-range iteration
        // reads as unanswered.
        return !TextUtils.isEmpty((loopIndex >= 0 && loopIndex < this.barcodes.size()) ? this.barcodes.get(loopIndex) : "");
    }

    @Override
    public final void loadFromJson(JSONObject jSONObject) {
        super.loadFromJson(jSONObject);
        try {
            JSONArray jSONArray = jSONObject.getJSONArray("resp");
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject entry = jSONArray.getJSONObject(i);
                // A missing iteration means index 0, as in a section without a loop.
                int iteration = entry.optInt("iteration", 0);
                ensureSize(iteration);
                this.enabledFlags.set(iteration, Boolean.TRUE);
                // Here answer_content is required: an entry without it throws, and the catch then
                // drops every barcode and time loaded so far.
                this.barcodes.set(iteration, entry.getString("answer_content"));
                this.answers.set(iteration, BaseQuestion.toCalendar(entry.getLong("resp_time_ms")));
            }
        } catch (JSONException e) {
            this.barcodes.clear();
            this.answers.clear();
            e.printStackTrace();
        }
    }

    @Override
    @SuppressLint({"CommitPrefEdits"})
    public final void loadFromPreferences(SharedPreferences sharedPreferences) {
        super.loadFromPreferences(sharedPreferences);
        // Stored as alternating barcode and response time entries separated by '#'. The limit -1
        // keeps trailing empty fields, so a last entry without a time is read back too.
        String[] split = sharedPreferences.getString(this.keyPrefix, "").split("#", -1);
        this.barcodes.clear();
        this.answers.clear();
        this.responses.clear();
        // An odd field count cannot form pairs, so every list stays empty.
        if (split.length % 2 == 0) {
            int iteration = 0;
            for (int i = 0; i < split.length; i += 2) {
                try {
                    this.answers.add(BaseQuestion.toCalendar(Long.parseLong(split[i + 1])));
                    this.barcodes.add(split[i]);
                } catch (NumberFormatException unused) {
                    this.barcodes.add("");
                    this.answers.add(null);
                }
            }
            while (iteration < this.barcodes.size()) {
                this.responses.add(sharedPreferences.getString(this.contentKey + iteration, ""));
                iteration++;
            }
        }
    }

    @Override
    public final void saveToPreferences(SharedPreferences.Editor editor) {
        super.saveToPreferences(editor);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < this.barcodes.size(); i++) {
            if (i != 0) {
                sb.append("#");
            }
            Calendar answeredAt = this.answers.get(i);
            if (answeredAt == null) {
                // A barcode without a time is saved as two empty fields and is not kept.
                sb.append("#");
            } else {
                // '#' inside the barcode becomes a space so it cannot be mistaken for the field
                // separator when reloading.
                sb.append(this.barcodes.get(i).replace("#", " "));
                sb.append("#");
                sb.append(answeredAt.getTimeInMillis());
            }
            // Response text for each iteration is stored separately under contentKey plus the
            // index.
            editor.putString(this.contentKey + i, this.responses.get(i));
        }
        editor.putString(this.keyPrefix, sb.toString());
    }
}
