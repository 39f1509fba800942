/*
 * Runnable that, when it runs, fades in the foot-and-inch layout of the given LengthQuestionView
 * with the slow fade animation.
 */
package unnamed;

import com.aldatia.base_app.ui.question.number.LengthQuestionView;
import com.aldatia.base_app.ui.utility.AnimationUtils;

public final class LengthFootInchRevealListener implements Runnable {
   public final LengthQuestionView view;

   public LengthFootInchRevealListener(LengthQuestionView view) {
      this.view = view;
   }

   @Override
   public final void run() {
      AnimationUtils.fadeInSlow(this.view.footInchLayout);
   }
}
