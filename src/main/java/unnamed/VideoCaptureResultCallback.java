package unnamed;

import android.app.Activity;

import androidx.activity.result.ActivityResult;

import com.aldatia.audit.Audit;
import com.aldatia.base_app.activities.survey.SurveyFragment;
import com.aldatia.base_app.tools.AldatiaActivityResult;

/**
 * Result of the camera app recording a video question's answer. The video was written to the
 * path the question view prepared, so a successful recording only has to be committed as the
 * answer; a cancelled one leaves the question as it was.
 */
public final class VideoCaptureResultCallback implements AldatiaActivityResult.OnActivityResult<ActivityResult> {
    /**
     * Branch of the merged callback; the survey fragment launches the recording with 0.
     */
    public final int kind;
    public final SurveyFragment fragment;

    public VideoCaptureResultCallback(SurveyFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        if (result == null) {
            return;
        }
        Audit.aldatiaLog.info("onActivityResult for video capture and result: " + result.getResultCode());
        if (result.getResultCode() == Activity.RESULT_OK) {
            SurveyQuestionViewBuilder controller = fragment.getSurveyController();
            if (controller != null) {
                controller.resetVideo();
            }
        }
    }
}
