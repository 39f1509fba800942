/*
 * Shares one LifecycleOwner class between two owner types; kind selects how owner is cast and
 * which object's lifecycle field is returned.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import org.gallarel.android.sdk.internal.session.integrationmanager.IntegrationManager;

public final class LifecycleProvider implements LifecycleOwner {
    public final SessionCallbacks owner;
    /**
     * 0 expects an IntegrationManager; any other value expects the widgets b type.
     */
    public final int kind;

    public LifecycleProvider(SessionCallbacks owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // androidx.lifecycle.LifecycleOwner
    public final Lifecycle getLifecycle() {
        switch (this.kind) {
            case 0: {
                IntegrationManager manager = (IntegrationManager) this.owner;
                // Throws a null-parameter error if owner is null, before the field is read.
                Intrinsics.checkNotNullParameter(manager, "this$0");
                return manager.a_10;
            }
            // Every kind other than 0 lands here, so a mismatched owner type surfaces as a
            // ClassCastException.
            default: {
                org.gallarel.android.sdk.internal.session.widgets.b manager = (org.gallarel.android.sdk.internal.session.widgets.b) this.owner;
                Intrinsics.checkNotNullParameter(manager, "this$0");
                return manager.a_10;
            }
        }
    }
}
