/*
 * Starts picking a picture for an image question. It rebinds the question to its view, reads the
 * view's image path, and drives the activity's survey fragment through logging, saving state, and
 * the picker or permission request.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;

import com.aldatia.audit.Audit;
import com.aldatia.base_app.activities.StudyActivity;
import com.aldatia.base_app.activities.survey.AldatiaSurvey;
import com.aldatia.base_app.activities.survey.SurveyFragment;
import com.aldatia.base_app.activities.survey.SurveyPresentingActivity;
import com.aldatia.base_app.activities.survey.question.ImageQuestion;
import com.aldatia.base_app.ui.question.ImageQuestionView;

public final class ImageQuestionClickListener implements View.OnClickListener {
  public final Context context;
  
  public final ImageQuestion question;
  
  public final ImageQuestionView view;
  
  public ImageQuestionClickListener(ImageQuestionView view, ImageQuestion question, Context context) {
    this.view = view;
    this.question = question;
    this.context = context;
  }
  
  @Override
  public final void onClick(View clickedView) {
    // Binding runs first, so imagePath is read only after the question has been applied to the
    // view.
    ImageQuestionView.bindQuestion(this.view, this.question);
    SurveyPresentingActivity activity = (SurveyPresentingActivity)this.context;
    String imagePath = this.view.imagePath;
    SurveyFragment fragment = activity.fragment;
    // With no fragment, the click does nothing beyond the binding.
    if (fragment != null) {
      Audit.AldatiaLog eventLog = Audit.aldatiaLog;
      // A null imagePath stops the handler here with an exception, before anything is logged or
      // saved.
      Intrinsics.checkNotNullParameter(imagePath, "filePath");
      StringBuilder stringBuilder = new StringBuilder();
      StudyActivity studyActivity = fragment.getCurrentSurvey();
      eventLog.info(StringBuildUtils.appendTwoStrings(stringBuilder, studyActivity != null ? studyActivity.toString() : null, ": Start picking picture."));
      AldatiaSurvey survey = fragment.getCurrentSurvey();
      if (survey != null)
        survey.persistState(); 
      fragment.setPendingTitle(imagePath);
      SurveyFragment.MediaType mediaType = SurveyFragment.MediaType.IMAGE;
      // If the image permission is held, the picker opens at once; otherwise only the permission
      // request is made.
      if (fragment.hasMediaPermission(mediaType)) {
        fragment.launchImagePicker();
      } else {
        fragment.requestMediaPermission(mediaType);
      } 
    } 
  }
}
