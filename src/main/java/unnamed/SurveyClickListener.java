/*
 * One click listener shared by several survey controls, chosen by clickType. 0 calls
 * finishWithoutResult, 1 calls hideFullScreenImage(true), and any other value moves the survey on.
 * Each branch checks that the fragment is non-null before calling into it.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.aldatia.base_app.activities.survey.AldatiaSurvey;
import com.aldatia.base_app.activities.survey.SurveyFragment;
import com.aldatia.base_app.activities.survey.question.BaseQuestion;

public final class SurveyClickListener implements View.OnClickListener {
    public final int clickType;
    public final SurveyFragment fragment;

    public SurveyClickListener(SurveyFragment surveyFragment, int clickType) {
        this.clickType = clickType;
        this.fragment = surveyFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.clickType;
        SurveyFragment surveyFragment = this.fragment;
        switch (i) {
            case 0: {
                int initialCount = SurveyFragment.INITIAL_COUNT;
                // Throws if the fragment is null, before any fragment method runs.
                Intrinsics.checkNotNullParameter(surveyFragment, "this$0");
                surveyFragment.finishWithoutResult();
                return;
            }
            case 1: {
                int initialCount = SurveyFragment.INITIAL_COUNT;
                Intrinsics.checkNotNullParameter(surveyFragment, "this$0");
                surveyFragment.hideFullScreenImage(true);
                return;
            }
            default: {
                int initialCount = SurveyFragment.INITIAL_COUNT;
                Intrinsics.checkNotNullParameter(surveyFragment, "this$0");
                // An expired survey is finished with false instead of advancing, so no location is
                // attached.
                if (surveyFragment.checkSurveyExpired()) {
                    surveyFragment.finishSurvey(false);
                    return;
                }
                AldatiaSurvey currentSurvey = surveyFragment.getCurrentSurvey();
                // With no current survey, the click does nothing.
                if (currentSurvey != null) {
                    BaseQuestion current = currentSurvey.getCurrentQuestion();
                    // Throws if getCurrentQuestion returned null, before any location is attached.
                    Intrinsics.checkNotNullExpressionValue(current, "survey.currentQuestionInSection");
                    // The location is attached before goToNextQuestion, so it goes to the question
                    // that was current at the click.
                    surveyFragment.attachLocationToQuestion(current);
                    surveyFragment.goToNextQuestion(true);
                    return;
                }
                return;
            }
        }
    }
}
