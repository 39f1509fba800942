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

    public final int mode;
    public final SurveyFragment fragment;

    public SurveyButtonListener(SurveyFragment surveyFragment, int mode) {
        this.mode = mode;
        this.fragment = surveyFragment;
    }

    @Override
    public final void onClick(View v) {
        // Mode 0 runs the fragment's action; every other mode value takes the back-navigation
        // path.
        switch (mode) {
            case 0:
                this.fragment.onActionClicked();
                return;
            default: {
                SurveyFragment fragment = this.fragment;
                boolean panelOpen = fragment.isPanelOpen();
                boolean movedBack = false;
                // An open panel only gets closed on back; no answer is saved and the question does
                // not change.
                if (panelOpen) {
                    fragment.setPanelOpen(false);
                } else {
                    AldatiaSurvey survey = fragment.getSurvey();
                    if (survey != null) {
                        BaseQuestion question = survey.getCurrentQuestionInSection();
                        // The answer is saved before any move, so leaving the question keeps what
                        // was entered.
                        fragment.saveAnswer(question);
                        // Back on the first question closes the survey instead of navigating.
                        if (fragment.isAtFirstQuestion()) {
                            fragment.closeSurvey();
                        } else {
                            AldatiaSurvey currentSurvey = fragment.getSurvey();
                            Boolean result;
                            if (currentSurvey != null) {
                                currentSurvey.recordPosition();
                                SurveySection section = currentSurvey.getCurrentSection();
                                if (section != null) {
                                    BaseQuestion currentQuestion = section.getQuestion(section.currentQuestionIndex);
                                    if (currentQuestion != null) {
                                        // Where the survey was before it reached this question
                                        BaseQuestion.PreviousPosition questionPosition = currentQuestion.previousPositions
                                                .get(String.valueOf(currentQuestion.config.iteration));
                                        int previousQuestionIndex;
                                        if (questionPosition != null) {
                                            previousQuestionIndex = questionPosition.questionIndex;
                                        } else {
                                            previousQuestionIndex = -1;
                                        }
                                        BaseQuestion.PreviousPosition sectionPosition = currentQuestion.previousPositions
                                                .get(String.valueOf(currentQuestion.config.iteration));
                                        int previousSectionId;
                                        if (sectionPosition != null) {
                                            previousSectionId = sectionPosition.sectionId;
                                        } else {
                                            previousSectionId = -1;
                                        }
                                        BaseQuestion.PreviousPosition loopPosition = currentQuestion.previousPositions
                                                .get(String.valueOf(currentQuestion.config.iteration));
                                        int previousLoopIteration;
                                        if (loopPosition != null) {
                                            previousLoopIteration = loopPosition.loopIteration;
                                        } else {
                                            previousLoopIteration = 0;
                                        }
                                        // The section is switched only when the recorded section
                                        // id or loop iteration differs from the current one.
                                        if (previousSectionId != currentSurvey.sectionId
                                                || previousLoopIteration != section.loopIteration) {
                                            currentSurvey.sectionId = previousSectionId;
                                            AldatiaSurvey.log().info(currentSurvey + ": Moved to prev. section. ID: "
                                                    + currentSurvey.sectionId);
                                            // With no sections, only a warning is logged and
                                            // onSectionChanged is not called, though sectionId has
                                            // already been changed.
                                            if (currentSurvey.sections.isEmpty()) {
                                                AldatiaSurvey.log().warn("Sections is empty!");
                                            } else {
                                                SurveySection previousSection =
                                                        (SurveySection) currentSurvey.sections.get(currentSurvey.sectionId);
                                                if (previousSection != null) {
                                                    boolean movedInLoop;
                                                    // The loop iteration is restored only when the
                                                    // previous section is a loop and the recorded
                                                    // iteration is below its loop count. Otherwise the
                                                    // section keeps its own iteration.
                                                    if (!previousSection.isLoop()
                                                            || previousLoopIteration >= previousSection.getLoopCount()) {
                                                        movedInLoop = false;
                                                    } else {
                                                        previousSection.loopIteration = previousLoopIteration;
                                                        movedInLoop = true;
                                                    }
                                                    if (movedInLoop) {
                                                        AldatiaSurvey.log().info(currentSurvey
                                                                + ": Moved to prev. loop section. ID: "
                                                                + currentSurvey.sectionId);
                                                    }
                                                }
                                                currentSurvey.onSectionChanged();
                                            }
                                            // The current section is read again after a switch, so
                                            // the question index below is set on the section
                                            // actually shown.
                                            section = currentSurvey.getCurrentSection();
                                        }
                                        // An index of -1 means no position was recorded. The move
                                        // is not done, and the result below becomes false, which
                                        // shows the error toast and closes the survey.
                                        if (section != null && previousQuestionIndex != -1) {
                                            section.currentQuestionIndex = previousQuestionIndex;
                                            movedBack = true;
                                        }
                                    }
                                }
                                result = movedBack;
                            } else {
                                // A survey that is gone gives null, which is handled the same as a
                                // failed move.
                                result = null;
                            }
                            // Boolean.TRUE.equals treats both null and false as failure.
                            if (Boolean.TRUE.equals(result)) {
                                QuestionNavigator navigator = fragment.navigator;
                                // The navigator is optional, but the question is rendered even
                                // without one.
                                if (navigator != null) {
                                    navigator.onNavigatedBack();
                                }
                                fragment.renderQuestion();
                            } else {
                                Toast.makeText(fragment.requireActivity(),
                                        R.string.survey_error_failed_to_load_try_later, Toast.LENGTH_LONG).show();
                                fragment.closeSurvey();
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
