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

    /**
     * A true result runs first and a false result runs second; a null runnable is skipped. A null
     * result fails the not-null check.
     */
    @Override
    public final void onActivityResult(final Object result) {
        final Runnable runnable = (Runnable)this.first;
        final Runnable runnable2 = (Runnable)this.second;
        final Boolean b = (Boolean)result;
        final NotificationUtils instance = NotificationUtils.instance;
        Intrinsics.checkNotNullExpressionValue((Object)b, "it");
        if (b) {
            if (runnable != null) {
                runnable.run();
            }
        }
        else if (runnable2 != null) {
            runnable2.run();
        }
    }

    public BoundCallback(final Object first, final Object second) {
        this.first = first;
        this.second = second;
    }
}
