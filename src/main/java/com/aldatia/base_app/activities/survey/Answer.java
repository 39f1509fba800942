package com.aldatia.base_app.activities.survey;

import com.aldatia.base_app.activities.survey.question.BaseQuestion;
import com.aldatia.base_app.activities.survey.question.ChoiceBasedQuestion;
import com.aldatia.base_app.activities.survey.question.content.ImageContent;
import com.aldatia.base_app.tools.I18nString;
import com.aldatia.base_app.tools.Utils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One option of a single or multiple choice question, read from an entry of the question's
 * "answers" array in the survey content.
 */
public final class Answer {
    /** The next_section value of an answer that does not redirect the survey. */
    public static final int NO_NEXT_SECTION = -2;

    public final ChoiceBasedQuestion question;
    public final int answerId;
    public final I18nString content;
    public final String answerType;
    /** An image answer: its content holds the image and it is sent back as answer_url. */
    public final boolean isUrl;
    public final ImageContent image;
    public final int nextSection;
    /** Ids of the questions of the same section that this answer, once chosen, enables. */
    public final int[] enableQuestionIds;
    /** Filled by the survey once its sections are built: the questions behind enableQuestionIds. */
    public final ArrayList<BaseQuestion> enableQuestionList = new ArrayList<>();
    /** Whether the option is offered; a resumed session disables the options off its stored path. */
    public boolean enabled = true;

    public Answer(JSONObject json, ChoiceBasedQuestion question) throws JSONException {
        this.question = question;
        this.answerId = json.getInt("answer_id");
        this.content = I18nString.fromJsonOrDefault("answer_content", json);
        this.answerType = json.optString("answer_type", "text");
        this.isUrl = "image".equalsIgnoreCase(answerType);
        this.image = isUrl ? new ImageContent(content.base) : null;
        // A missing or null next_section keeps the section's own next target.
        this.nextSection = json.isNull("next_section") ? NO_NEXT_SECTION : json.optInt("next_section", NO_NEXT_SECTION);
        this.enableQuestionIds = json.isNull("enable_question") ? new int[0] : Utils.parseIntArray(json.optString("enable_question", ""));
    }

    /**
     * The option's label in the user's language.
     */
    public String getContentText() {
        return content.toString();
    }

    @Override
    public String toString() {
        return "Answer{" + answerId + ", " + (isUrl ? image.imageUrl : content.base) + "}";
    }
}
