package unnamed;

import android.view.View;

import com.aldatia.base_app.activities.survey.SurveyFragment;

/**
 * R8 merged three click actions here; only the survey fragment's (kind 0) has a caller.
 */
public final class ClickListener2 implements View.OnClickListener {
    // Selects which of the click handlers below runs
    public final int kind;
    public final Object target;
    public final Object argument;

    public ClickListener2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void onClick(View view) {
        // Only the survey fragment uses this listener (kind 0, the "continue" answer to the
        // remaining surveys question): target is the SurveyFragment and argument its binding.
        SurveyFragment fragment = (SurveyFragment) this.target;
        // The finished survey was already dropped from the queue, so this shows the next one and
        // hides the question.
        fragment.onSurveysLoaded(true);
    }
}
