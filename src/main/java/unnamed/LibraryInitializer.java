/*
 * Calls VersionedLoader.load with a fixed version string behind a synchronized static flag. The
 * flag is set only after load returns, so a throwing load is retried on the next call.
 */
package unnamed;

import android.content.Context;

public final class LibraryInitializer {

    public static boolean initialized = false;

    public static synchronized void initialize(final Context context) {
        if (initialized) {
            return;
        }

        final VersionedLoader x = new VersionedLoader();
        x.load(context, "10.12.0");

        initialized = true;
    }
}
