package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

public final class StatusBarFadeListener extends AnimatorListenerAdapter {
    public final OnboardingView view;
    public final int color;
    public final View overlay;

    public StatusBarFadeListener(OnboardingView onboardingView, int i, ImageView imageView) {
        this.view = onboardingView;
        this.color = i;
        this.overlay = imageView;
    }

    /**
     * The root and the status bar take the final colour, with window flags changed first; the
     * overlay is then hidden and removed from its container.
     */
    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        OnboardingView onboardingView = this.view;
        int i = this.color;
        onboardingView.rootLayout.setBackgroundColor(i);
        Window window = onboardingView.activity.getWindow();
        window.clearFlags(67108864);
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(i);
        this.overlay.setVisibility(8);
        this.view.backgroundContainer.removeView(this.overlay);
    }
}
