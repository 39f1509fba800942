package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.aldatia.base_app.R;
import com.aldatia.base_app.activities.survey.ConfirmDeleteListener;
import com.aldatia.base_app.activities.survey.SurveyFragment;
import com.aldatia.base_app.ui.custom.AldatiaDialogFragment;

/**
 * The survey's delete button (kind 0): asks whether to delete the response being edited; a yes
 * deletes the session on the server (ConfirmDeleteListener).
 */
public final class DeleteClickListener implements View.OnClickListener {
    public final SurveyFragment fragment;
    public final int kind;

    public DeleteClickListener(SurveyFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind != 0 || fragment.getCurrentSurvey() == null) {
            return;
        }
        FragmentManager fm = fragment.getChildFragmentManager();
        // Only one confirmation shows at a time.
        Fragment existing = fm.findFragmentByTag("confirmDeleteRespFragment");
        if (existing instanceof AldatiaDialogFragment) {
            ((AldatiaDialogFragment) existing).dismiss();
        }
        AldatiaDialogFragment.Builder builder = new AldatiaDialogFragment.Builder(fragment.requireActivity());
        builder.content = fragment.getString(R.string.activity_delete_survey_confirm_body);
        builder.showCancel = true;
        builder.setNegativeCaption(R.string.no);
        builder.setPositiveCaption(R.string.yes);
        builder.actionListener = new ConfirmDeleteListener(fragment);
        builder.build().show(fm, "confirmDeleteRespFragment");
    }
}
