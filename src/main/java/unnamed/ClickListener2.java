package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.aldatia.base_app.activities.survey.SurveyFragment;
import com.aldatia.base_app.databinding.SurveyFragmentBinding;
import com.aldatia.base_app.ui.question.FreeFormTextFragment;

import im.vector.app.features.roomprofile.RoomProfileFragment;

/**
 * One listener class serves three click actions. kind 0 and 1 select the first two, and any other
 * value selects the last.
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
            case 0: {
                // For kind 0, target must be a SurveyFragment and argument its binding.
                SurveyFragment fragment = (SurveyFragment) this.target;
                SurveyFragmentBinding binding = (SurveyFragmentBinding) this.argument;
                fragment.reloadSurvey();
                // 8 is View.GONE and 0 is View.VISIBLE, so the error is hidden and loading shown
                // while the survey reloads.
                binding.errorLayout.setVisibility(8);
                binding.loadingLayout.setVisibility(0);
                return;
            }
            case 1: {
                FreeFormTextFragment.OptionsAdapter adapter = (FreeFormTextFragment.OptionsAdapter) this.target;
                String option = (String) this.argument;
                FreeFormTextFragment.OptionsAdapter.OptionListener listener = adapter.listener;
                // With no listener, the click is ignored. A null or empty option also leaves the
                // input unchanged.
                if (listener != null) {
                    FreeFormTextFragment fragment = (FreeFormTextFragment) ((SelectionCallback) listener).owner;
                    // Put the chosen text into the input and move the cursor to its end
                    if (!TextUtils.isEmpty(option)) {
                        fragment.inputLayout.getEditText().setText(option);
                        fragment.inputLayout.getEditText().setSelection(fragment.inputLayout.getEditText().getText().length());
                    }
                }
                return;
            }
            default:
                // Any other kind, negatives included, lands here. target must then be a
                // RoomProfileFragment and argument an ImageView.
                RoomProfileFragment.onImageClicked((RoomProfileFragment) this.target, (ImageView) this.argument, view);
                return;
        }
    }
}
