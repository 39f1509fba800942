package unnamed;

import android.content.Context;
import android.view.View;

import com.aldatia.base_app.activities.survey.SurveyPresentingActivity;
import com.aldatia.base_app.activities.survey.question.ImageQuestion;

/**
 * "View image" button of an image question: shows the current answer's image full screen. A
 * local file is shown from disk; an uploaded one ("resp_files/...") from the file server.
 */
public final class ViewImageClickListener implements View.OnClickListener {
    public final Context context;
    public final ImageQuestion question;

    public ViewImageClickListener(Context context, ImageQuestion question) {
        this.context = context;
        this.question = question;
    }

    @Override
    public final void onClick(View view) {
        String path = question.getCurrentPath();
        if (path == null || path.isEmpty()) {
            return;
        }
        String url = path.startsWith("resp_files/") ? CoroutineUtils.resolveUrl(path) : "file://" + path;
        // The context must be a SurveyPresentingActivity, or the cast throws.
        ((SurveyPresentingActivity) context).showExpandedImage(url);
    }
}
