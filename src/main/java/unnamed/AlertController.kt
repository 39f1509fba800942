package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.tapadoo.alerter.Alert
import java.lang.ref.WeakReference

class AlertController {
  var alert: Alert? = null;
  companion object {
    var groupRef: WeakReference<ViewGroup>? = null;
    /**
     * Shared by every instance and held weakly, so a stored group can still be garbage collected.
     */
    val helper = AlertDismisser();
  }

  class AlertDismisser {
    fun dismissStoredAlerts() {
      val group: ViewGroup?;
      // Does nothing once the referenced group has been collected or was never stored.
      group = groupRef?.get();

      // fade out every alert in the stored group, if it is still alive
      if (group != null) {
        fadeOutAlerts(group);
      }
    }

    fun dismissAlertsInActivity(activity: Activity?) {
      val decorView: View?;
      // get the activity's window decoration
      decorView = activity?.window?.decorView;

      // if it's an instance of ViewGroup
      if (decorView is ViewGroup) {
        fadeOutAlerts(decorView);
      }
    }

    fun fadeOutAlerts(decorView: ViewGroup) {
      // get the count
      val childCount = decorView.childCount;
      for (childNumber in 0..childCount) {
        val alert = decorView.getChildAt(childNumber);

        // if it's an alert and the alert is attached to a window
        if (alert is Alert && alert.windowToken != null) {
          // fade the alert out
          ViewCompat.animate(alert)
              // set the alpha to 0, which makes it invisible
              .alpha(0f)

              .withEndAction(AlertRemover(alert))
        }
      }
    }

  }

}
