package unnamed;

import android.content.SharedPreferences;

/**
 * Holds the app's default shared preferences for code that has no Context at hand (the audit
 * events, the audit upload and its request body). AndroidInitializer sets it when the app starts;
 * it is null until then.
 */
public final class AuditUtils {
    public static SharedPreferences preferences;
}
