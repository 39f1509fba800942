package unnamed;

import android.view.View;

import com.aldatia.base_app.activities.survey.SurveyFragment;

/**
 * The survey's skip button (kind 0): moves past an optional question without checking its answer.
 */
public final class SkipClickListener implements View.OnClickListener {
    public final SurveyFragment fragment;
    public final int kind;

    public SkipClickListener(SurveyFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            fragment.goToNextQuestion(false);
        }
    }
}
