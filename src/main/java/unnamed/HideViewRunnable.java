/*
 * Slides a SheetController's view down by its own height. When the animation ends, it hides the
 * view, notifies the callbacks and removes the view from the window manager, in that order.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

public final class HideViewRunnable implements Runnable {
    public final SheetController host;

    public HideViewRunnable(SheetController sheetController) {
        this.host = sheetController;
    }

    @Override // java.lang.Runnable
    public final void run() {
        View view = this.host.view;
        // Translates from 0 to the view's current height, for example 0 to 300 px for a 300 px
        // tall view, so the view moves fully below its resting position.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0.0f, (float) view.getHeight());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
            public void onAnimationEnd(Animator animator) {
                // The view is hidden before onHidden runs, so the callback sees it
                // gone.
                HideViewRunnable.this.host.view.setVisibility(View.GONE);
                // Callbacks are optional; when the field is null, the notification is simply
                // skipped.
                SheetController.SheetCallbacks sheetCallbacks = HideViewRunnable.this.host.callbacks;
                if (sheetCallbacks != null) {
                    sheetCallbacks.onHidden();
                }
                SheetController controller = HideViewRunnable.this.host;
                // Only detach the view while it is still attached to a window
                if (controller.view.getWindowToken() != null) {
                    controller.windowManager.removeView(controller.view);
                }
            }
        });
        animator.start();
    }
}
