/*
 * Handles a tap on an image question: it binds the question to its view, turns the view's image
 * path into a content URI through the app's FileProvider, and gives that URI to the survey
 * fragment. The fragment either takes the picture right away or first requests the camera
 * permission, receiving the same URI in both cases.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.aldatia.base_app.activities.survey.SurveyFragment;
import com.aldatia.base_app.activities.survey.SurveyPresentingActivity;
import com.aldatia.base_app.activities.survey.question.ImageQuestion;
import com.aldatia.base_app.ui.question.ImageQuestionView;
import com.aldatia.shared.utils.Consts;

import java.io.File;

public final class CameraCaptureClickListener implements View.OnClickListener {
    public final Context context;

    public final ImageQuestion question;

    public final ImageQuestionView questionView;


    public CameraCaptureClickListener(ImageQuestionView imageQuestionView, ImageQuestion imageQuestion, Context context) {
        this.questionView = imageQuestionView;
        this.question = imageQuestion;
        this.context = context;
    }


    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ImageQuestionView.bindQuestion(this.questionView, this.question);

        // The cast requires the listener to be built with the hosting SurveyPresentingActivity as
        // its context; any other context throws ClassCastException here.
        SurveyPresentingActivity activity = (SurveyPresentingActivity) context;
        Uri uriForFile = FileProvider.getUriForFile(activity, Consts.FILE_PROVIDER_AUTHORITY, new File(questionView.imagePath));
        SurveyFragment fragment = activity.fragment;
        // With no fragment attached, the click ends here, after the question has already been
        // bound.
        if (fragment != null) {
            // 0 is PackageManager.PERMISSION_GRANTED.
            if (ContextCompat.checkSelfPermission(fragment.requireActivity(), Manifest.permission.CAMERA) == 0) {
                fragment.takePicture(uriForFile);
            } else {
                fragment.requestCameraPermission(uriForFile, true);
            }
        }

    }
}
