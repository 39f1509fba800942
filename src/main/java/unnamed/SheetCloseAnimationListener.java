/*
 * Animator listener that tells a sheet controller's callbacks the close animation has ended.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class SheetCloseAnimationListener extends AnimatorListenerAdapter {
    public final SheetController owner;

    @Override
    public final void onAnimationEnd(Animator animation) {
        // The callbacks are read when the animation ends, so a null value skips the notification
        // and callbacks set after the start are still told.
        SheetController.SheetCallbacks localSheetCallbacks = this.owner.callbacks;
        if (localSheetCallbacks != null) {
            localSheetCallbacks.onClosed();
        }
    }

    public SheetCloseAnimationListener(SheetController sheetController) {
        super();
        this.owner = sheetController;
    }
}
