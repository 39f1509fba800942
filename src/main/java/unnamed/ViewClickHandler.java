/*
 * Click listener for two survey question views, chosen by kind. Kind 0 discards a recorded video
 * answer and returns the video question view to its empty state. Other kinds open the VAS
 * question's right anchor image in an expanded view. Both branches cast target and payload, so the
 * constructor's arguments must match the kind.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.aldatia.base_app.R;
import com.aldatia.base_app.activities.survey.SurveyPresentingActivity;
import com.aldatia.base_app.activities.survey.question.VasQuestion;
import com.aldatia.base_app.activities.survey.question.VideoQuestion;
import com.aldatia.base_app.activities.survey.question.content.ImageContent;
import com.aldatia.base_app.ui.question.VideoQuestionView;
import com.aldatia.base_app.ui.question.vas.VisualAnalogScaleQuestionView;

public final class ViewClickHandler implements View.OnClickListener {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;
    public final /* synthetic */ Object payload;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                VideoQuestion question = (VideoQuestion) target;

                VideoQuestionView view0 = (VideoQuestionView) payload;

                // The answer is cleared before the view is reset, leaving the capture and gallery
                // buttons as the only shown controls and the time text at its zero value.
                question.clearCurrentAnswer();
                view0.takeVideoButton.setVisibility(View.VISIBLE);
                view0.pickGalleryButton.setVisibility(View.VISIBLE);
                view0.playVideoButton.setVisibility(View.GONE);
                view0.deleteVideoButton.setVisibility(View.GONE);
                view0.elapsedTimeText.setVisibility(View.GONE);
                view0.elapsedTimeText.setText(R.string.time_zero);
                int playIconSize = view0
                        .getResources()
                        .getDimensionPixelSize(R.dimen.media_preview_icon_size);
                // The LayoutParams are changed in place, which does not relayout by itself, so
                // requestLayout is called after the size and top margin are restored.
                view0.playIcon.getLayoutParams().width = playIconSize;
                view0.playIcon.getLayoutParams().height = playIconSize;
                ((FrameLayout.LayoutParams)view0.playIcon.getLayoutParams()).topMargin = 0;
                view0.playIcon.requestLayout();
                break;
            // Every kind other than 0 lands here.
            default:
                Context context = (Context) target;

                VasQuestion question1 = (VasQuestion) payload;

                // The context must be the presenting activity itself; any other Context throws
                // ClassCastException here.
                SurveyPresentingActivity activity = (SurveyPresentingActivity) context;
                ImageContent value = question1.rightAnchor.image;
                String url = value != null && value.imageUrl != null ? value.imageUrl : "";
                activity.showExpandedImage(url);
                break;
        }
    }

    public /* synthetic */ ViewClickHandler(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
}
