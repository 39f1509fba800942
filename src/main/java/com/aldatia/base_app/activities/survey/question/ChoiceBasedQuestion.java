package com.aldatia.base_app.activities.survey.question;

import android.content.SharedPreferences;

import com.aldatia.audit.Audit;
import com.aldatia.base_app.activities.StudyActivity;
import com.aldatia.base_app.activities.survey.Answer;
import com.aldatia.base_app.activities.survey.AldatiaSurvey;
import com.aldatia.base_app.activities.survey.SurveyHierarchy;
import com.aldatia.base_app.activities.survey.SurveySection;
import com.aldatia.base_app.tools.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringBuilderFactory;
import unnamed.StringBuildUtils;

/**
 * Base for questions answered by picking from a fixed answer list. It can show a random subset of
 * the answers in a random order, and both are persisted so a resumed survey shows the same subset
 * and order.
 */
public abstract class ChoiceBasedQuestion extends BaseQuestion
{
    // candidate answer ids (parsed when 'answer_random_selection' is in json config)
    public ArrayList<Integer> candidateAnswerIds = new ArrayList<> ();
    // currently selected answer ids
    public int[] selectedAnswerIds = new int[0];

    // persisted data
    public ArrayList<Integer> answerOrder = new ArrayList<> ();

    // layout-type enum
    public enum LayoutType
    {
        LAYOUT_INVALID (-1), LAYOUT_CHECKBOX (0), LAYOUT_DROPDOWN (1), LAYOUT_BUTTON (2);

        private final int mId;

        LayoutType (int id)
        {
            mId = id;
        }
    }

    // data members
    public ArrayList<Answer> answers2; // answers parsed from json
    public boolean randomOrder;
    public String selectedIdsPrefKey;
    public String orderPrefKey;

    public ArrayList orderedAnswers; // answers in display order

    public Random random;

    // specifies the layout type: can be a checkbox, dropdown or button set
    public int layoutType;

