/*
 * Stores the important flag in a PersistableBundle under the boolean key "isImportant".
 */
package unnamed;

import android.os.PersistableBundle;

public final class PersistableBundles {
    public static void setImportant(PersistableBundle bundle, boolean important) {
        bundle.putBoolean("isImportant", important);
    }
}
