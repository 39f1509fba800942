package unnamed;

import android.content.Context;
import android.view.View;

import com.aldatia.base_app.activities.survey.question.VideoQuestion;
import com.aldatia.base_app.ui.question.VideoQuestionView;

/**
 * Play button of a video question: hands the current answer's video file to the survey
 * fragment's media callbacks, which open the video player.
 */
public final class VideoPlaybackClickListener implements View.OnClickListener {
    public final Context context;
    public final VideoQuestion question;
    public final VideoQuestionView.MediaPlayerCallbacks callbacks;

    public VideoPlaybackClickListener(Context context, VideoQuestion question, VideoQuestionView.MediaPlayerCallbacks callbacks) {
        this.context = context;
        this.question = question;
        this.callbacks = callbacks;
    }

    @Override
    public final void onClick(View view) {
        if (callbacks != null) {
            callbacks.onVideoReady(question.getCurrentPath());
        }
    }
}