    /**
     * Reads the answers, then applies random selection and random order. Each step has its own
     * catch, so a bad setting in one leaves the other in effect. The Random is seeded from the
     * clock, so each construction can draw differently.
     */
    public ChoiceBasedQuestion (JSONObject question,
                                String subType,
                                SurveySection section,
                                QuestionType questionType) throws JSONException
    {
        super (question, subType, section, questionType);

        // init random answer order helper class
        random = new Random (System.currentTimeMillis ());

        layoutType = LayoutType.LAYOUT_INVALID.ordinal ();

        JSONArray ansArray = question.getJSONArray ("answers");

        if (ansArray.length () == 0)
            Audit.aldatiaLog.warning ("Empty answer set for choice-based question.");

        // initialize selected answer IDs key (used to persist current selection)
        selectedIdsPrefKey = StringBuildUtils.appendTwoStrings (new StringBuilder (), keyPrefix, "rsai");
        // initialize answer order key (used to persist answer order)
        orderPrefKey = StringBuildUtils.appendTwoStrings (new StringBuilder (), keyPrefix, "rom");

        answers2 = new ArrayList (ansArray.length ());
        for (int i = 0; i < ansArray.length (); ++i)
            answers2.add (new Answer (ansArray.getJSONObject (i), this));

        // Starts in JSON order and is replaced only when randomOrder is set.
        orderedAnswers = new ArrayList<> (answers2);

        try
        {
            // answers are selected at random from this.candidateAnswerIds
            boolean hasSelection = question.has ("answer_random_selection");

            if (hasSelection)
            {
                SurveySection surveySection = this.surveySection;
                AldatiaSurvey survey;
                boolean resumeEra;
                if (surveySection != null && (survey = surveySection.survey) != null)
                    resumeEra = survey.resumingFromSession;
                else
                    resumeEra = false;

                SurveyHierarchy initialHierarchy = null;
                if (resumeEra && surveySection != null)
                {
                    StudyActivity activity = surveySection.survey;
                    if (activity != null)
                        initialHierarchy = activity.getInitialSurveyHierarchy ();
                }

                // if resuming, restore the selection from the initial hierarchy
                if (resumeEra && initialHierarchy != null && !getPathIndexes ().isEmpty ())
                {
                    // Set answer selection from initial hierarchy
                    selectedAnswerIds = new int[getPathIndexes ().size ()];

                    for (int i = 0; i < getPathIndexes ().size (); i++)
                    {
                        selectedAnswerIds[i] = getPathIndexes ().get (i);
                    }

                    // Path values are matched against answerId, so exactly the answers on the
                    // restored path are enabled and all others are disabled.
                    for (Answer answer : answers2)
                    {
                        answer.enabled = getPathIndexes ().contains (answer.answerId);
                    }
                }
                else
                {
                    JSONObject selection = question.getJSONObject ("answer_random_selection");

                    // Without both keys, or with an empty id list, selectedAnswerIds keeps its
                    // empty initial value and all answers are shown.
                    if (selection.has ("selection_count") && selection.has ("answer_ids"))
                    {
                        // maximum size to which this.candidateAnswerIds should be clamped
                        int selectionCount = selection.getInt ("selection_count");

                        JSONArray idArray = selection.getJSONArray ("answer_ids");
                        if (idArray.length () > 0)
                        {
                            this.candidateAnswerIds = new ArrayList<> ();

                            for (int i = 0; i < idArray.length (); ++i)
                            {
                                int answerId = idArray.getInt (i);

                                // answerId must ALREADY EXIST within the answer array
                                if (findAnswerById (answerId) != null)
                                    candidateAnswerIds.add (answerId);
                            }

                            // clamp selectionCount to size of this.candidateAnswerIds;
                            // the original selectionCount value may be larger than the
                            // count of answer ids
                            if (selectionCount > this.candidateAnswerIds.size ()) selectionCount =
                                    this.candidateAnswerIds.size ();

                            // A negative selection_count throws here, and the catch below then
                            // shows all answers.
                            selectedAnswerIds = new int[selectionCount];

                            // choose 'selectionCount' 'unique' ids
                            ArrayList<Integer> candidates = new ArrayList<> (this.candidateAnswerIds);
                            // Draws without replacement: each chosen id is removed from the pool,
                            // so the ids are distinct. For example, candidates [3, 5, 8] with a
                            // count of 2 might give [8, 3].
                            for (int i = 0; i < selectionCount; ++i)
                            {
                                int indexChosen = random.nextInt (candidates.size ());
                                this.selectedAnswerIds[i] = candidates.get (indexChosen);

                                candidates.remove (indexChosen);
                            }

                            applySelection ();
                        }
                    }
                }
            }
            else
            {
                selectedAnswerIds = new int[0]; // use all answers
            }
        }
        catch (Exception ex)
        {
            // Any failure in the random selection falls back to showing all answers.
            String msg = StringBuildUtils.appendExceptionMessage (ex,
                         StringBuilderFactory.create ("Failed to parse answer randomization for question: "));

            // include exception message (if present)
            Audit.aldatiaLog.error (msg);

            selectedAnswerIds = new int[0]; // use all answers
        }

        try
        {
            // default 'randomOrder' to false (i.e, keep answers in json order)
            randomOrder = question.optBoolean ("answer_random_order", false);

            // if enabled, shuffle the answers and store the resulting order in
            // this.answerOrder
            if (randomOrder)
            {
                // answerOrder holds positions in answers2, not answer ids.
                answerOrder = new ArrayList<> (answers2.size ());

                SurveySection surveySection = this.surveySection;
                AldatiaSurvey survey;
                boolean resumeEra;
                if (surveySection != null && (survey = surveySection.survey) != null)
                    resumeEra = survey.resumingFromSession;
                else
                    resumeEra = false;

                SurveyHierarchy initialHierarchy = null;
                if (resumeEra && surveySection != null)
                {
                    StudyActivity activity = surveySection.survey;
                    if (activity != null)
                        initialHierarchy = activity.getInitialSurveyHierarchy ();
                }

                // if resuming, restore the order from the initial hierarchy
                if (resumeEra && initialHierarchy != null && !getPathIndexes ().isEmpty ())
                {
                    // Recreate order from initial hierarchy
                    ArrayList<Integer> nonPathIndexes = new ArrayList<> ();

                    // On resume the path's answers come first, in path order, followed by the rest
                    // in JSON order. For example, ids [10, 20, 30] with path [30, 10] give the
                    // order [2, 0, 1].
                    for (int pathIndex = 0; pathIndex < getPathIndexes ().size (); pathIndex++)
                    {
                        for (int answerIndex = 0; answerIndex < answers2.size (); answerIndex++)
                        {
                            if (getPathIndexes ().get (pathIndex) == answers2.get (answerIndex).answerId)
                            {
                                answerOrder.add (answerIndex);

                                break;
                            }
                        }
                    }

                    for (int answerIndex = 0; answerIndex < answers2.size (); answerIndex++)
                    {
                        boolean found = getPathIndexes ().contains (answers2.get (answerIndex).answerId);

                        if (!found)
                        {
                            nonPathIndexes.add (answerIndex);
                        }
                    }

                    answerOrder.addAll (nonPathIndexes);
                }
                else
                {
                    for (int i = 0; i < answers2.size (); ++i)
                        answerOrder.add (i); // add answers in the order they're found

                    // randomize the order
                    Collections.shuffle (answerOrder, random);
                }

                rebuildOrderedAnswers ();
            }
        }
        catch (Exception ex)
        {
            String msg = StringBuildUtils.appendExceptionMessage (ex,
                         StringBuilderFactory.create ("Failed to parse answer order randomization for question: "));

            // include exception message (if present)
            Audit.aldatiaLog.error (msg);
        }
    }

