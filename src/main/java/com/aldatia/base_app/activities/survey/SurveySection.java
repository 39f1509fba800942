/*
 * Builds one section of a survey from its JSON definition and tracks where a respondent is within
 * it. The constructor creates a question object for each recognised question type and registers
 * each one in the shared question map. It can then enable a random subset of questions and set a
 * random display order, restoring both from the initial survey hierarchy when a session is being
 * resumed. Navigation reads questions through getQuestionAt, which uses the reordered list, while
 * findQuestionById searches the original list. The loop count, the attention check against the
 * criteria expression, and saving progress to SharedPreferences all use the fields set here.
 */
package com.aldatia.base_app.activities.survey;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.aldatia.audit.Audit;
import com.aldatia.base_app.activities.expressionparser.ExpressionEvaluator;
import com.aldatia.base_app.activities.survey.question.AudioQuestion;
import com.aldatia.base_app.activities.survey.question.AudioTextQuestion;
import com.aldatia.base_app.activities.survey.question.BarcodeQuestion;
import com.aldatia.base_app.activities.survey.question.BaseQuestion;
import com.aldatia.base_app.activities.survey.question.CalendarQuestion;
import com.aldatia.base_app.activities.survey.question.FreeFormTextQuestion;
import com.aldatia.base_app.activities.survey.question.ImageQuestion;
import com.aldatia.base_app.activities.survey.question.InformationQuestion;
import com.aldatia.base_app.activities.survey.question.LengthQuestion;
import com.aldatia.base_app.activities.survey.question.MassQuestion;
import com.aldatia.base_app.activities.survey.question.MultipleChoiceQuestion;
import com.aldatia.base_app.activities.survey.question.NumberQuestion;
import com.aldatia.base_app.activities.survey.question.QuestionType;
import com.aldatia.base_app.activities.survey.question.SingleChoiceQuestion;
import com.aldatia.base_app.activities.survey.question.VasQuestion;
import com.aldatia.base_app.activities.survey.question.VideoQuestion;
import com.aldatia.base_app.tools.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringBuildUtils;

/**
 * Fields are public and mutable; questions keeps the parsed JSON order and orderedQuestions the
 * display order, and the two differ only when random order is on.
 */
public class SurveySection {
    public final AldatiaSurvey survey;
    public final int sectionId;
    public final int nextSectionId;
    public String criteria;
    public ArrayList<BaseQuestion> questions;
    public ArrayList<BaseQuestion> orderedQuestions;
    public BaseQuestion loopSourceQuestion;
    /**
     * loopCounter and questionIndex start at -1; a questionIndex of -1 matches no question, so
     * saveState then writes no question data.
     */
    public int loopCounter = -1;
    public int questionIndex = -1;
    public int loopIndex = 0;
    public boolean active;
    public int nextSectionTarget;

    // Random selection
    public ArrayList<Integer> randomSelectionIds = new ArrayList<>();
    /**
     * An empty array means no random selection is in effect; saveState only writes
     * randomSelectionKey when this has entries.
     */
    public int[] randomSelectedIds = new int[0];
    // Random order
    public boolean randomOrder = false;
    public ArrayList<Integer> questionOrder = new ArrayList<>();

    // State saving
    public Random random = new Random(System.currentTimeMillis());
    public String keyPrefix;
    public String randomSelectionKey;
    public String randomOrderKey;
    public String loopIndexKey;
    public String questionIndexKey;

    public ExpressionEvaluator criteriaEvaluator;

