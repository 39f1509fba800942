/*
 * Static helper that returns the Lifecycle of a LifecycleRegistryOwner by calling its getLifecycle
 * method.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistryOwner;

public final class LifecycleRegistryOwnerUtils {
    @NonNull
    public static Lifecycle getLifecycleOf(LifecycleRegistryOwner lifecycleRegistryOwner) {
        return lifecycleRegistryOwner.getLifecycle();
    }
}
