package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.aldatia.base_app.activities.survey.SurveyFragment;
import com.aldatia.base_app.ui.question.FreeFormTextFragment;

/**
 * R8 merged three click actions here: the survey fragment's (kind 0) and the free text editor's
 * autocomplete rows (kind 1).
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
        switch (this.kind) {
            case 1: {
                FreeFormTextFragment.OptionsAdapter adapter = (FreeFormTextFragment.OptionsAdapter) this.target;
                String option = (String) this.argument;
                FreeFormTextFragment.OptionsAdapter.OptionClickListener listener = adapter.listener;
                // With no listener, the click is ignored. A null or empty option also leaves the
                // input unchanged.
                if (listener != null) {
                    FreeFormTextFragment fragment = ((OptionSelectedCallback) listener).fragment;
                    // Put the chosen text into the input and move the cursor to its end
                    if (!TextUtils.isEmpty(option)) {
                        fragment.editText.getEditText().setText(option);
                        fragment.editText.getEditText().setSelection(fragment.editText.getEditText().getText().length());
                    }
                }
                return;
            }
            default: {
                // The survey fragment's kind 0, the "continue" answer to the remaining surveys
                // question: target is the SurveyFragment and argument its binding.
                SurveyFragment fragment = (SurveyFragment) this.target;
                // The finished survey was already dropped from the queue, so this shows the next
                // one and hides the question.
                fragment.onSurveysLoaded(true);
            }
        }
    }
}
