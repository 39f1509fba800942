package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.aldatia.audit.Audit;
import com.aldatia.base_app.activities.survey.AldatiaSurvey;
import com.aldatia.base_app.activities.survey.SurveyFragment;
import com.aldatia.base_app.activities.survey.SurveyPresentingActivity;
import com.aldatia.base_app.activities.survey.question.AudioQuestion;
import com.aldatia.base_app.ui.question.AudioQuestionView;

/**
 * "Pick file" button of an audio question: the picked audio file is copied to the view's
 * recording path (made now when the view has none). The path is handed to the fragment as its
 * pending audio destination; SurveyResultHandler copies the file there and the view then loads it
 * as the answer. Without the permission to read audio files it is asked for first.
 */
public final class PickFileListener implements View.OnClickListener {
    /**
     * Branch of the merged listener; the audio question view uses 0.
     */
    public final int kind;
    public final AudioQuestionView view;
    public final AudioQuestion question;
    public final Context context;

    public PickFileListener(AudioQuestionView view, AudioQuestion question, Context context, int kind) {
        this.view = view;
        this.question = question;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void onClick(View clicked) {
        if (TextUtils.isEmpty(view.filePath)) {
            view.filePath = question.buildRecordingPath();
        }
        // The context must be a SurveyPresentingActivity, or the cast throws.
        SurveyFragment fragment = ((SurveyPresentingActivity) context).fragment;
        if (fragment == null) {
            return;
        }
        AldatiaSurvey survey = fragment.getCurrentSurvey();
        Audit.aldatiaLog.info((survey != null ? survey.toString() : null) + ": Start picking audio.");
        if (survey != null) {
            survey.persistState();
        }
        fragment.setPendingTag(view.filePath);
        if (fragment.hasMediaPermission(SurveyFragment.MediaType.AUDIO)) {
            fragment.launchAudioPicker();
        } else {
            fragment.requestMediaPermission(SurveyFragment.MediaType.AUDIO);
        }
    }
}
