package com.aldatia.base_app.activities.survey;

import com.aldatia.base_app.activities.survey.question.QuestionType;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A question's response as a survey keeps it across sessions (the "persisted_responses" of the
 * activity) for placeholders and criteria. It is read from the JSON a question writes with toJson
 * or getResponseJson: q_id, q_type and the "resp" array of answers.
 */
public final class PersistedResponse {
    public final JSONObject json;
    public final int questionId;
    public final QuestionType questionType;
    public final ArrayList<Answer> answers = new ArrayList<>();

    public PersistedResponse(JSONObject json) {
        this.json = json;
        this.questionId = json.optInt("q_id", -1);
        this.questionType = QuestionType.fromString(json.optString("q_type", null));
        JSONArray resp = json.optJSONArray("resp");
        if (resp != null) {
            for (int i = 0; i < resp.length(); i++) {
                JSONObject answerJson = resp.optJSONObject(i);
                if (answerJson != null) {
                    answers.add(new Answer(answerJson));
                }
            }
        }
    }

    @Override
    public String toString() {
        return "PersistedResponse{" + questionId + ", " + questionType + ", " + answers.size() + " answers}";
    }

    /**
     * One entry of "resp". Text and choice answers carry answer_content, media answers
     * answer_url; content holds whichever is present.
     */
    public static final class Answer {
        public final JSONObject json;
        public final int answerId;
        public final String content;
        public final String answerUrl;
        /** The loop iteration the answer belongs to; 0 outside loop sections. */
        public final int iteration;
        public final long responseTimeMs;
        /** The content read as a number; NaN when it is not one. */
        public final double numericValue;

        public Answer(JSONObject json) {
            this.json = json;
            this.answerId = json.optInt("answer_id", -1);
            this.answerUrl = json.optString("answer_url", "");
            this.content = json.has("answer_content") ? json.optString("answer_content", "") : answerUrl;
            this.iteration = json.optInt("iteration", 0);
            this.responseTimeMs = json.optLong("resp_time_ms", 0L);
            double value;
            try {
                value = Double.parseDouble(content);
            } catch (NumberFormatException e) {
                value = Double.NaN;
            }
            this.numericValue = value;
        }
    }
}