    public SurveySection(JSONObject sectionJson, AldatiaSurvey survey, int sectionId, String surveyKeyPrefix, SparseArray<BaseQuestion> questionMap) throws JSONException {
        this.sectionId = sectionId;
        this.survey = survey;
        this.nextSectionId = sectionJson.getInt("next_section");
        this.nextSectionTarget = this.nextSectionId;

        // Every key for this section shares this prefix; e.g. survey prefix "S1_" and section 3
        // give "S1_P_3_", and then "S1_P_3_rsqi" for the selection key. clearSavedState removes
        // keys by these same names.
        keyPrefix = surveyKeyPrefix + "P_" + sectionId + "_";
        randomSelectionKey = keyPrefix + "rsqi";
        randomOrderKey = keyPrefix + "rom";
        loopIndexKey = keyPrefix + "loop_index";
        questionIndexKey = keyPrefix + "question_index";

        // A missing or JSON-null criteria becomes an empty string. The evaluator is only built for
        // non-empty criteria, and needsAttention checks the string before calling evaluate.
        this.criteria = sectionJson.isNull("criteria") ? "" : sectionJson.getString("criteria");
        if (!TextUtils.isEmpty(criteria)) {
            criteriaEvaluator = new ExpressionEvaluator(survey, criteria);
        }

        // A missing loop_source_qid yields Integer.MIN_VALUE, and the SparseArray lookup returns
        // null when no question has that id. The lookup runs before this section's questions are
        // added to questionMap, so it can only resolve questions registered earlier.
        loopSourceQuestion = questionMap.get(sectionJson.optInt("loop_source_qid", Integer.MIN_VALUE));
        // Only number and multiple-choice questions can drive a loop, because getLoopCount can
        // turn only those two types into a count; any other type is dropped, so the section does
        // not loop.
        if (loopSourceQuestion != null
                && loopSourceQuestion.type != QuestionType.NUMBER
                && loopSourceQuestion.type != QuestionType.MULTIPLE_CHOICE) {
            loopSourceQuestion = null;
        }

        JSONArray questionJson = sectionJson.getJSONArray("questions");
        questions = new ArrayList(questionJson.length());
        BaseQuestion question;

        for (int index = 0; index < questionJson.length(); ++index) {
            question = null;
            JSONObject currentQuestion = questionJson.getJSONObject(index);

            // Each question receives the section's prefix, so its saved keys fall under this
            // section's namespace.
            String questionKeyPrefix = keyPrefix;
            String questionTypeString = currentQuestion.getString("question_type");
            QuestionType questionType = QuestionType.fromString(questionTypeString);

            // An unknown type string is logged and skipped instead of failing the whole section,
            // so an index into questions need not match the index in the JSON array.
            if (questionType == null) {
                Audit.aldatiaLog.warning("Invalid question type: " + questionTypeString, new Object[0]);
            } else {
                switch (questionType) {
                    case FREE_FORM_TEXT:
                        question = new FreeFormTextQuestion(currentQuestion, questionKeyPrefix, this);
                        break;
                    case LENGTH:
                        question = new LengthQuestion(currentQuestion, questionKeyPrefix, this);
                        break;
                    case NUMBER:
                        question = new NumberQuestion(currentQuestion, questionKeyPrefix, this, QuestionType.NUMBER);
                        break;
                    case MULTIPLE_CHOICE:
                        question = new MultipleChoiceQuestion(currentQuestion, questionKeyPrefix, this);
                        break;
                    case SINGLE_CHOICE:
                        question = new SingleChoiceQuestion(currentQuestion, questionKeyPrefix, this);
                        break;
                    case AUDIO:
                        question = new AudioQuestion(currentQuestion, questionKeyPrefix, this);
                        break;
                    case IMAGE:
                        question = new ImageQuestion(currentQuestion, questionKeyPrefix, this);
                        break;
                    case VISUAL_ANALOGUE_SCALE:
                        question = new VasQuestion(currentQuestion, questionKeyPrefix, this);
                        break;
                    case VIDEO:
                        question = new VideoQuestion(currentQuestion, questionKeyPrefix, this);
                        break;
                    case INFORMATION:
                        question = new InformationQuestion(currentQuestion, questionKeyPrefix, this);
                        break;
                    case MASS:
                        question = new MassQuestion(currentQuestion, questionKeyPrefix, this);
                        break;
                    case AUDIO_TEXT:
                        question = new AudioTextQuestion(currentQuestion, questionKeyPrefix, this);
                        break;
                    case BARCODE:
                        question = new BarcodeQuestion(currentQuestion, questionKeyPrefix, this);
                        break;
                    case CALENDAR:
                        question = new CalendarQuestion(currentQuestion, questionKeyPrefix, this);
                        break;
                    default:
                        Audit.aldatiaLog.warning("Could not find the question type specified: " + questionTypeString, new Object[0]);
                        break;
                }
            }

            // Only constructed questions are kept. Registering them in questionMap lets later
            // lookups by id find them, and a duplicate id replaces the earlier map entry.
            if (question != null) {
                questions.add(question);
                questionMap.put(question.questionId, question);
            }
        }

        // Starts as a copy in JSON order, so without random order the display order equals the
        // parsed order.
        this.orderedQuestions = new ArrayList(this.questions);
        this.active = true;
        if (sectionJson.has("question_random_selection")) {
            try {
                // Restore the selection stored in the initial survey hierarchy
                if ((this.survey != null ? this.survey.resumingFromSession : false)
                        && (this.survey != null ? this.survey.getInitialSurveyHierarchy() : null) != null
                        && !this.getHierarchyQuestionIds().isEmpty()) {
                    this.randomSelectedIds = new int[this.getHierarchyQuestionIds().size()];
                    for (int i = 0; i < this.getHierarchyQuestionIds().size(); ++i) {
                        this.randomSelectedIds[i] = this.getHierarchyQuestionIds().get(i);
                    }
                    for (BaseQuestion baseQuestion : this.questions) {
                        baseQuestion.setCurrentEnabled(this.getHierarchyQuestionIds().contains(baseQuestion.questionId));
                    }
                } else {
                    JSONObject randomSelectionJson = sectionJson.getJSONObject("question_random_selection");
                    // If either key is absent, or the candidate list is empty, no selection is
                    // applied and randomSelectedIds keeps its empty array.
                    if (randomSelectionJson.has("selection_count") && randomSelectionJson.has("question_ids")) {
                        int selectionCount = randomSelectionJson.getInt("selection_count");
                        JSONArray candidateIds = randomSelectionJson.getJSONArray("question_ids");
                        if (candidateIds.length() > 0) {
                            this.randomSelectionIds = new ArrayList<>();
                            for (int i = 0; i < candidateIds.length(); ++i) {
                                final int candidateId = candidateIds.getInt(i);
                                // Ids with no matching question in this section are dropped, so
                                // applyRandomSelection never looks up a missing id.
                                if (findQuestionById(candidateId) != null) {
                                    this.randomSelectionIds.add(candidateId);
                                }
                            }
                            // The count is capped at the number of valid candidates; e.g.
                            // candidates [3, 7, 9] with selection_count 5 select all three.
                            if (selectionCount > this.randomSelectionIds.size()) {
                                selectionCount = this.randomSelectionIds.size();
                            }
                            this.randomSelectedIds = new int[selectionCount];
                            final ArrayList<Integer> remaining = new ArrayList<>(this.randomSelectionIds);
                            // Draws without replacement: each pick is removed from remaining, so
                            // no id is chosen twice. With remaining [3, 7, 9] and picks 1 then 0,
                            // the result is [7, 3].
                            for (int j = 0; j < selectionCount; ++j) {
                                final int pick = this.random.nextInt(remaining.size());
                                this.randomSelectedIds[j] = remaining.get(pick);
                                remaining.remove(pick);
                            }
                            this.applyRandomSelection();
                        }
                    }
                }
            }
            catch (Exception ex) {
                Audit.aldatiaLog.error(StringBuildUtils.appendException(ex,
                        new StringBuilder().append(this).append("Failed to parse question randomization for section: ")),
                        new Object[0]);
                this.randomSelectedIds = new int[0];
            }

        }
        else {
            this.randomSelectedIds = new int[0];
        }
        try {
            // The assignment inside the condition stores the flag in randomOrder before testing
            // it, so saveState later sees the same value.
            if (this.randomOrder = sectionJson.optBoolean("question_random_order", false)) {
                this.questionOrder = new ArrayList<>(this.questions.size());
                // A fresh shuffle of all indexes is used unless the survey is resuming with a
                // non-empty hierarchy list for this section.
                if (!(this.survey != null ? this.survey.resumingFromSession : false) || (this.survey != null ? this.survey.getInitialSurveyHierarchy() : null) == null || this.getHierarchyQuestionIds().isEmpty()) {
                    for (int i = 0; i < this.questions.size(); ++i) {
                        this.questionOrder.add(i);
                    }
                    Collections.shuffle(this.questionOrder, this.random);
                }
                else {
                    // On resume, ids from the hierarchy come first in their stored order, then
                    // each unlisted question follows in JSON order. For question ids [10, 20, 30]
                    // and hierarchy [30, 10], questionOrder becomes [2, 0, 1]. Hierarchy ids with
                    // no matching question are skipped.
                    final ArrayList<Integer> remainingIndexes = new ArrayList<Integer>();
                    for (int j = 0; j < this.getHierarchyQuestionIds().size(); ++j) {
                        for (int k = 0; k < this.questions.size(); ++k) {
                            if (this.getHierarchyQuestionIds().get(j) == this.questions.get(k).questionId) {
                                this.questionOrder.add(k);
                                break;
                            }
                        }
                    }
                    for (int l = 0; l < this.questions.size(); ++l) {
                        if (!this.getHierarchyQuestionIds().contains(this.questions.get(l).questionId)) {
                            remainingIndexes.add(l);
                        }
                    }
                    this.questionOrder.addAll(remainingIndexes);
                }
                this.reorderQuestions();
            }
        }
        catch (Exception ex) {
            Audit.aldatiaLog.error(StringBuildUtils.appendException(ex,
                    new StringBuilder().append(this).append("Failed to parse question order randomization for section: ")),
                    new Object[0]);
        }
    }

