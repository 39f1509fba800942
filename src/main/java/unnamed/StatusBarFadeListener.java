/*
 * When a fade animation ends, makes the chosen colour permanent on the onboarding root layout and
 * the status bar. It then hides the overlay image and removes it from the background container.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

public final class StatusBarFadeListener extends AnimatorListenerAdapter {
    public final OnboardingView view;
    /**
     * Colour applied to both the root layout and the status bar.
     */
    public final int color;
    public final View overlay;

    public StatusBarFadeListener(OnboardingView onboardingView, int color, ImageView imageView) {
        this.view = onboardingView;
        this.color = color;
        this.overlay = imageView;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        OnboardingView onboardingView = this.view;
        int color = this.color;
        onboardingView.rootLayout.setBackgroundColor(color);
        Window window = onboardingView.activity.getWindow();
        // Translucency must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set before
        // setStatusBarColor, or the colour does not show.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        this.overlay.setVisibility(View.GONE);
        this.view.backgroundContainer.removeView(this.overlay);
    }
}
