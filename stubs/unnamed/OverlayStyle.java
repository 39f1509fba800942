// Stands in for the window style of the date-time picker fork's dialogs (com.aldatia.datetimepicker, whose
// module is missing from the checkout): how the screen behind a picker dialog is covered while it shows.
package unnamed;

import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

public final class OverlayStyle {
    /** Blur radius, in pixels, of the screen behind the dialog when blur is set (Android 12 and later). */
    private static final int BLUR_RADIUS = 20;

    public boolean blur;
    public boolean animate = true;
    /** How dark the screen behind the dialog gets, from 0 (not at all) to 1 (black). */
    public float dimAmount = 0.5F;

    public void applyTo(Window window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setDimAmount(this.dimAmount);
        if (!this.animate) {
            window.setWindowAnimations(0);
        }
        if (this.blur && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            window.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
            WindowManager.LayoutParams params = window.getAttributes();
            params.setBlurBehindRadius(BLUR_RADIUS);
            window.setAttributes(params);
        }
    }
}
