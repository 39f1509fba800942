package unnamed;

import com.aldatia.base_app.ui.question.number.MassQuestionView;
import com.aldatia.base_app.ui.utility.AnimationUtils;

/**
 * Runs once the lbs field has faded out for the switch to kg: the kg field fades in.
 */
public final class MassKgRevealListener implements Runnable {
   public final MassQuestionView view;

   public MassKgRevealListener(MassQuestionView view) {
      this.view = view;
   }

   @Override
   public final void run() {
      AnimationUtils.fadeInSlow(this.view.kgEditText);
   }
}
