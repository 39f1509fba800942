/*
 * Runnable that plays an Alert's exit animation, with an AlertAnimationListener for the same alert
 * attached first.
 */
package unnamed;

import android.util.Log;

import com.tapadoo.alerter.Alert;

public final class AlertAnimationRunner implements Runnable {
   public final Alert alert;

   public AlertAnimationRunner(Alert alert) {
      this.alert = alert;
   }

   @Override
   public final void run() {
      final Alert alert = this.alert;
      try {
         // The listener is set before startAnimation so that it also receives the animation's
         // start callback.
         alert.exitAnimation.setAnimationListener(new AlertAnimationListener(alert));
         alert.startAnimation(alert.exitAnimation);
      } catch (Exception e) {
         // Any exception is turned into a stack-trace string that is then discarded, so run never
         // throws.
         Log.getStackTraceString(e);
      }
   }
}
