/*
 * On a link click inside question content, marks the hosting survey fragment as picking media. The
 * viewer's context must be a SurveyPresentingActivity, and when no fragment is attached nothing
 * happens.
 */
package unnamed;

import com.aldatia.base_app.activities.survey.SurveyFragment;
import com.aldatia.base_app.activities.survey.SurveyPresentingActivity;
import com.aldatia.base_app.activities.survey.question.content.HtmlTextContent;
import com.aldatia.base_app.ui.custom.QuestionContentViewer;

public final class LinkClickListener implements HtmlTextContent.OnLinkClickListener {
    public final QuestionContentViewer viewer;

    @Override
    public final void onLinkClick() {
        SurveyFragment fragment = ((SurveyPresentingActivity) this.viewer.getContext()).fragment;
        if (fragment != null) {
            fragment.setPickingMedia(true);
        }
    }


    public LinkClickListener(QuestionContentViewer questionContentViewer) {
        this.viewer = questionContentViewer;
    }
}
