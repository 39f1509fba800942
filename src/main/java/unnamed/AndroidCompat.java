/*
 * Static one-line wrappers, each forwarding to a single Android framework call on the passed
 * color, view, canvas or shortcut manager and returning its result unchanged.
 */
package unnamed;

import android.content.pm.ShortcutManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;

public final class AndroidCompat {
    public static float getRedComponent(Color color) {
        // Component 0 is the first channel of the color's model, which is red in RGB color spaces.
        return color.getComponent(0);
    }

    public static void setAutofillImportance(int importance, View view) {
        view.setImportantForAutofill(importance);
    }

    public static void clipOutRect(Canvas canvas, Rect rect) {
        canvas.clipOutRect(rect);
    }

    public static boolean isPinShortcutSupported(ShortcutManager manager) {
        return manager.isRequestPinShortcutSupported();
    }
}
