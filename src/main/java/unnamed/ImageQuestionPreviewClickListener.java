package unnamed;

import android.content.Context;
import android.view.View;

import com.aldatia.base_app.activities.survey.SurveyPresentingActivity;
import com.aldatia.base_app.activities.survey.question.ImageQuestion;

public final class ImageQuestionPreviewClickListener implements View.OnClickListener {
    public final ImageQuestion question;
    public final Context context;


    public ImageQuestionPreviewClickListener(final Context context, final ImageQuestion question) {
        this.question = question;
        this.context = context;
    }

    @Override
    public void onClick(final View view) {
        String url;
        final String currentPath = question.getCurrentPath();
        if (currentPath.startsWith("resp_files/")) {
            // String.replace swaps every occurrence of image in the resolved URL, not just the
            // first.
            url = CoroutineUtils.resolveUrl(currentPath).replace("image", "image/thumb");
        } else {
            url = TextUtil.concat("file://", currentPath);
        }
        ((SurveyPresentingActivity) context).showExpandedImage(url);
    }

}
