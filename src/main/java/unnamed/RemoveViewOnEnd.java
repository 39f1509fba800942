package unnamed;

import android.animation.Animator;
import android.view.View;

/**
 * Small helper Animator class. It removes View from the {@link OnboardingView#iconContainer} when animation ends.
 */
public final class RemoveViewOnEnd extends android.animation.AnimatorListenerAdapter {

    public final OnboardingView host;

    public final View view;

    public RemoveViewOnEnd(OnboardingView onboardingView, View view) {
        this.host = onboardingView;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        host.iconContainer.removeView(view);
    }
}
