package com.aldatia.base_app.features.study.domain.models.base_study_models.questions;

import com.aldatia.base_app.features.shared_models.TranslationModel;
import com.aldatia.base_app.features.study.domain.models.base_study_models.questions.vas.VasAnchor;
import com.aldatia.base_app.features.study.domain.models.base_study_models.questions.vas.VasLabels;

import java.util.List;

import unnamed.AlternateName;

/**
 * Question definition with optional translations beside several text fields. All fields are
 * references, so every getter may return null.
 */
public final class Question {

    @AlternateName("anchors")
    private List<VasAnchor> anchors;
    @AlternateName("answer_random_order")
    private Boolean answerRandomOrder;
    @AlternateName("answer_random_selection")
    private AnswerRandomSelection answerRandomSelection;
    @AlternateName("answers")
    private List<Answer> answers;
    @AlternateName("autocomplete_options")
    private List<Object> autoCompleteOptions;
    @AlternateName("autocomplete_options")
    private List<Object> autocompleteOptions;
    @AlternateName("confirm_to_skip")
    private Boolean confirmToSkip;
    @AlternateName("criteria")
    private String criteria;
    @AlternateName("default")
    private Integer default_;
    @AlternateName("default_unit")
    private String defaultUnit;
    @AlternateName("display_unit")
    private String displayUnit;
    @AlternateName("display_unit_translation")
    private TranslationModel displayUnitTranslation;
    @AlternateName("enabled")
    private Boolean enabled;
    @AlternateName("exclusive_answer_id")
    private Integer exclusiveAnswerId;
    @AlternateName("format")
    private String format;
    @AlternateName("format_translation")
    private TranslationModel formatTranslation;
    @AlternateName("has_placeholder")
    private Boolean hasPlaceholder;
    @AlternateName("hint")
    private String hint;
    @AlternateName("hint_translation")
    private TranslationModel hintTranslation;
    @AlternateName("is_mandatory")
    private Boolean isMandatory;
    @AlternateName("is_vertical")
    private Boolean isVertical;
    @AlternateName("labels")
    private VasLabels labels;
    @AlternateName("layout")
    private String layout;
    @AlternateName("left_anchor")
    private String leftAnchor;
    @AlternateName("left_anchor_translation")
    private TranslationModel leftAnchorTranslation;
    @AlternateName("max")
    private Integer max;
    @AlternateName("max_choices")
    private Integer maxChoices;
    @AlternateName("min")
    private Integer min;
    @AlternateName("minute_interval")
    private Integer minuteInterval;
    @AlternateName("multi_line")
    private Boolean multiLine;
    @AlternateName("order_id")
    private Integer orderId;
    @AlternateName("past_resps_as_autocomplete_options")
    private Boolean pastRespsAsAutocompleteOptions;
    @AlternateName("persisted")
    private Boolean persisted;
    @AlternateName("question_content")
    private String questionContent;
    @AlternateName("question_content_translation")
    private TranslationModel questionContentTranslation;
    @AlternateName("question_id")
    private Integer questionId;
    @AlternateName("question_type")
    private String questionType;
    @AlternateName("require_period")
    private Boolean requirePeriod;
    @AlternateName("right_anchor")
    private String rightAnchor;
    @AlternateName("right_anchor_translation")
    private TranslationModel rightAnchorTranslation;
    @AlternateName("selector")
    private String selector;
    @AlternateName("show_selection_label")
    private Boolean showSelectionLabel;
    @AlternateName("show_selection_value")
    private Boolean showSelectionValue;
    @AlternateName("step")
    private Integer step;
    @AlternateName("var_name")
    private String varName;

    /**
     * For each text that has a translation object, sets the plain text as that translation's
     * default. Each pair is checked on its own, so a null translation skips only its own pair and
     * never throws.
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
     * Returns the stored anchor list itself; callers share it with this question.
     */
    public final List<VasAnchor> getAnchors() {
        return anchors;
    }

    public final Boolean getAnswerRandomOrder() {
        return answerRandomOrder;
    }

    /**
     * Returns the stored list itself, not a copy; edits made through it change this question.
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
     * Boxed bound; null means unset, and unboxing it to int throws NullPointerException. The same
     * holds for min and step.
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
     * May be null even when questionContent is set; fall back to getQuestionContent.
     */
    public final TranslationModel getQuestionContentTranslation() {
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
     * Boolean, not boolean: null is a third state, so test with Boolean.TRUE.equals rather than
     * using the result directly in a condition.
     */
    public final Boolean isMandatory() {
        return isMandatory;
    }

    public final Boolean isVertical() {
        return isVertical;
    }

    /**
     * Stores the given list reference; later edits to it by the caller show here.
     */
    public final void setAnchors(List<VasAnchor> list) {
        anchors = list;
    }

    public final void setAnswerRandomOrder(Boolean bool) {
        answerRandomOrder = bool;
    }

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

    /**
     * The parameter shares the field's name, so the field needs this.
     */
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
     * Setter drops the is prefix of the field; the flag is still read through isMandatory.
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

    public final void setQuestionContent(String string) {
        questionContent = string;
    }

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

    /**
     * Pairs with isVertical, which returns a nullable Boolean.
     */
    public final void setVertical(Boolean bool) {
        isVertical = bool;
    }
}
