// Stands in for the show step of the date-time picker fork's sheet helper (com.aldatia.datetimepicker, whose
// module is missing from the checkout); the counterpart of HideViewRunnable.
package unnamed;

import android.animation.ObjectAnimator;
import android.graphics.PixelFormat;
import android.view.View;
import android.view.WindowManager;

public final class ShowSheetRunnable implements Runnable {
    public final SheetController host;

    public ShowSheetRunnable(SheetController sheetController) {
        this.host = sheetController;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SheetController controller = this.host;
        View view = controller.view;
        // The owner fills the view in once, the first time the sheet is shown.
        if (!controller.viewCreated) {
            controller.viewCreated = true;
            if (controller.callbacks != null) {
                controller.callbacks.onViewCreated(view);
            }
        }
        // A sheet that is still showing (its window token is set) is not added twice.
        if (view.getWindowToken() == null) {
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION,
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                    PixelFormat.TRANSLUCENT);
            controller.windowManager.addView(view, params);
        }
        view.setVisibility(View.VISIBLE);
        // Slides the view up into its resting position once it has been measured.
        view.post(() -> ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, (float) view.getHeight(), 0.0f).start());
    }
}
