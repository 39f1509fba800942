/*
 * Reads the "isImportant" boolean from a PersistableBundle, which gives false when the key is
 * absent.
 */
package unnamed;

import android.os.PersistableBundle;

public final class PersistableBundleReader {
    public static boolean isImportant(PersistableBundle bundle) {
        return bundle.getBoolean("isImportant");
    }
}
