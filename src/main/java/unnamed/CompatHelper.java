package unnamed;

import android.app.NotificationChannelGroup;
import android.view.View;

/**
 * Thin wrappers around platform view and notification calls.
 */
public final class CompatHelper {

	/**
	 * These platform methods exist only from API level 28, so callers must check the SDK version.
	 */
	public static void setGroupDescription(NotificationChannelGroup group, String description) {
		group.setDescription(description);
	}

	public static void setHeading(View view) {
		view.setAccessibilityHeading(true);
	}

}