    /**
     * Rebuilds orderedQuestions from questionOrder, which holds indexes into questions, then
     * renumbers orderId. It reads the first orderId before clearing, so the section needs at least
     * one question. For orderIds 5, 6, 7 and order [2, 0, 1], the question at index 2 gets 5,
     * index 0 gets 6 and index 1 gets 7.
     */
    public final void reorderQuestions() {
        int orderId = this.orderedQuestions.get(0).orderId;
        this.orderedQuestions.clear();
        final Iterator<Integer> iterator = this.questionOrder.iterator();
        while (iterator.hasNext()) {
            this.orderedQuestions.add(this.questions.get(iterator.next()));
        }
        // Renumber consecutively, starting from the first question's original order id
        for (final BaseQuestion baseQuestion : this.orderedQuestions) {
            baseQuestion.orderId = orderId;
            orderId++;
        }
    }

    /**
     * First disables every candidate, then re-enables the chosen ones. Candidates that were not
     * picked end up disabled, while questions outside the candidate list keep their state. Both
     * loops assume every id resolves, which the constructor's filtering ensures.
     */
    public final void applyRandomSelection() {
        final Iterator<Integer> iterator = this.randomSelectionIds.iterator();
        while (iterator.hasNext()) {
            final BaseQuestion question = this.findQuestionById(iterator.next());
            question.setCurrentEnabled(false);
        }
        final int[] randomSelectedIds = this.randomSelectedIds;
        for (int length = randomSelectedIds.length, i = 0; i < length; ++i) {
            final BaseQuestion question = this.findQuestionById(randomSelectedIds[i]);
            question.setCurrentEnabled(true);
        }
    }