    /**
     * A stored selection is restored only if this question drew a random subset at construction.
     * An empty stored selection is ignored, so the fresh draw stays.
     */
    @Override
    public void loadFromPreferences (SharedPreferences prefs)
    {
        super.loadFromPreferences (prefs);

        // if necessary, load current answer selection from prefs
        if (selectedAnswerIds.length > 0 && prefs.contains (selectedIdsPrefKey))
        {
            int[] selectedAnswers =
                Utils.parseIntArray (prefs.getString (selectedIdsPrefKey, ""));

            // only restore a non-empty selection
            if (selectedAnswers.length > 0)
            {
                this.selectedAnswerIds = selectedAnswers;
                applySelection ();
            }
        }

        // if randomOrder enabled, restore the previous order
        if (randomOrder)
        {
            // A stored order replaces the one shuffled in the constructor, so reopening shows the
            // same order.
            ArrayList<Integer> currentOrder =
                Utils.parseIntList (prefs.getString (orderPrefKey, ""));

            if (currentOrder.size () > 0)
            {
                this.answerOrder = currentOrder;
                rebuildOrderedAnswers ();
            }
        }
    }

    /**
     * The selection is saved only when it is non-empty, matching the guard in loadFromPreferences.
     */
    @Override
    public void saveToPreferences (SharedPreferences.Editor prefs)
    {
        super.saveToPreferences (prefs);

        // save current order to preferences
        if (randomOrder) prefs.putString (orderPrefKey, Utils.listToString (answerOrder));

        // if applicable, save selected answers
        if (selectedAnswerIds.length > 0)
            prefs.putString (selectedIdsPrefKey, Utils.intArrayToString (selectedAnswerIds));
    }

    /**
     * Each value in answerOrder is an index into answers2; a value outside its range throws.
     */
    public final void rebuildOrderedAnswers ()
    {
        orderedAnswers.clear ();
        for (int idx : answerOrder) // add in order retained in 'answerOrder'
            orderedAnswers.add (answers2.get (idx));
    }

    /**
     * Only candidate answers are switched off first; answers outside candidateAnswerIds keep their
     * enabled state.
     */
    public final void applySelection ()
    {
        // disable all answers initially
        for (int idx : candidateAnswerIds)
            findAnswerById (idx).enabled = false;

        // selectedAnswerIds should always be a sub-set of candidateAnswerIds
        for (int idx : selectedAnswerIds)
            findAnswerById (idx).enabled = true;
    }

    // finds and returns the answer with id 'answerId', or NULL if such object
    // does not exist
    public final Answer findAnswerById (int answerId)
    {
        // When ids repeat, the first matching answer wins.
        for (int i = 0; i < answers2.size (); ++i)
            if (answers2.get (i).answerId == answerId)
                return answers2.get (i);

        return null;
    }

    /**
     * Returns the live display-order list, not a copy.
     */
    @Override
    public final ArrayList getAnswers ()
    {
        return orderedAnswers;
    }
}
