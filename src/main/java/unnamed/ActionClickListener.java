/*
 * Turns a view click into one of two actions picked by kind. Kind 0 prepares a pending video for a
 * VideoQuestionView and starts video picking in the survey fragment of a SurveyPresentingActivity.
 * Any other kind passes the click to BackgroundSyncModeChooserDialog.onModeClicked. The three
 * object fields are cast on every click, so they must match the kind given to the constructor.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.aldatia.audit.Audit;
import com.aldatia.base_app.activities.StudyActivity;
import com.aldatia.base_app.activities.survey.AldatiaSurvey;
import com.aldatia.base_app.activities.survey.SurveyFragment;
import com.aldatia.base_app.activities.survey.SurveyPresentingActivity;
import com.aldatia.base_app.activities.survey.question.VideoQuestion;
import com.aldatia.base_app.ui.question.VideoQuestionView;

import im.vector.app.features.settings.BackgroundSyncMode;
import im.vector.app.features.settings.BackgroundSyncModeChooserDialog;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object extra;

    public ActionClickListener(Object target, Object argument, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Kind 0 needs target to be a VideoQuestionView, argument a VideoQuestion and
                // extra a SurveyPresentingActivity; any mismatch throws ClassCastException when
                // the click happens.
                VideoQuestionView videoQuestionView = (VideoQuestionView) this.target;
                VideoQuestion question = (VideoQuestion) this.argument;
                Context context = (Context) this.extra;
                videoQuestionView.preparePendingVideo(question);
                // The path is read only after preparePendingVideo(question) returns, so it holds
                // whatever that call left in pendingVideoPath.
                String path = videoQuestionView.pendingVideoPath;
                SurveyFragment fragment = ((SurveyPresentingActivity)context).surveyFragment;
                // With no survey fragment, the click does nothing beyond preparing the pending
                // video.
                if (fragment != null) {
                    Intrinsics.checkNotNullParameter(path, "filePath");
                    Audit.AldatiaLog aldatiaLog = Audit.log;
                    StringBuilder builder = new StringBuilder();
                    StudyActivity activity = fragment.getCurrentSurvey();
                    aldatiaLog.info(IntAttributes.concat(builder, activity != null ? activity.toString() : null, ": Start picking Video."));
                    AldatiaSurvey aldatiaSurvey = fragment.getCurrentSurvey();
                    if (aldatiaSurvey != null) {
                        // The current survey's state is persisted before either the picker or the
                        // permission request runs.
                        aldatiaSurvey.persistState();
                    }
                    fragment.setPendingMessage(path);
                    SurveyFragment.MediaType mediaType = SurveyFragment.MediaType.VIDEO;
                    // Without video permission, this click only requests it; the picker is not
                    // launched.
                    if (fragment.hasMediaPermission(mediaType)) {
                        fragment.launchVideoPicker();
                    } else {
                        fragment.requestMediaPermission(mediaType);
                    }
                    break;
                }
                break;
            default:
                BackgroundSyncModeChooserDialog.onModeClicked((BackgroundSyncModeChooserDialog)this.target, (AlertDialog)this.argument, (BackgroundSyncMode)this.extra, view);
        }
    }
}
