package unnamed;

import android.content.SharedPreferences;

import dagger.internal.Preconditions;

/**
 * Holds the app's default shared preferences for code that has no Context at hand (the audit
 * events, the audit upload and its request body). AndroidInitializer sets it when the app starts;
 * it is null until then.
 */
public final class AuditUtils {
    public static SharedPreferences preferences;

    /** The generated Dagger components check each dependency that a parent component hands them. */
    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}