    /**
     * Returns this section's question ids from the survey's initial hierarchy, or a new empty list
     * when there is no survey or hierarchy. The constructor treats an empty list as nothing to
     * restore.
     */
    public final ArrayList<Integer> getHierarchyQuestionIds() {
        final SurveyHierarchy surveyHierarchy = (this.survey != null) ? this.survey.getInitialSurveyHierarchy() : null;
        ArrayList<Integer> arrayList;
        if (surveyHierarchy != null) {
            arrayList = surveyHierarchy.getQuestionIds(this.sectionId);
        }
        else {
            arrayList = new ArrayList<Integer>();
        }
        return arrayList;
    }

    /**
     * A section without a loop source counts as one pass. With a number source, the count is its
     * current value cast to int. With a multiple-choice source, it is the number of current
     * answers, so no selections give a count of 0.
     */
    public final int getLoopCount() {
        int loopCount = 1;
        if (this.hasLoop()) {
            loopCount = 0;
            if (this.loopSourceQuestion.type == QuestionType.NUMBER) {
                loopCount = (int)((NumberQuestion) this.loopSourceQuestion).getCurrentValue();
            } else if (this.loopSourceQuestion.type == QuestionType.MULTIPLE_CHOICE) {
                loopCount = ((MultipleChoiceQuestion)this.loopSourceQuestion).getCurrentAnswers().size();
            }
        }
        return loopCount;
    }

