/*
 * Holds a multiple-choice question's selections for each survey loop iteration and moves them
 * between in-memory lists, a JSON response array and a SharedPreferences string. answerLists and
 * timeLists are parallel: for iteration i, position j of each holds one selected Answer and the
 * Calendar it was selected at, and select, deselect, the loaders and clearAnswer change both
 * together. select and deselect act on the iteration given by surveySection.loopIndex, then
 * refresh the enabled state of every question in the section, adjust the section's next-section
 * target and broadcast the change. saveToPreferences writes the format that loadFromPreferences
 * parses, and getResponses emits one JSON object per selected answer.
 */
package com.aldatia.base_app.activities.survey.question;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import com.aldatia.audit.Audit;
import com.aldatia.base_app.activities.survey.Answer;
import com.aldatia.base_app.activities.survey.SurveySection;
import com.aldatia.base_app.tools.NetworkUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MultipleChoiceQuestion extends ChoiceBasedQuestion {

    /**
     * The outer index is the loop iteration; each inner list holds that iteration's selections in
     * the order they were made, with the matching time at the same position in timeLists.
     */
    public final ArrayList<ArrayList<Answer>> answerLists = new ArrayList<>();
    public final ArrayList<ArrayList<Calendar>> timeLists = new ArrayList<>();

    public final int exclusiveAnswerId;
    public int maxChoices;

    public MultipleChoiceQuestion(JSONObject maybeJson, String parentKey,
                                  SurveySection surveySection) throws JSONException {
        super(maybeJson, parentKey, surveySection, QuestionType.MULTIPLE_CHOICE);

        this.maxChoices = maybeJson.optInt("max_choices", 0);
        this.exclusiveAnswerId = maybeJson.optInt("exclusive_answer_id", -1);

        // A negative max_choices is clamped to 0, the same value used when the key is absent.
        if (this.maxChoices < 0) {
            this.maxChoices = 0;
        }

        // Layout names match case-insensitively, so "Dropdown" selects LAYOUT_DROPDOWN; an
        // unrecognized name keeps whatever layoutType the base constructor set.
        if (maybeJson.has("layout")) {
            String jsonLayout = maybeJson.optString("layout", "");
            if (jsonLayout.equalsIgnoreCase("checkbox")) {
                this.layoutType = ChoiceBasedQuestion.LayoutType.LAYOUT_CHECKBOX.ordinal();
            } else if (jsonLayout.equalsIgnoreCase("dropdown")) {
                this.layoutType = ChoiceBasedQuestion.LayoutType.LAYOUT_DROPDOWN.ordinal();
            } else if (jsonLayout.equalsIgnoreCase("button")) {
                this.layoutType = ChoiceBasedQuestion.LayoutType.LAYOUT_BUTTON.ordinal();
            }
        }

        // If layoutType is still LAYOUT_INVALID here, the checkbox layout is used.
        if (this.layoutType == ChoiceBasedQuestion.LayoutType.LAYOUT_INVALID.ordinal()) {
            this.layoutType = ChoiceBasedQuestion.LayoutType.LAYOUT_CHECKBOX.ordinal();
        }
    }

    /**
     * Grows both per-iteration lists with empty lists until index is valid; for example, index 2
     * on empty lists adds three entries to each.
     */
    @Override
    public final void ensureSize(int index) {
        super.ensureSize(index);
        while (index >= answerLists.size()) {
            answerLists.add(new ArrayList<>());
        }
        while (index >= timeLists.size()) {
            timeLists.add(new ArrayList<>());
        }
    }

    /**
     * Builds one JSON object per selected answer, not per iteration, so two answers chosen in
     * iteration 0 produce two objects.
     */
    @Override
    public final JSONArray getResponses(final boolean forUpload) {
        JSONArray questionArray = new JSONArray();
        try {
            boolean hasLoop = surveySection.hasLoop();
            // Iterations beyond the section's current loop count are skipped even if selections
            // for them are still stored.
            int limit = Math.min(answerLists.size(), surveySection.getLoopCount());
            for (int i = 0; i < limit; i++) {
                if (isEnabledAt(i) && hasAnswersAt(i)) {
                    List<Answer> answers = answerLists.get(i);
                    List<Calendar> times = timeLists.get(i);

                    // Bounding by both sizes stops a shorter time list from throwing; answers
                    // without a matching time are not emitted.
                    for (int j = 0; j < answers.size() && j < times.size(); j++) {
                        Answer answer = answers.get(j);

                        JSONObject responseObj = new JSONObject();
                        // The iteration number and its content string are added only when the
                        // section loops.
                        if (hasLoop) {
                            responseObj.put("iteration", i);
                            responseObj.put("q_content", responses.get(i));
                        }
                        responseObj.put("answer_id", answer.answerId);
                        // Image answers report their URL and text answers their content text, each
                        // with semicolons removed.
                        if (answer.isUrl) {
                            responseObj.put("answer_url", NetworkUtils.Companion.removeSemicolons(answer.image.imageUrl));
                        } else {
                            responseObj.put("answer_content", NetworkUtils.Companion.removeSemicolons(answer.getContentText()));
                        }
                        responseObj.put("resp_time_ms", times.get(j).getTimeInMillis());
                        questionArray.put(responseObj);
                    }
                }
            }

        } catch (JSONException e) {
            // A JSON failure is logged, and the objects built so far are still returned.
            Audit.logException(e);
        }
        return questionArray;
    }

    /**
     * Appends each resp entry to its iteration's lists, with iteration defaulting to 0; entries
     * whose answer_id matches no known answer are ignored and do not enable the iteration.
     * Existing selections are not cleared first.
     */
    @Override
    public final void loadFromJson(JSONObject maybeJson) {
        super.loadFromJson(maybeJson);
        try {
            JSONArray array = maybeJson.getJSONArray("resp");

            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                int question = object.optInt("iteration", 0);
                ensureSize(question);
                Answer answer = findAnswerById(object.getInt("answer_id"));
                if (answer != null) {
                    this.enabledFlags.set(question, true);
                    ArrayList<Answer> answers = answerLists.get(question);
                    ArrayList<Calendar> times = timeLists.get(question);
                    answers.add(answer);
                    times.add(toCalendar(object.getLong("resp_time_ms")));
                }
            }
        } catch (JSONException e) {
            // A missing resp array or a malformed entry drops every restored selection, though
            // enabled flags already set stay set.
            answerLists.clear();
            timeLists.clear();
            e.printStackTrace();
        }
    }

    /**
     * Parses what saveToPreferences writes: iterations separated by '#', each a ';'-separated run
     * of id and time pairs, so "5;1000;7;2000#3;1500" gives answers 5 and 7 in iteration 0 and
     * answer 3 in iteration 1.
     */
    @SuppressLint("CommitPrefEdits")
    @Override
    public final void loadFromPreferences(SharedPreferences prefs) {
        super.loadFromPreferences(prefs);

        String data = prefs.getString(keyPrefix, "");
        // An empty stored string still splits into one empty element, so one empty iteration is
        // created.
        String[] elements = data.split("#");

        answerLists.clear();
        timeLists.clear();
        responses.clear();
        for (String element : elements) {
            String[] tuples = element.split(";");
            // An odd token count cannot be paired, so the iteration is kept but left empty; an
            // empty segment splits into one empty token and lands here too.
            if (tuples.length % 2 == 0) {
                ArrayList<Answer> answersForThisQuestion = new ArrayList<>();
                ArrayList<Calendar> timesForThisQuestion = new ArrayList<>();
                for (int i = 0; i < tuples.length; i += 2) {
                    try {
                        // A non-numeric id or time throws NumberFormatException, which skips only
                        // this pair.
                        int id = Integer.parseInt(tuples[i]);
                        Answer foundAnswer = null;
                        for (Answer temp: answers2) {
                            if (temp.answerId == id) {
                                foundAnswer = temp;
                                break;
                            }
                        }

                        // An unknown id stops reading the rest of this iteration, keeping only the
                        // pairs read before it.
                        if (foundAnswer == null) {
                            Audit.aldatiaLog.warning("Could not find the stored answer ID. Answer ID: " + id);
                            break;
                        }

                        Calendar time = toCalendar(Long.parseLong(tuples[i + 1]));

                        answersForThisQuestion.add(foundAnswer);
                        timesForThisQuestion.add(time);
                    } catch (NumberFormatException e) {
                        // Malformed pairs are skipped
                    }
                }

                answerLists.add(answersForThisQuestion);
                timeLists.add(timesForThisQuestion);
            } else {
                answerLists.add(new ArrayList<>());
                timeLists.add(new ArrayList<>());
            }
        }

        // One content string per restored iteration, read under contentKey plus the index, with an
        // empty string when none was saved.
        for (int i = 0; i < answerLists.size(); i++) {
            String key = contentKey + i;
            String content = prefs.getString(key, "");
            this.responses.add(content);
        }
    }

    @Override
    public final void saveToPreferences(SharedPreferences.Editor editor) {
        super.saveToPreferences(editor);

        StringBuilder dataBuilder = new StringBuilder();
        try {
            String separator = "#";
            for (int i = 0; i < answerLists.size(); i++) {
                if (i != 0) {
                    dataBuilder.append(separator);
                }

                ArrayList<Answer> answers = answerLists.get(i);
                if (answers != null && !answers.isEmpty()) {
                    String answersSeparator = ";";
                    List<Calendar> times = this.timeLists.get(i);
                    for (int j = 0; j < answers.size(); j++) {
                        if (j != 0) {
                            dataBuilder.append(answersSeparator);
                        }

                        Answer answer = answers.get(j);
                        // Pairs and their halves share the ';' separator, so two selections give
                        // "5;1000;7;2000", which the loader splits back into two pairs.
                        dataBuilder.append(answer.answerId).append(answersSeparator).append(times.get(j).getTimeInMillis());
                    }

                    // Content is written only for iterations with selections; empty iterations
                    // read back as an empty string.
                    String key = contentKey + i;
                    String content = responses.get(i);
                    editor.putString(key, content);
                }
            }

        } catch (IndexOutOfBoundsException ignored) {

        }

        // If an index lookup failed above, the loop stopped there and only the text built so far
        // is stored.
        editor.putString(keyPrefix, dataBuilder.toString());
    }

    /**
     * Returns the stored list itself, so changes made through it change the question's state; a
     * negative loop index yields a fresh list that is not stored.
     */
    public final List<Answer> getCurrentAnswers() {
        int index = surveySection.loopIndex;
        if (index < 0) {
            return new ArrayList<>(0);
        }
        this.ensureSize(index);

        return answerLists.get(index);
    }

    /**
     * Is this answer part of the current selected answer?
     *
     * @param answerId Answer id to look up
     * @return Whether the answer is part of the current value-set
     */
    public final boolean isSelected(int answerId) {
        Answer answerToCheck = findAnswerById(answerId);
        List<Answer> answers = getCurrentAnswers();
        // contains compares by equals against the Answer that findAnswerById returned.
        return answerToCheck != null && !answers.isEmpty() && answers.contains(answerToCheck);
    }

    /**
     * Removes the answer from the current selection, refreshes the section's questions and
     * resets the next-section target if this answer had set it.
     *
     * @param answerId  Answer ID to remove from the selection
     */
    public final void deselect(int answerId) {
        Answer answerToRemove = findAnswerById(answerId);

        List<Answer> answers = getCurrentAnswers();
        List<Calendar> times = timeLists.get(surveySection.loopIndex);
        if (answerToRemove == null) {
            return;
        }

        // The same position is removed from both lists so each remaining time stays paired with
        // its answer.
        int index = answers.indexOf(answerToRemove);
        if (index == -1) {
            return;
        }

        answers.remove(index);
        times.remove(index);

        for (BaseQuestion q : surveySection.orderedQuestions) {
            q.updateEnabledState();
        }

        // Only a target set by this answer is reset to the section's default next section; a
        // target set by another answer stays.
        if (answerToRemove.nextSection == surveySection.nextSectionTarget) {
            surveySection.nextSectionTarget = surveySection.nextSectionId;
        }

        broadcastAnswerChanged();
    }

    /**
     * Adds the answer to the current selection, refreshes the section's questions and
     * updates the next-section target.
     *
     * @param answerId  Answer ID to add to the selection
     */
    public final void select(int answerId) {
        Answer answerToAdd = findAnswerById(answerId);

        List<Answer> answers = getCurrentAnswers();
        List<Calendar> times = timeLists.get(surveySection.loopIndex);
        if (answerToAdd == null) {
            return;
        }

        // Selecting an answer that is already selected returns here, so its time is not updated
        // and nothing is broadcast.
        if (!answers.contains(answerToAdd)) {
            answers.add(answerToAdd);
            times.add(Calendar.getInstance());
        } else {
            return;
        }

        for (BaseQuestion q : surveySection.orderedQuestions) {
            q.updateEnabledState();
        }

        // A nextSection of -2 leaves the target unchanged; any other value replaces it, so the
        // latest selection with a target wins.
        if (answerToAdd.nextSection != -2) {
            surveySection.nextSectionTarget = answerToAdd.nextSection;
        }

        broadcastAnswerChanged();
    }

    /**
     * Whether at least one answer is selected in the current iteration.
     *
     * @return Whether the current iteration has a selected answer
     */
    @Override
    public final boolean isAnswered() {
        return hasAnswersAt(surveySection.loopIndex);
    }


    public final boolean hasAnswersAt(int i) {
        // An index outside the stored iterations counts as unanswered instead of throwing.
        List<Answer> list = i >= 0 && i < answerLists.size() ? answerLists.get(i) : new ArrayList<>(0);
        return !list.isEmpty();
    }


    @Override
    public final void clearAnswer() {
        // Fresh lists replace the current iteration's entries, so a list returned earlier by
        // getCurrentAnswers is detached rather than emptied.
        clearCurrentAnswer();
        int i = surveySection.loopIndex;
        if (i >= 0 && i < answerLists.size()) {
            answerLists.set(i, new ArrayList<>());
        }
        if (i >= 0 && i < timeLists.size()) {
            timeLists.set(i, new ArrayList<>());
        }
    }


    @Override
    public final boolean hasResponse() {
        boolean hasResponse = false;
        // True when any enabled iteration within the loop count has at least one selection.
        int limit = Math.min(answerLists.size(), surveySection.getLoopCount());
        for (int i = 0; i < limit; i++) {
            hasResponse |= isEnabledAt(i) && hasAnswersAt(i);
        }
        return hasResponse;
    }
}
