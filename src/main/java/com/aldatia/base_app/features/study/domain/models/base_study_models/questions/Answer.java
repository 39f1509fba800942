/*
 * Holds one answer option of a question as Gson maps it from JSON, with snake_case keys bound to
 * camelCase fields through SerializedName. Every field is a boxed or reference type, so a key
 * missing from the JSON leaves null rather than zero or false. The translated content is linked to
 * the plain content: reading the translation first passes answerContent to it through setDefault,
 * so text set with setAnswerContent reaches the translation on the next read.
 */
package com.aldatia.base_app.features.study.domain.models.base_study_models.questions;

import com.aldatia.base_app.features.shared_models.TranslationModel;

import com.google.gson.annotations.SerializedName;

public final class Answer {
    @SerializedName("answer_content")
    private String answerContent;
    @SerializedName("answer_content_translation")
    private TranslationModel answerContentTranslation;
    @SerializedName("answer_id")
    private Integer answerId;
    @SerializedName("answer_type")
    private String answerType;
    @SerializedName("enable_question")
    private String enableQuestion;
    @SerializedName("next_page")
    private Integer nextPage;
    @SerializedName("next_section")
    private Integer nextSection;

    @SerializedName("var_name")
    private String varName;

    public Answer() {
        if (answerContentTranslation != null){
            answerContentTranslation.setDefault(answerContent);
        }
    }

    public final String getAnswerContent() {
        return answerContent;
    }

    /**
     * Gson assigns fields by reflection after the no-arg constructor runs, so the default is
     * applied here on every read, which also picks up later setAnswerContent calls. Returns null,
     * and sets nothing, when the JSON had no answer_content_translation.
     */
    public final TranslationModel getAnswerContentTranslation() {
        if (answerContentTranslation != null){
            answerContentTranslation.setDefault(answerContent);
        }
        return answerContentTranslation;
    }

    public final Integer getAnswerId() {
        return answerId;
    }

    public final String getAnswerType() {
        return answerType;
    }

    public final String getEnableQuestion() {
        return enableQuestion;
    }

    public final Integer getNextPage() {
        return nextPage;
    }

    public final Integer getNextSection() {
        return nextSection;
    }

    public final void setAnswerContent(String string) {
        answerContent = string;
    }

    public final void setAnswerContentTranslation(TranslationModel translationModel) {
        answerContentTranslation = translationModel;
    }

    public final void setAnswerId(Integer number) {
        answerId = number;
    }

    public final void setAnswerType(String string) {
        answerType = string;
    }

    public final void setEnableQuestion(String string) {
        enableQuestion = string;
    }

    public final void setNextPage(Integer number) {
        nextPage = number;
    }

    public final void setNextSection(Integer number) {
        nextSection = number;
    }
}
