/*
 * Handles a survey button click: one mode only calls the fragment's back handling, the other steps
 * the survey back one question. Stepping back first closes the full-screen view if it is shown;
 * otherwise it attaches location to the current question, exits at the first question, and else
 * reads that question's previous position, keyed by its section's loop index. That position
 * restores the survey's section index, loop iteration and question index. Success re-renders the
 * question and updates icons; any failure shows a toast and discards the survey.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.aldatia.base_app.R;
import com.aldatia.base_app.activities.survey.AldatiaSurvey;
import com.aldatia.base_app.activities.survey.SurveyFragment;
import com.aldatia.base_app.activities.survey.SurveySection;
import com.aldatia.base_app.activities.survey.question.BaseQuestion;

/**
 * Click listener for the survey fragment's buttons. Mode 0 runs the fragment's action,
 * any other mode navigates back to the previous question.
 */
public final class SurveyButtonListener implements View.OnClickListener {

    /**
     * 0 selects plain back handling; every other value selects the step-back path in onClick.
     */
    public final int mode;
    public final SurveyFragment fragment;

    public SurveyButtonListener(SurveyFragment surveyFragment, int mode) {
        this.mode = mode;
        this.fragment = surveyFragment;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                this.fragment.onBackPressed();
                return;
            default: {
                SurveyFragment fragment = this.fragment;
                // When the full-screen view is shown, the click only dismisses it and leaves the
                // survey position unchanged.
                boolean panelOpen = fragment.isFullScreenShown();
                boolean movedBack = false;
                if (panelOpen) {
                    fragment.onBackPressed();
                } else {
                    AldatiaSurvey survey = fragment.getCurrentSurvey();
                    // With no current survey the click does nothing at all.
                    if (survey != null) {
                        BaseQuestion question = survey.getCurrentQuestion();
                        // Runs before the first-question check, so every step-back that has a
                        // survey attaches location to the question being left.
                        fragment.attachLocationToQuestion(question);
                        // At the first question there is nothing to go back to, so the survey is
                        // discarded and the fragment exits.
                        if (fragment.isAtFirstQuestion()) {
                            fragment.discardSurveyAndExit();
                        } else {
                            AldatiaSurvey currentSurvey = fragment.getCurrentSurvey();
                            // Stays null when the survey is gone on re-read; null and false both
                            // end in the failure branch below.
                            Boolean result;
                            if (currentSurvey != null) {
                                // State is persisted before any index changes.
                                currentSurvey.persistState();
                                SurveySection section = currentSurvey.getCurrentSection();
                                if (section != null) {
                                    // A null section or question here leaves movedBack false,
                                    // which leads to the error toast and exit.
                                    BaseQuestion currentQuestion = section.getQuestionAt(section.questionIndex);
                                    if (currentQuestion != null) {
                                        // Where the survey was before it reached this question
                                        BaseQuestion.QuestionPosition questionPosition = currentQuestion.getPreviousPositions()
                                                .get(String.valueOf(currentQuestion.getSection().loopIndex));
                                        // -1 marks an unknown previous question and blocks the
                                        // final move.
                                        int previousQuestionIndex;
                                        if (questionPosition != null) {
                                            previousQuestionIndex = questionPosition.questionIndex;
                                        } else {
                                            previousQuestionIndex = -1;
                                        }
                                        // Same map entry as above; its sectionIndex, or -1 when
                                        // absent, decides whether a section change is needed.
                                        BaseQuestion.QuestionPosition sectionPosition = currentQuestion.getPreviousPositions()
                                                .get(String.valueOf(currentQuestion.getSection().loopIndex));
                                        int previousSectionId;
                                        if (sectionPosition != null) {
                                            previousSectionId = sectionPosition.sectionIndex;
                                        } else {
                                            previousSectionId = -1;
                                        }
                                        BaseQuestion.QuestionPosition loopPosition = currentQuestion.getPreviousPositions()
                                                .get(String.valueOf(currentQuestion.getSection().loopIndex));
                                        // A missing position defaults to loop iteration 0.
                                        int previousLoopIteration;
                                        if (loopPosition != null) {
                                            previousLoopIteration = loopPosition.sectionLoopIndex;
                                        } else {
                                            previousLoopIteration = 0;
                                        }
                                        // The section changes only when a previous section is
                                        // known and differs in index or loop iteration; e.g.
                                        // previous (section 2, loop 1) while current is (2, 0)
                                        // switches iteration within section 2.
                                        if (previousSectionId != -1 && (previousSectionId != currentSurvey.currentSectionIndex
                                                || previousLoopIteration != section.loopIndex)) {
                                            currentSurvey.currentSectionIndex = previousSectionId;
                                            AldatiaSurvey.getLogger().info(currentSurvey + ": Moved to prev. section. ID: "
                                                    + currentSurvey.currentSectionIndex);
                                            // With no sections only a warning is logged; loop
                                            // restore and question refresh are both skipped.
                                            if (currentSurvey.getSections().isEmpty()) {
                                                AldatiaSurvey.getLogger().warning("Sections is empty!");
                                            } else {
                                                SurveySection previousSection =
                                                        currentSurvey.getSections().get(currentSurvey.currentSectionIndex);
                                                if (previousSection != null) {
                                                    boolean movedInLoop;
                                                    // The iteration is restored only for a looping
                                                    // section and an iteration below its loop count;
                                                    // e.g. a count of 3 accepts 0 to 2, while 3 leaves
                                                    // loopIndex as it was.
                                                    if (!previousSection.isLooping()
                                                            || previousLoopIteration >= previousSection.getLoopCount()) {
                                                        movedInLoop = false;
                                                    } else {
                                                        previousSection.loopIndex = previousLoopIteration;
                                                        movedInLoop = true;
                                                    }
                                                    if (movedInLoop) {
                                                        AldatiaSurvey.getLogger().info(currentSurvey
                                                                + ": Moved to prev. loop section. ID: "
                                                                + currentSurvey.currentSectionIndex);
                                                    }
                                                }
                                                // Refresh runs after the section and loop changes,
                                                // so the current question list matches the restored
                                                // position.
                                                currentSurvey.refreshCurrentQuestions();
                                            }
                                            // Re-read so the question index below lands on the
                                            // restored section, not the one being left.
                                            section = currentSurvey.getCurrentSection();
                                        }
                                        // Success needs a known previous question index; without
                                        // one the survey may already sit in the restored section,
                                        // yet the failure path runs.
                                        if (section != null && previousQuestionIndex != -1) {
                                            section.questionIndex = previousQuestionIndex;
                                            movedBack = true;
                                        }
                                    }
                                }
                                // True only when a previous question index was applied.
                                result = movedBack;
                            } else {
                                result = null;
                            }
                            // Boolean.TRUE.equals counts both null and false as failure.
                            if (Boolean.TRUE.equals(result)) {
                                SurveyQuestionViewBuilder navigator = fragment.getSurveyController();
                                // The controller is optional, but the buttons are updated
                                // even without one.
                                if (navigator != null) {
                                    navigator.renderQuestion();
                                }
                                fragment.adjustIconsState();
                            } else {
                                // Failure shows a long toast that loading failed, then discards
                                // the survey and exits.
                                Toast.makeText(fragment.requireActivity(),
                                        R.string.survey_error_failed_to_load_try_later, Toast.LENGTH_LONG).show();
                                fragment.discardSurveyAndExit();
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
