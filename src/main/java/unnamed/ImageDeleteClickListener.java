package unnamed;

import android.view.View;

import com.aldatia.base_app.activities.survey.question.BaseQuestion;
import com.aldatia.base_app.activities.survey.question.ImageQuestion;
import com.aldatia.base_app.ui.question.ImageQuestionView;

/**
 * Delete button of an image question: clears the current answer and puts the view back in its
 * no-image state, the reverse of ImageQuestionView.setImage.
 */
public final class ImageDeleteClickListener implements View.OnClickListener {
    public final ImageQuestionView view;
    public final ImageQuestion question;

    public ImageDeleteClickListener(ImageQuestionView view, ImageQuestion question) {
        this.view = view;
        this.question = question;
    }

    @Override
    public final void onClick(View clicked) {
        question.clearCurrentAnswer();
        view.takePhotoButton.setVisibility(View.VISIBLE);
        view.pickGalleryButton.setVisibility(View.VISIBLE);
        view.viewImageButton.setVisibility(View.GONE);
        view.deleteImageButton.setVisibility(View.GONE);
        view.cameraIcon.setVisibility(View.VISIBLE);
        view.previewImage.setVisibility(View.GONE);
        BaseQuestion.broadcastAnswerChanged();
    }
}