    /**
     * Linear search over questions in JSON order; returns the first question with that id, or
     * null.
     */
    public final BaseQuestion findQuestionById(final int id) {
        final Iterator<BaseQuestion> iterator = this.questions.iterator();
        BaseQuestion baseQuestion;
        while (true) {
            if (iterator.hasNext()) {
                baseQuestion = iterator.next();
                if (baseQuestion.questionId == id) {
                    break;
                }
                continue;
            }
            else {
                baseQuestion = null;
                break;
            }
        }
        return baseQuestion;
    }

    /**
     * Indexes into orderedQuestions, so index is a display position; anything outside 0..size-1,
     * including the initial -1, yields null.
     */
    public final BaseQuestion getQuestionAt(final int index) {
        BaseQuestion baseQuestion;
        if (index >= 0 && index <= this.orderedQuestions.size() - 1) {
            baseQuestion = this.orderedQuestions.get(index);
        }
        else {
            baseQuestion = null;
        }
        return baseQuestion;
    }

    /**
     * True only when the section is active, at least one question is currently enabled, and the
     * criteria is either empty or evaluates true. A section whose questions are all disabled
     * returns false whatever its criteria says.
     */
    public final boolean needsAttention() {
        boolean result = true;
        if (this.active) {
            int enabledCount = 0;
            final Iterator<BaseQuestion> iterator = this.questions.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().isCurrentEnabled()) {
                    ++enabledCount;
                }
            }
            if (enabledCount <= 0 || (!TextUtils.isEmpty(this.criteria) && !this.criteriaEvaluator.evaluate())) {
                result = false;
            }
        }
        else {
            result = false;
        }
        return result;
    }

    /**
     * Removes the section's own keys and each question's keys, then uses commit, which writes
     * synchronously, so the removal is persisted before this returns.
     */
    @SuppressLint("ApplySharedPref")
    public final void clearSavedState(final SharedPreferences sharedPreferences) {
        final SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.remove(this.keyPrefix).remove(this.randomSelectionKey).remove(this.randomOrderKey).remove(this.questionIndexKey).remove(this.loopIndexKey);
        for (final BaseQuestion baseQuestion : this.questions) {
            edit.remove(baseQuestion.keyPrefix).remove(baseQuestion.latitudeKey).remove(baseQuestion.longitudeKey).remove(baseQuestion.mediaInteractionsKey).remove(baseQuestion.previousQuestionsKey);
        }
        edit.commit();
    }

    public final void saveState(final SharedPreferences.Editor editor) {
        // Stores the next target and the loop counter as one comma-separated string, e.g. "4,-1"
        // for target 4 with the initial counter.
        editor.putString(this.keyPrefix, this.nextSectionTarget + "," + this.loopCounter);
        editor.putInt(this.questionIndexKey, this.questionIndex);
        editor.putInt(this.loopIndexKey, this.loopIndex);
        // The order is written only when random order is on, so a resumed section without it keeps
        // the parsed order.
        if (this.randomOrder) {
            editor.putString(this.randomOrderKey, Utils.listToString(this.questionOrder));
        }
        final int[] randomSelectedIds = this.randomSelectedIds;
        final int length = randomSelectedIds.length;
        boolean hasSelection = false;
        if (length > 0) {
            hasSelection = true;
        }
        // The selection key is written only for a non-empty selection, matching the empty-array
        // meaning of no selection.
        if (hasSelection) {
            editor.putString(this.randomSelectionKey, Utils.intArrayToString(randomSelectedIds));
        }
        // Only the question at the current display position saves its own data.
        final BaseQuestion questionAt = this.getQuestionAt(this.questionIndex);
        if (questionAt != null) {
            questionAt.saveToPreferences(editor);
        }
    }

    public final boolean hasLoop() {
        return this.loopSourceQuestion != null;
    }

    /**
     * The section is repeated once per loop count of its loop source question.
     */
    public final boolean isLooping() {
        return hasLoop();
    }

    /**
     * The index of the section this one was entered from; -1 for the first section.
     */
    public final int getPreviousSectionIndex() {
        return loopCounter;
    }

    /**
     * The index of the section that follows this one.
     */
    public final int getNextSectionIndex() {
        return nextSectionTarget;
    }

    public final boolean isActive() {
        return active;
    }

    @NonNull
    @Override
    public final String toString() {
        // Log messages in the constructor begin with this text, which identifies the survey and
        // section.
        return this.survey + "-SP" + this.sectionId;
    }
}
