package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

/**
 * Runs when a dismissed view has collapsed: the callbacks are told, then the view gets back its
 * alpha, position and height, so it can be shown again.
 */
public final class CollapseEndListener extends AnimatorListenerAdapter {
    public final SwipeDismissTouchListener owner;
    public final ViewGroup.LayoutParams layoutParams;
    public final int originalHeight;

    public CollapseEndListener(SwipeDismissTouchListener owner, ViewGroup.LayoutParams layoutParams, int originalHeight) {
        this.owner = owner;
        this.layoutParams = layoutParams;
        this.originalHeight = originalHeight;
    }

    @Override // android.animation.AnimatorListenerAdapter
    public final void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        SwipeDismissTouchListener owner = this.owner;
        owner.callbacks.onDismiss(owner.view);
        owner.view.setAlpha(1.0f);
        owner.view.setTranslationX(0.0f);
        this.layoutParams.height = this.originalHeight;
        owner.view.setLayoutParams(this.layoutParams);
    }
}
