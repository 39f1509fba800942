package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.aldatia.base_app.activities.survey.AldatiaSurvey;
import com.aldatia.base_app.activities.survey.SurveyFragment;
import com.aldatia.base_app.activities.survey.SurveyPresentingActivity;
import com.aldatia.base_app.activities.survey.question.VideoQuestion;
import com.aldatia.base_app.ui.question.VideoQuestionView;
import com.aldatia.shared.utils.Consts;

import java.io.File;

/**
 * Record button of a video question: prepares the file the recording goes to and starts the
 * camera, asking for the camera permission first when it is missing. The recording is committed
 * by VideoCaptureResultCallback.
 */
public final class VideoCaptureClickListener implements View.OnClickListener {
    /**
     * Branch of the merged listener; the survey question builder uses 0.
     */
    public final int kind;
    public final VideoQuestionView view;
    public final VideoQuestion question;
    public final Context context;

    public VideoCaptureClickListener(VideoQuestionView view, VideoQuestion question, Context context, int kind) {
        this.view = view;
        this.question = question;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void onClick(View clicked) {
        view.preparePendingVideo(question);
        // The context must be a SurveyPresentingActivity, or the cast throws.
        SurveyPresentingActivity activity = (SurveyPresentingActivity) context;
        SurveyFragment fragment = activity.fragment;
        if (fragment == null) {
            return;
        }
        AldatiaSurvey survey = fragment.getCurrentSurvey();
        if (survey != null) {
            survey.persistState();
        }
        Uri uri = FileProvider.getUriForFile(activity, Consts.FILE_PROVIDER_AUTHORITY, new File(view.pendingVideoPath));
        if (ContextCompat.checkSelfPermission(fragment.requireActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            fragment.recordVideo(uri);
        } else {
            fragment.requestCameraPermission(uri, false);
        }
    }
}
