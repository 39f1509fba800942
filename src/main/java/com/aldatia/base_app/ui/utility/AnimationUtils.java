package com.aldatia.base_app.ui.utility;

import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * Short view animations: fades between the layers of a question view and the slide-in of the
 * survey buttons. Each animation leaves the view in its final state (shown, or gone) so a later
 * layout pass does not depend on the animation having run.
 */
public final class AnimationUtils {
    public static final long DURATION = 200L;
    public static final long DURATION_SLOW = 400L;

    private AnimationUtils() {
    }

    public static void fadeIn(View view) {
        fadeIn(view, DURATION);
    }

    public static void fadeInSlow(View view) {
        fadeIn(view, DURATION_SLOW);
    }

    private static void fadeIn(View view, long duration) {
        view.animate().cancel();
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(duration).setListener(null).start();
    }

    public static void fadeOut(View view) {
        fadeOut(view, null);
    }

    /**
     * Fades the view out, sets it GONE and then runs endAction, if any.
     */
    public static void fadeOut(View view, Runnable endAction) {
        view.animate().cancel();
        view.animate().alpha(0f).setDuration(DURATION).withEndAction(() -> {
            view.setVisibility(View.GONE);
            view.setAlpha(1f);
            if (endAction != null) {
                endAction.run();
            }
        }).start();
    }

    /**
     * Used to swap two layers: the action shows the other one once this one is gone.
     */
    public static void fadeOutWithAction(View view, Runnable action) {
        fadeOut(view, action);
    }

    /**
     * Slides the view up from below its own height into place.
     */
    public static void slideIn(View view) {
        view.animate().cancel();
        view.setVisibility(View.VISIBLE);
        view.post(() -> {
            view.setTranslationY(view.getHeight());
            view.animate().translationY(0f).setInterpolator(new DecelerateInterpolator()).setDuration(DURATION_SLOW).start();
        });
    }
}
