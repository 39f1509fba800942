package unnamed;

import com.aldatia.base_app.ui.question.number.LengthQuestionView;
import com.aldatia.base_app.ui.utility.AnimationUtils;

/**
 * Runs once the feet/inch fields have faded out: the centimeter field fades in.
 */
public final class LengthCmRevealListener implements Runnable {
   public final LengthQuestionView view;

   public LengthCmRevealListener(LengthQuestionView view) {
      this.view = view;
   }

   @Override
   public final void run() {
      AnimationUtils.fadeInSlow(this.view.cmLayout);
   }
}
