package unnamed;

import com.aldatia.base_app.ui.question.AudioTextQuestionView;
import com.aldatia.base_app.ui.utility.AnimationUtils;

/**
 * Runs once the audio recorder has faded out: the text answer fades in.
 */
public final class ShowTextViewCallback implements Runnable {
   public final AudioTextQuestionView view;

   public ShowTextViewCallback(AudioTextQuestionView view) {
      this.view = view;
   }

   @Override
   public final void run() {
      AnimationUtils.fadeInSlow(this.view.textQuestionView);
   }
}
