package unnamed;

import com.aldatia.base_app.ui.question.number.MassQuestionView;
import com.aldatia.base_app.ui.utility.AnimationUtils;

/**
 * Runs once the kg field has faded out for the switch to lbs: the lbs field fades in.
 */
public final class MassLbsRevealListener implements Runnable {
   public final MassQuestionView view;

   public MassLbsRevealListener(MassQuestionView view) {
      this.view = view;
   }

   @Override
   public final void run() {
      AnimationUtils.fadeInSlow(this.view.lbsEditText);
   }
}
