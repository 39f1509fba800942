/*
 * Wraps three single Android framework calls in static methods: reading a bubble's shortcut id,
 * turning off decor fitting on a window, and setting inset visibility on a builder.
 */
package unnamed;

import android.app.Notification;
import android.view.Window;
import android.view.WindowInsets;

public final class ApiCompatHelper {

    public static String getBubbleShortcutId(Notification.BubbleMetadata metadata) {
        return metadata.getShortcutId();
    }

    public static void disableDecorFitsSystemWindows(Window window) {
        // Passing false lets the window content draw behind the system bars, so the app has to
        // apply window insets itself.
        window.setDecorFitsSystemWindows(false);
    }

    public static void setInsetsVisible(WindowInsets.Builder builder, int typeMask, boolean visible) {
        builder.setVisible(typeMask, visible);
    }
}
