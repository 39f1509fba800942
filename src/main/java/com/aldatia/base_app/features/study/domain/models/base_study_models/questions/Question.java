/*
 * Holds one question's configuration as Gson maps it from JSON: its text and type, its answer
 * options as Answer objects, random ordering or picking of answers through AnswerRandomSelection,
 * numeric min, max and step, VasAnchor and VasLabels data, and display flags. All fields are boxed
 * or reference types, so absent keys become null and callers must check before unboxing. Several
 * text fields have a matching TranslationModel field. Only the question content translation has a
 * getter, and that getter pushes the plain text into it as its default before returning it.
 */
package com.aldatia.base_app.features.study.domain.models.base_study_models.questions;

import com.aldatia.base_app.features.shared_models.TranslationModel;
import com.aldatia.base_app.features.study.domain.models.base_study_models.questions.vas.VasAnchor;
import com.aldatia.base_app.features.study.domain.models.base_study_models.questions.vas.VasLabels;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class Question {

    @SerializedName("anchors")
    private List<VasAnchor> anchors;
    @SerializedName("answer_random_order")
    private Boolean answerRandomOrder;
    @SerializedName("answer_random_selection")
    private AnswerRandomSelection answerRandomSelection;
    @SerializedName("answers")
    private List<Answer> answers;
    /**
     * Two fields share the autocomplete_options key. Gson skips transient fields by default, so
     * only this one is read and written; without the transient modifier on the next field, Gson
     * would reject the class for declaring the same JSON name twice. Elements are typed Object, so
     * each entry keeps whatever shape Gson gives untyped JSON, such as strings, doubles, maps or
     * lists.
     */
    @SerializedName("autocomplete_options")
    private List<Object> autoCompleteOptions;
    @SerializedName("autocomplete_options")
    private transient List<Object> autocompleteOptions;
    @SerializedName("confirm_to_skip")
    private Boolean confirmToSkip;
    @SerializedName("criteria")
    private String criteria;
    /**
     * Named with a trailing underscore because default is a Java keyword; SerializedName still
     * binds it to the default key.
     */
    @SerializedName("default")
    private Integer default_;
    @SerializedName("default_unit")
    private String defaultUnit;
    @SerializedName("display_unit")
    private String displayUnit;
    @SerializedName("display_unit_translation")
    private TranslationModel displayUnitTranslation;
    @SerializedName("enabled")
    private Boolean enabled;
    @SerializedName("exclusive_answer_id")
    private Integer exclusiveAnswerId;
    @SerializedName("format")
    private String format;
    @SerializedName("format_translation")
    private TranslationModel formatTranslation;
    @SerializedName("has_placeholder")
    private Boolean hasPlaceholder;
    @SerializedName("hint")
    private String hint;
    @SerializedName("hint_translation")
    private TranslationModel hintTranslation;
    @SerializedName("is_mandatory")
    private Boolean isMandatory;
    @SerializedName("is_vertical")
    private Boolean isVertical;
    @SerializedName("labels")
    private VasLabels labels;
    @SerializedName("layout")
    private String layout;
    @SerializedName("left_anchor")
    private String leftAnchor;
    @SerializedName("left_anchor_translation")
    private TranslationModel leftAnchorTranslation;
    @SerializedName("max")
    private Integer max;
    @SerializedName("max_choices")
    private Integer maxChoices;
    @SerializedName("min")
    private Integer min;
    @SerializedName("minute_interval")
    private Integer minuteInterval;
    @SerializedName("multi_line")
    private Boolean multiLine;
    @SerializedName("order_id")
    private Integer orderId;
    @SerializedName("past_resps_as_autocomplete_options")
    private Boolean pastRespsAsAutocompleteOptions;
    @SerializedName("persisted")
    private Boolean persisted;
    @SerializedName("question_content")
    private String questionContent;
    @SerializedName("question_content_translation")
    private TranslationModel questionContentTranslation;
    @SerializedName("question_id")
    private Integer questionId;
    @SerializedName("question_type")
    private String questionType;
    @SerializedName("require_period")
    private Boolean requirePeriod;
    @SerializedName("right_anchor")
    private String rightAnchor;
    @SerializedName("right_anchor_translation")
    private TranslationModel rightAnchorTranslation;
    @SerializedName("selector")
    private String selector;
    @SerializedName("show_selection_label")
    private Boolean showSelectionLabel;
    @SerializedName("show_selection_value")
    private Boolean showSelectionValue;
    @SerializedName("step")
    private Integer step;
    @SerializedName("var_name")
    private String varName;

    /**
     * Each of the six translations receives its plain-text counterpart (question content, right
     * anchor, left anchor, format, hint, display unit) as its default, and only when the
     * translation is non-null.
     */
    public Question() {
        if (questionContentTranslation != null)
            questionContentTranslation.setDefault(questionContent);
        if (rightAnchorTranslation != null)
            rightAnchorTranslation.setDefault(rightAnchor);
        if (leftAnchorTranslation != null)
            leftAnchorTranslation.setDefault(leftAnchor);
        if (formatTranslation != null)
            formatTranslation.setDefault(format);
        if (hintTranslation != null)
            hintTranslation.setDefault(hint);
        if (displayUnitTranslation != null)
            displayUnitTranslation.setDefault(displayUnit);
    }

    /**
     * Returns the stored list itself, so edits by the caller change this question's anchors; null
     * when anchors was absent.
     */
    public final List<VasAnchor> getAnchors() {
        return anchors;
    }

    public final Boolean getAnswerRandomOrder() {
        return answerRandomOrder;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes entries changes this
     * question's answers; null when the answers key was absent.
     */
    public final List<Answer> getAnswers() {
        return answers;
    }

    public final Boolean getConfirmToSkip() {
        return confirmToSkip;
    }

    public final String getCriteria() {
        return criteria;
    }

    public final Boolean getEnabled() {
        return enabled;
    }

    public final Boolean getHasPlaceholder() {
        return hasPlaceholder;
    }

    public final VasLabels getLabels() {
        return labels;
    }

    public final String getLayout() {
        return layout;
    }

    public final String getLeftAnchor() {
        return leftAnchor;
    }

    /**
     * Min, max and step are independent Integers; nothing in this class checks that min is at most
     * max or that step is positive.
     */
    public final Integer getMax() {
        return max;
    }

    public final Integer getMin() {
        return min;
    }

    public final Integer getOrderId() {
        return orderId;
    }

    public final Boolean getPersisted() {
        return persisted;
    }

    public final String getQuestionContent() {
        return questionContent;
    }

    /**
     * Sets the default on every call rather than once, so the translation follows the current
     * questionContent, including changes made through setQuestionContent. Gson assigns fields
     * after the no-arg constructor runs, so for parsed objects this is where the question text
     * reaches the translation. Returns null when the JSON had no question_content_translation.
     */
    public final TranslationModel getQuestionContentTranslation() {
        if (questionContentTranslation != null)
            questionContentTranslation.setDefault(questionContent);
        return questionContentTranslation;
    }

    public final Integer getQuestionId() {
        return questionId;
    }

    public final String getQuestionType() {
        return questionType;
    }

    public final String getRightAnchor() {
        return rightAnchor;
    }

    public final Boolean getShowSelectionLabel() {
        return showSelectionLabel;
    }

    public final Boolean getShowSelectionValue() {
        return showSelectionValue;
    }

    public final Integer getStep() {
        return step;
    }

    /**
     * Returns the boxed value, which is null when is_mandatory was absent; unboxing it straight
     * into a boolean would throw NullPointerException.
     */
    public final Boolean isMandatory() {
        return isMandatory;
    }

    /**
     * Null when is_vertical was absent, so the same unboxing care applies as for isMandatory.
     */
    public final Boolean isVertical() {
        return isVertical;
    }

    public final void setAnchors(List<VasAnchor> list) {
        anchors = list;
    }

    public final void setAnswerRandomOrder(Boolean bool) {
        answerRandomOrder = bool;
    }

    /**
     * Stores the given list by reference with no copy or null check, so later changes to it by the
     * caller show through getAnswers.
     */
    public final void setAnswers(List<Answer> list) {
        answers = list;
    }

    public final void setConfirmToSkip(Boolean bool) {
        confirmToSkip = bool;
    }

    public final void setCriteria(String string) {
        criteria = string;
    }

    public final void setEnabled(Boolean bool) {
        enabled = bool;
    }

    public final void setHasPlaceholder(Boolean bool) {
        hasPlaceholder = bool;
    }

    public final void setLabels(VasLabels labels) {
        this.labels = labels;
    }

    public final void setLayout(String string) {
        layout = string;
    }

    public final void setLeftAnchor(String string) {
        leftAnchor = string;
    }

    /**
     * The setters for isMandatory and isVertical drop the is prefix, as setMandatory and
     * setVertical, while their getters keep it.
     */
    public final void setMandatory(Boolean bool) {
        isMandatory = bool;
    }

    public final void setMax(Integer number) {
        max = number;
    }

    public final void setMin(Integer number) {
        min = number;
    }

    public final void setOrderId(Integer number) {
        orderId = number;
    }

    public final void setPersisted(Boolean bool) {
        persisted = bool;
    }

    /**
     * The new text reaches questionContentTranslation only on the next
     * getQuestionContentTranslation call, not here.
     */
    public final void setQuestionContent(String string) {
        questionContent = string;
    }

    /**
     * Replacing the translation does not set its default; the next getQuestionContentTranslation
     * call does that from questionContent.
     */
    public final void setQuestionContentTranslation(TranslationModel translationModel) {
        questionContentTranslation = translationModel;
    }

    public final void setQuestionId(Integer number) {
        questionId = number;
    }

    public final void setQuestionType(String string) {
        questionType = string;
    }

    public final void setRightAnchor(String string) {
        rightAnchor = string;
    }

    public final void setShowSelectionLabel(Boolean bool) {
        showSelectionLabel = bool;
    }

    public final void setShowSelectionValue(Boolean bool) {
        showSelectionValue = bool;
    }

    public final void setStep(Integer number) {
        step = number;
    }

    public final void setVertical(Boolean bool) {
        isVertical = bool;
    }
}
