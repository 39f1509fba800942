/*
 * Callbacks bound to one survey fragment. An activity result is logged, and on RESULT_OK the
 * fragment's survey controller is asked to attach an image. When a video is ready, an Intent for
 * VideoPlayerActivity carrying the URI is launched through the fragment's video launcher.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import com.aldatia.audit.Audit;
import com.aldatia.base_app.activities.survey.SurveyFragment;
import com.aldatia.base_app.tools.AldatiaActivityResult;
import com.aldatia.base_app.ui.VideoPlayerActivity;
import com.aldatia.base_app.ui.question.VideoQuestionView;

public final class SurveyVideoCallbacks implements VideoQuestionView.MediaPlayerCallbacks, AldatiaActivityResult.OnActivityResult {
    public final SurveyFragment fragment;

    public SurveyVideoCallbacks(SurveyFragment surveyFragment) {
        this.fragment = surveyFragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        SurveyFragment surveyFragment = this.fragment;
        ActivityResult activityResult = (ActivityResult) result;
        int i = SurveyFragment.INITIAL_COUNT;
        // A null fragment makes this check throw before anything else runs.
        Intrinsics.checkNotNullParameter(surveyFragment, "this$0");
        // A null result does nothing, not even the log line. Result codes other than RESULT_OK are
        // only logged.
        if (activityResult != null) {
            Audit.aldatiaLog.info("onActivityResult for image capture and result: " + activityResult.getResultCode());
            if (activityResult.getResultCode() == Activity.RESULT_OK) {
                SurveyQuestionViewBuilder surveyQuestionViewBuilder = surveyFragment.getSurveyController();
                // Without a controller, nothing is attached.
                if (surveyQuestionViewBuilder != null) {
                    surveyQuestionViewBuilder.attachImage();
                }
            }
        }
    }

    @Override
    public final void onVideoReady(String videoUri) {
        SurveyFragment surveyFragment = this.fragment;
        int i = SurveyFragment.INITIAL_COUNT;
        Intrinsics.checkNotNullParameter(surveyFragment, "this$0");
        Intent intent = new Intent(surveyFragment.getContext(), VideoPlayerActivity.class);
        // Whoever reads this extra must use the same "video_uri" key.
        intent.putExtra("video_uri", videoUri);
        surveyFragment.getVideoPlayLauncher().launch(intent);
    }
}
