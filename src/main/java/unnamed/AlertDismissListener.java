/*
 * Swipe-dismiss callbacks for one Alert. Any swipe may dismiss it, and dismissal stops its
 * animation, hides it at once and posts an AlertRemover to run 100 ms later; swipe direction is
 * ignored.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.tapadoo.alerter.Alert;

public final class AlertDismissListener implements SwipeDismissTouchListener.DismissCallbacks {
	public final Alert alert;

	public AlertDismissListener(final Alert alert) {
		this.alert = alert;
	}

	@Override
	public boolean canDismiss() {
		return true;
	}

	@Override
	public void onDismiss(@NonNull final View view) {
		alert.clearAnimation();
		alert.setVisibility(View.GONE);
		alert.postDelayed(new AlertRemover(alert), 100);
	}

	@Override
	public void onSwipeState(@NonNull final View view, final boolean isSwipingRight) {

	}
}
