/*
 * Animation listener for a tapadoo Alerter alert. When the animation starts it makes the alert's
 * background unclickable. When it ends it hides the alert and schedules an AlertRemover 100 ms
 * later.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import com.aldatia.base_app.R;
import com.tapadoo.alerter.Alert;

public final class AlertAnimationListener implements Animation.AnimationListener {
    public final Alert alert;

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        Alert alert = this.alert;
        alert.clearAnimation();
        // The alert stops taking layout space at once, before the delayed
        // removal runs.
        alert.setVisibility(View.GONE);
        // Removal is posted to the alert's own message queue instead of running inside this
        // callback.
        alert.postDelayed(new AlertRemover(alert), 100L);
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // Each cached-view lookup may return null, so each result is checked before use. Clearing
        // the listener and the clickable flag stops taps while the animation runs.
        LinearLayout background = (LinearLayout) this.alert.findCachedViewById(R.id.llAlertBackground);
        if (background != null) {
            background.setOnClickListener(null);
        }
        LinearLayout backgroundLayout = (LinearLayout) this.alert.findCachedViewById(R.id.llAlertBackground);
        if (backgroundLayout != null) {
            backgroundLayout.setClickable(false);
        }
    }

    public AlertAnimationListener(Alert alert) {
        this.alert = alert;
    }
}
