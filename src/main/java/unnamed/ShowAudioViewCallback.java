package unnamed;

import com.aldatia.base_app.ui.question.AudioTextQuestionView;
import com.aldatia.base_app.ui.utility.AnimationUtils;

/**
 * Runs once the text answer has faded out: the audio recorder fades in.
 */
public final class ShowAudioViewCallback implements Runnable {
   public final AudioTextQuestionView view;

   public ShowAudioViewCallback(AudioTextQuestionView view) {
      this.view = view;
   }

   @Override
   public final void run() {
      AnimationUtils.fadeInSlow(this.view.audioQuestionView);
   }
}
