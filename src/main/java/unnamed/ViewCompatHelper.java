/*
 * Each method forwards its arguments to a single framework call, and those calls are available
 * only from Android API level 26.
 */
package unnamed;

import android.app.Activity;
import android.app.KeyguardManager;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.View;
import android.widget.TextView;

/**
 * Static wrappers around framework methods of views, canvases and the keyguard.
 */
public final class ViewCompatHelper {

    public static void setNextClusterForward(int id, View view) {
        view.setNextClusterForwardId(id);
    }

    public static void requestDismissKeyguard(KeyguardManager manager, Activity activity) {
        // The null callback means the outcome of the dismissal is not reported.
        manager.requestDismissKeyguard(activity, null);
    }

    public static void clipOutRect(Canvas canvas, RectF rect) {
        canvas.clipOutRect(rect);
    }

    public static void setAutoSizeUniform(TextView view, int minSize, int maxSize, int stepGranularity) {
        // The trailing 0 is TypedValue.COMPLEX_UNIT_PX, so all three sizes are in pixels.
        view.setAutoSizeTextTypeUniformWithConfiguration(minSize, maxSize, stepGranularity, 0);
    }
}
