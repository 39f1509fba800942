package unnamed;

import android.content.Context;
import android.view.View;

import com.aldatia.base_app.activities.survey.SurveyPresentingActivity;
import com.aldatia.base_app.activities.survey.question.VasQuestion;
import com.aldatia.base_app.activities.survey.question.content.ImageContent;

/**
 * A tap on an image label of a visual analogue scale shows the image full screen: the left
 * anchor's image, or the label image of the value currently selected (shown from its local media
 * file). The right anchor is handled by ViewClickHandler.
 */
public final class VasAnchorClickListener implements View.OnClickListener {
    public static final int LEFT_ANCHOR = 0;
    public static final int SELECTION_LABEL = 1;

    public final Context context;
    public final VasQuestion question;
    public final int label;

    public VasAnchorClickListener(Context context, VasQuestion question, int label) {
        this.context = context;
        this.question = question;
        this.label = label;
    }

    @Override
    public final void onClick(View view) {
        String url;
        if (label == SELECTION_LABEL) {
            url = "file://" + question.getSelectionLabel();
        } else {
            ImageContent image = question.leftAnchor.image;
            url = image != null && image.imageUrl != null ? image.imageUrl : "";
        }
        // The context must be a SurveyPresentingActivity, or the cast throws.
        ((SurveyPresentingActivity) context).showExpandedImage(url);
    }
}
