package unnamed;

import android.view.View;

import com.aldatia.base_app.activities.survey.SurveyFragment;

/**
 * A tap on the expanded question image (kind 0) closes it, like a tap beside it.
 */
public final class ExpandedImageClickListener implements View.OnClickListener {
    public final SurveyFragment fragment;
    public final int kind;

    public ExpandedImageClickListener(SurveyFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            fragment.hideFullScreenImage(true);
        }
    }
}
