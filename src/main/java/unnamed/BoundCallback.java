/*
 * Stores the two callbacks as plain Objects and casts them to Runnable on every result. The result
 * itself is cast to Boolean.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import com.aldatia.base_app.tools.AldatiaActivityResult;
import com.aldatia.base_app.tools.NotificationUtils;

/**
 * Permission result callback of NotificationUtils: first runs when the permission is granted,
 * second when it is denied.
 */
public final class BoundCallback implements AldatiaActivityResult.OnActivityResult {
    public final Object first;
    public final Object second;

    @Override
    public final void onActivityResult(final Object result) {
        // A stored value that is not a Runnable or null fails here with ClassCastException on the
        // first result.
        final Runnable onGranted = (Runnable)this.first;
        final Runnable onDenied = (Runnable)this.second;
        final Boolean granted = (Boolean)result;
        final NotificationUtils instance = NotificationUtils.instance;
        // A null result fails this check before either runnable can run.
        Intrinsics.checkNotNullExpressionValue(granted, "it");
        if (granted) {
            if (onGranted != null) {
                onGranted.run();
            }
        }
        else if (onDenied != null) {
            onDenied.run();
        }
    }

    public BoundCallback(final Object first, final Object second) {
        this.first = first;
        this.second = second;
    }
}
