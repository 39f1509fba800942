package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * End of the slide-out of an introduction page's text: the old text view leaves the content
 * container, so it only ever holds the page shown.
 */
public final class RemoveContentOnEnd extends AnimatorListenerAdapter {
    public final OnboardingView view;
    public final View content;

    public RemoveContentOnEnd(OnboardingView view, View content) {
        this.view = view;
        this.content = content;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        view.contentContainer.removeView(content);
    }
}
