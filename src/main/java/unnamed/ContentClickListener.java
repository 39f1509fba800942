package unnamed;

import android.view.View;

import com.aldatia.base_app.activities.survey.AldatiaSurvey;
import com.aldatia.base_app.activities.survey.SurveyPresentingActivity;
import com.aldatia.base_app.activities.survey.question.content.ImageContent;
import com.aldatia.base_app.ui.custom.QuestionContentViewer;

/**
 * A tap on an image of a question's content shows it full screen, from the survey media file the
 * viewer loaded it from.
 */
public final class ContentClickListener implements View.OnClickListener {
    /**
     * Branch of the merged listener; the content viewer uses 0.
     */
    public final int kind;
    public final QuestionContentViewer viewer;
    public final ImageContent content;

    public ContentClickListener(int kind, QuestionContentViewer viewer, ImageContent content) {
        this.kind = kind;
        this.viewer = viewer;
        this.content = content;
    }

    @Override
    public final void onClick(View view) {
        if (!(viewer.getContext() instanceof SurveyPresentingActivity)) {
            return;
        }
        String path = AldatiaSurvey.getMediaPath(viewer.getContext(), viewer.studyId, content.sourceUrl);
        ((SurveyPresentingActivity) viewer.getContext()).showExpandedImage("file://" + path);
    }
}
